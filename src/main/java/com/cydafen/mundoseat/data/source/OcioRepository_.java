/*
 * Supplies one shared OcioRepository per process. getInstance_ builds it on first use with the
 * application context, and init_ then points its remote field at the remote source's own shared
 * instance.
 */
package com.cydafen.mundoseat.data.source;

import android.content.Context;

import com.cydafen.mundoseat.data.source.remote.OcioRemoteDataSource_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OcioRepository_ extends OcioRepository {
  private Context context_;
  /**
   * Only the two-argument constructor sets this; getInstance_ uses the one-argument constructor,
   * so on the shared instance it stays null.
   */
  private Object rootFragment_;

  private OcioRepository_(Context context) {
    context_ = context;
  }

  public static OcioRepository_ getInstance_(Context context) {
    if (instance_ == null) {
      // replaceNotifier returns the notifier that was active; it is held as null while the bean is
      // built and put back afterwards, so building it leaves the caller's notifier as it was.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      instance_ = new OcioRepository_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private void init_() {
    remote = OcioRemoteDataSource_.getInstance_(context_);
  }

  private static OcioRepository_ instance_;

  private OcioRepository_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
  }
}
