/*
 * Lazily creates one presenter for the whole process and keeps it in a static field. The first
 * caller's context is reduced to its application context, which init_ copies into the parent's
 * context field, so resource lookups never hold an activity. Later calls ignore their argument and
 * return the same instance.
 */
package com.cydafen.mundoseat.personalarea.phones;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InterestPhonesPresenter_
    extends InterestPhonesPresenter
{

    private Context context_;
    private Object rootFragment_;

    private static InterestPhonesPresenter_ instance_;

    private InterestPhonesPresenter_(Context context) {
        context_ = context;
    }

    private InterestPhonesPresenter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static InterestPhonesPresenter_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new InterestPhonesPresenter_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        context = context_;
    }

}
