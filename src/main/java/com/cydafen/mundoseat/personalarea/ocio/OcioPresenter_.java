/*
 * Provides OcioPresenter as a process-wide singleton bound to the application context and creates
 * its GetOcio use case on first access.
 */
package com.cydafen.mundoseat.personalarea.ocio;

import android.content.Context;

import com.cydafen.mundoseat.personalarea.ocio.domain.usecase.GetOcio_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OcioPresenter_
        extends OcioPresenter {

    private Context context_;

    private Object rootFragment_;

    private static OcioPresenter_ instance_;

    private OcioPresenter_(Context context) {
        context_ = context;
    }

    private OcioPresenter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static OcioPresenter_ getInstance_(Context context) {
        // Only the first call builds the instance and later contexts are ignored; keeping the
        // application context means no activity is held.
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new OcioPresenter_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // getInstance_ uses the one-argument constructor, so the rootFragment_ passed here is
        // null.
        getOcio = GetOcio_.getInstance_(context_, rootFragment_);
        context = context_;
    }

}
