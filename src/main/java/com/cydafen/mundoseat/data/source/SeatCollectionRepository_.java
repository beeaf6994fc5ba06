/*
 * Supplies the one SeatCollectionRepository instance. On first use getInstance_ builds it around
 * the application context, and init_ assigns the seat collection remote source's shared instance
 * to its remote field; every later call returns the stored instance.
 */
package com.cydafen.mundoseat.data.source;

import android.content.Context;

import com.cydafen.mundoseat.data.source.remote.SeatCollectionRemoteDataSource_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SeatCollectionRepository_ extends SeatCollectionRepository {
  private Context context_;
  private Object rootFragment_;

  private SeatCollectionRepository_(Context context) {
    context_ = context;
  }

  public static SeatCollectionRepository_ getInstance_(Context context) {
    if (instance_ == null) {
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      // Storing the application context instead of the caller's keeps this long-lived object from
      // holding on to an Activity.
      instance_ = new SeatCollectionRepository_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private void init_() {
    remote = SeatCollectionRemoteDataSource_.getInstance_(context_);
  }

  private static SeatCollectionRepository_ instance_;

  private SeatCollectionRepository_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
  }
}
