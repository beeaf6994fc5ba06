/*
 * Keeps one presenter for the whole process, created on the first getInstance_ call with the
 * application context and wired to its use case. Later calls return that same instance and ignore
 * their context.
 */
package com.cydafen.mundoseat.personalarea.seatcollection;

import android.content.Context;

import com.cydafen.mundoseat.personalarea.seatcollection.domain.usecase.GetSeatCollection_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SeatCollectionPresenter_
    extends SeatCollectionPresenter
{

    private Context context_;
    private Object rootFragment_;
    private static SeatCollectionPresenter_ instance_;

    private SeatCollectionPresenter_(Context context) {
        context_ = context;
    }

    private SeatCollectionPresenter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static SeatCollectionPresenter_ getInstance_(Context context) {
        if (instance_ == null) {
            // No notifier is current while the instance and its use case are built, so nothing
            // created here registers with the caller's notifier.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // The application context keeps the long-lived instance from holding on to an
            // activity.
            instance_ = new SeatCollectionPresenter_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // rootFragment_ stays null here, because getInstance_ only uses the one-argument
        // constructor.
        getSeatCollection = GetSeatCollection_.getInstance_(context_, rootFragment_);
        context = context_;
    }

}
