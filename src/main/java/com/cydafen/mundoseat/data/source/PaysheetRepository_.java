/*
 * Gives out the single PaysheetRepository, made on the first getInstance_ call with the
 * application context. init_ wires the remote field to the paysheet remote source's own single
 * instance before the repository is returned.
 */
package com.cydafen.mundoseat.data.source;

import android.content.Context;

import com.cydafen.mundoseat.data.source.remote.PaysheetRemoteDataSource_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PaysheetRepository_ extends PaysheetRepository {
  private Context context_;
  private Object rootFragment_;

  private PaysheetRepository_(Context context) {
    context_ = context;
  }

  public static PaysheetRepository_ getInstance_(Context context) {
    if (instance_ == null) {
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      // The application context outlives any Activity, so the long-lived instance keeps no
      // reference to a short-lived screen.
      instance_ = new PaysheetRepository_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private void init_() {
    remote = PaysheetRemoteDataSource_.getInstance_(context_);
  }

  private static PaysheetRepository_ instance_;

  private PaysheetRepository_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
  }
}
