/*
 * Keeps one AppVersionRemoteDataSource per process and fills in its web service caller. The first
 * getInstance_ call builds the object from the application context and runs init_. Later calls
 * return the same object and ignore their context argument.
 */
package com.cydafen.mundoseat.data.source.remote;

import android.content.Context;

import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerMainMenu_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppVersionRemoteDataSource_ extends AppVersionRemoteDataSource {
  private Context context_;
  private Object rootFragment_;

  private AppVersionRemoteDataSource_(Context context) {
    context_ = context;
  }

  private AppVersionRemoteDataSource_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
  }

  public static AppVersionRemoteDataSource_ getInstance_(Context context) {
    if (instance_ == null) {
      // The active view-change notifier is set to null while the bean is built and put back
      // afterwards, so the caller's notifier is left as it was.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      AppVersionRemoteDataSource_.instance_= new AppVersionRemoteDataSource_(context.getApplicationContext());
      AppVersionRemoteDataSource_.instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private static AppVersionRemoteDataSource_ instance_;

  /**
   * This must run before any Observable from getAppVersion is subscribed, because wsCaller starts
   * out null.
   */
  private void init_() {
    wsCaller = WSCallerMainMenu_.getInstance_(context_);
  }

}
