/*
 * Creates and caches one MenusRemoteDataSource for the process, with its personal-area caller
 * injected. The first getInstance_ call stores the application context and runs init_. Every later
 * call returns the cached object and ignores its context argument.
 */
package com.cydafen.mundoseat.data.source.remote;

import android.content.Context;

import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerPersonalArea_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MenusRemoteDataSource_ extends MenusRemoteDataSource {
  private Context context_;
  private Object rootFragment_;

  private MenusRemoteDataSource_(Context context) {
    context_ = context;
  }

  private MenusRemoteDataSource_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
  }

  public static MenusRemoteDataSource_ getInstance_(Context context) {
    if (instance_ == null) {
      // The notifier is cleared during construction and the previous one is put back afterwards.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      MenusRemoteDataSource_.instance_= new MenusRemoteDataSource_(context.getApplicationContext());
      MenusRemoteDataSource_.instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  /**
   * This stays null until the first getInstance_ call and is never replaced after that.
   */
  private static MenusRemoteDataSource_ instance_;

  /**
   * Every menu Observable depends on wsCaller being set here before it is subscribed.
   */
  private void init_() {
    wsCaller = WSCallerPersonalArea_.getInstance_(context_);
  }

}
