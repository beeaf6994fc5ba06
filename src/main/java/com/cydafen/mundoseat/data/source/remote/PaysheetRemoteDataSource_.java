/*
 * Holds one PaysheetRemoteDataSource for the process and injects its personal-area caller. The
 * instance is created from the application context on the first getInstance_ call and reused
 * afterwards.
 */
package com.cydafen.mundoseat.data.source.remote;

import android.content.Context;

import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerPersonalArea_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PaysheetRemoteDataSource_ extends PaysheetRemoteDataSource {
  private Context context_;
  private Object rootFragment_;

  private PaysheetRemoteDataSource_(Context context) {
    context_ = context;
  }

  private PaysheetRemoteDataSource_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
  }

  public static PaysheetRemoteDataSource_ getInstance_(Context context) {
    // Only the first call builds the object. The context passed on any later call is not used.
    if (instance_ == null) {
      // The previous notifier is stored here and restored after init_ has finished.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      instance_ = new PaysheetRemoteDataSource_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private static PaysheetRemoteDataSource_ instance_;

  /**
   * getPaysheets reads wsCaller when it is subscribed, so it must be set here first.
   */
  private void init_() {
    wsCaller = WSCallerPersonalArea_.getInstance_(context_);
  }

}
