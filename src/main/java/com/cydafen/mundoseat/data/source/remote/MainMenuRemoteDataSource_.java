/*
 * Holds the single MainMenuRemoteDataSource instance for the process and injects its main-menu
 * caller. The object is built the first time getInstance_ is called and reused afterwards.
 */
package com.cydafen.mundoseat.data.source.remote;

import android.content.Context;

import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerMainMenu_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainMenuRemoteDataSource_ extends MainMenuRemoteDataSource {
  private Context context_;
  private Object rootFragment_;

  private MainMenuRemoteDataSource_(Context context) {
    context_ = context;
  }

  private MainMenuRemoteDataSource_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
  }

  public static MainMenuRemoteDataSource_ getInstance_(Context context) {
    if (instance_ == null) {
      // The notifier in effect is set aside while the bean is built and restored once init_ has
      // finished.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      // Only the application context is kept, so the long-lived instance does not hold on to the
      // Activity or other short-lived context that was passed in.
      instance_ = new MainMenuRemoteDataSource_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private static MainMenuRemoteDataSource_ instance_;

  /**
   * The three link methods read wsCaller at subscription time, so it has to be assigned here
   * first.
   */
  private void init_() {
    wsCaller = WSCallerMainMenu_.getInstance_(context_);
  }

}
