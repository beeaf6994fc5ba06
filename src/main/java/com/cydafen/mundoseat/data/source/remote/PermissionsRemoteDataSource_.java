/*
 * Provides one shared PermissionsRemoteDataSource per process with its personal-area caller
 * injected. The first getInstance_ call builds it from the application context and runs init_.
 * Later calls return the cached object.
 */
package com.cydafen.mundoseat.data.source.remote;

import android.content.Context;

import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerPersonalArea_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PermissionsRemoteDataSource_ extends PermissionsRemoteDataSource {
  private Context context_;
  private Object rootFragment_;

  private PermissionsRemoteDataSource_(Context context) {
    context_ = context;
  }

  private PermissionsRemoteDataSource_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
  }

  public static PermissionsRemoteDataSource_ getInstance_(Context context) {
    if (instance_ == null) {
      // The notifier is cleared during construction and restored to its earlier value afterwards.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      // The application context is kept instead of the argument, so the long-lived singleton does
      // not hold a short-lived context.
      instance_ = new PermissionsRemoteDataSource_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private static PermissionsRemoteDataSource_ instance_;

  /**
   * This must run before getPermissions is subscribed.
   */
  private void init_() {
    wsCaller = WSCallerPersonalArea_.getInstance_(context_);
  }

}
