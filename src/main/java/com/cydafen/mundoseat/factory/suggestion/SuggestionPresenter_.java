/*
 * Lazily creates one process-wide presenter, kept in a static field and built on the application
 * context, and returns it to every caller.
 */
package com.cydafen.mundoseat.factory.suggestion;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SuggestionPresenter_
    extends SuggestionPresenter
{

    private Context context_;
    private Object rootFragment_;
    private static SuggestionPresenter_ instance_;

    private SuggestionPresenter_(Context context) {
        context_ = context;
    }

    private SuggestionPresenter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static SuggestionPresenter_ getInstance_(Context context) {
        if (instance_ == null) {
            // The current view notifier is cleared during construction and then restored, so
            // creating the presenter registers nothing on whichever notifier is active.
            OnViewChangedNotifier onViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new SuggestionPresenter_(context.getApplicationContext());
            instance_ .init_();
            OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        }
        return instance_;
    }

    private void init_() {
    }

}
