/*
 * Provides the single PermissionsRepository for the process. The first getInstance_ call creates
 * it from the application context and runs init_, which sets its remote field to the permissions
 * remote source's own single instance; later calls return that same object.
 */
package com.cydafen.mundoseat.data.source;

import android.content.Context;

import com.cydafen.mundoseat.data.source.remote.PermissionsRemoteDataSource_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PermissionsRepository_ extends PermissionsRepository {
  private Context context_;
  private Object rootFragment_;

  private PermissionsRepository_(Context context) {
    context_ = context;
  }

  public static PermissionsRepository_ getInstance_(Context context) {
    if (instance_ == null) {
      // The notifier active before this call is stashed and cleared while the bean is built, then
      // restored, leaving it unchanged for the caller.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      instance_ = new PermissionsRepository_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private void init_() {
    remote = PermissionsRemoteDataSource_.getInstance_(context_);
  }

  private static PermissionsRepository_ instance_;

  private PermissionsRepository_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
  }
}
