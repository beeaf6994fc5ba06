/*
 * Lazily builds one SeatCollectionRemoteDataSource per process and injects its personal-area
 * caller. The first getInstance_ call builds it from the application context, and later calls
 * return the same object.
 */
package com.cydafen.mundoseat.data.source.remote;

import android.content.Context;

import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerPersonalArea_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SeatCollectionRemoteDataSource_ extends SeatCollectionRemoteDataSource {
  private Context context_;
  private Object rootFragment_;

  private SeatCollectionRemoteDataSource_(Context context) {
    context_ = context;
  }

  private SeatCollectionRemoteDataSource_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
  }

  /**
   * Only the first call's context matters, and only its application context is stored.
   */
  public static SeatCollectionRemoteDataSource_ getInstance_(Context context) {
    if (instance_ == null) {
      // The notifier currently in effect is swapped for null during construction and then
      // restored, so outside code sees the same notifier as before.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      instance_ = new SeatCollectionRemoteDataSource_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private static SeatCollectionRemoteDataSource_ instance_;

  /**
   * getSeatCollection reads wsCaller when it is subscribed, so it must be assigned here first.
   */
  private void init_() {
    wsCaller = WSCallerPersonalArea_.getInstance_(context_);
  }

}
