/*
 * Provides the single WarningsRepository. getInstance_ creates it on the first call from the
 * application context, and init_ points its remote field at the warnings remote source's shared
 * instance; afterwards the same instance is returned.
 */
package com.cydafen.mundoseat.data.source;

import android.content.Context;

import com.cydafen.mundoseat.data.source.remote.WarningsRemoteDataSource_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WarningsRepository_ extends WarningsRepository {
  private Context context_;
  private Object rootFragment_;

  private WarningsRepository_(Context context) {
    context_ = context;
  }

  public static WarningsRepository_ getInstance_(Context context) {
    if (instance_ == null) {
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      // The application context lives as long as the process, so the stored context cannot tie
      // this singleton to a finished screen.
      instance_ = new WarningsRepository_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private void init_() {
    remote = WarningsRemoteDataSource_.getInstance_(context_);
  }

  private static WarningsRepository_ instance_;

  private WarningsRepository_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
  }
}
