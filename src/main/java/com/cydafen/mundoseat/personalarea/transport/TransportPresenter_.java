/*
 * Process-wide TransportPresenter: the first getInstance_ call builds the only instance with the
 * application context and fills its GetTransports use case and context field; later calls return
 * it unchanged and ignore their context.
 */
package com.cydafen.mundoseat.personalarea.transport;

import android.content.Context;

import com.cydafen.mundoseat.personalarea.transport.domain.usecase.GetTransports_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TransportPresenter_
    extends TransportPresenter
{

    private Context context_;
    private Object rootFragment_;
    private static TransportPresenter_ instance_;

    private TransportPresenter_(Context context) {
        context_ = context;
    }

    private TransportPresenter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static TransportPresenter_ getInstance_(Context context) {
        if (instance_ == null) {
            // The static notifier is cleared during construction so nothing made here binds to the
            // calling screen's notifier, then it is restored.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            Context appContext = context.getApplicationContext();
            instance_ = new TransportPresenter_(appContext);
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        getTransports = GetTransports_.getInstance_(context_, rootFragment_);
        context = context_;
    }

}
