/*
 * Gives out one WorkCalendarRepository per process. The first getInstance_ call constructs it from
 * the application context and calls init_, which fills the remote field with the work calendar
 * remote source's shared instance; later calls get that same object.
 */
package com.cydafen.mundoseat.data.source;

import android.content.Context;

import com.cydafen.mundoseat.data.source.remote.WorkCalendarRemoteDataSource_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WorkCalendarRepository_ extends WorkCalendarRepository {
  private Context context_;
  private Object rootFragment_;

  private WorkCalendarRepository_(Context context) {
    context_ = context;
  }

  public static WorkCalendarRepository_ getInstance_(Context context) {
    if (instance_ == null) {
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      instance_ = new WorkCalendarRepository_(context.getApplicationContext());
      // init_ runs while the notifier is cleared; the saved one is restored right after, leaving
      // it unchanged for the caller.
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private void init_() {
    remote = WorkCalendarRemoteDataSource_.getInstance_(context_);
  }

  private static WorkCalendarRepository_ instance_;

  private WorkCalendarRepository_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
  }
}
