/*
 * Holds the single WarningsRemoteDataSource for the process and wires its personal-area caller.
 * The first getInstance_ call stores the application context and runs init_. Every later call
 * returns that same object and ignores its context argument.
 */
package com.cydafen.mundoseat.data.source.remote;

import android.content.Context;

import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerPersonalArea_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WarningsRemoteDataSource_ extends WarningsRemoteDataSource {
  private Context context_;
  private Object rootFragment_;

  private WarningsRemoteDataSource_(Context context) {
    context_ = context;
  }

  private WarningsRemoteDataSource_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
  }

  public static WarningsRemoteDataSource_ getInstance_(Context context) {
    if (instance_ == null) {
      // The previous notifier is saved here and restored once the instance is fully set up.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      // The application context is used instead of the argument, so the cached instance never
      // keeps a short-lived context alive.
      WarningsRemoteDataSource_.instance_= new WarningsRemoteDataSource_(context.getApplicationContext());
      WarningsRemoteDataSource_.instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private static WarningsRemoteDataSource_ instance_;

  /**
   * getWarnings depends on wsCaller being assigned here before it is subscribed.
   */
  private void init_() {
    wsCaller = WSCallerPersonalArea_.getInstance_(context_);
  }

}
