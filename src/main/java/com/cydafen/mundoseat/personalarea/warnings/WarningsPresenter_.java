/*
 * Keeps one static presenter, created on the first getInstance_ call with the application context;
 * later calls ignore their context and return that instance. While it is built, the current view
 * notifier is set to null and then restored. init_ injects GetWarnings_ with rootFragment_, which
 * getInstance_ always leaves null.
 */
package com.cydafen.mundoseat.personalarea.warnings;

import android.content.Context;

import com.cydafen.mundoseat.personalarea.warnings.domain.usecase.GetWarnings_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WarningsPresenter_
    extends WarningsPresenter
{

    private static WarningsPresenter_ instance_;
    private Context context_;
    private Object rootFragment_;

    private WarningsPresenter_(Context context) {
        context_ = context;
    }

    private WarningsPresenter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static WarningsPresenter_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new WarningsPresenter_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        getWarnings = GetWarnings_.getInstance_(context_, rootFragment_);
        context = context_;
    }

}
