/*
 * Holds the single presenter instance. The first getInstance_ call builds it with the application
 * context and fills both use cases and the context field. Later calls return that same object,
 * whatever context they pass.
 */
package com.cydafen.mundoseat.main;

import android.content.Context;

import com.cydafen.mundoseat.main.domain.usecase.CheckUserConsentsUseCase_;
import com.cydafen.mundoseat.main.domain.usecase.GetMundoSeatLinksUseCase_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainMenuPresenter_ extends MainMenuPresenter {

    private Context context_;
    private Object rootFragment_;

    private static MainMenuPresenter_ instance_;

    private MainMenuPresenter_(Context context) {
        context_ = context;
    }

    private MainMenuPresenter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static MainMenuPresenter_ getInstance_(Context context) {
        if (instance_ == null) {
            // The notifier is cleared during construction, so nothing built in init_ registers
            // with the calling activity's notifier.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // The application context is used so the long-lived instance does not keep the
            // Activity that was passed in.
            instance_ = new MainMenuPresenter_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // rootFragment_ is null here, because only the one-argument constructor is used.
        getMundoSeatLinksUseCase = GetMundoSeatLinksUseCase_.getInstance_(context_, rootFragment_);
        checkUserConsentsUseCase = CheckUserConsentsUseCase_.getInstance_(context_, rootFragment_);
        context = context_;
    }

}
