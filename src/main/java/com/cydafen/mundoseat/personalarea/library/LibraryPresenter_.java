/*
 * Provides one process-wide LibraryPresenter, created on the first request with the application
 * context and wired to a GetLibraries instance.
 */
package com.cydafen.mundoseat.personalarea.library;

import android.content.Context;

import com.cydafen.mundoseat.personalarea.library.domain.usecase.GetLibraries_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LibraryPresenter_ extends LibraryPresenter {

    private Context context_;
    private Object rootFragment_;

    /**
     * The first caller creates it; later callers get the same object whatever context they pass.
     */
    private static LibraryPresenter_ instance_;

    private LibraryPresenter_(Context context) {
        context_ = context;
    }

    private LibraryPresenter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static LibraryPresenter_ getInstance_(Context context) {
        if (instance_ == null) {
            // No notifier is current while init_ runs; the previous one is restored afterwards.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // Stores the application context, not the caller's, so the shared instance does not
            // keep the calling activity.
            instance_ = new LibraryPresenter_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // rootFragment_ is null here because the one-argument constructor is the one used.
        getLibraries = GetLibraries_.getInstance_(context_, rootFragment_);
        context = context_;
    }

}
