/*
 * Hands out the single TransportsRepository. Its first getInstance_ call builds the instance from
 * the application context, and init_ sets its web service caller field to that caller's own shared
 * instance; later calls skip straight to the return.
 */
package com.cydafen.mundoseat.data.source;

import android.content.Context;

import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerPersonalArea_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TransportsRepository_ extends TransportsRepository {
  private Context context_;
  private Object rootFragment_;

  private TransportsRepository_(Context context) {
    context_ = context;
  }

  public static TransportsRepository_ getInstance_(Context context) {
    if (instance_ == null) {
      // The previous notifier is saved and set to null while the bean is built, then put back, so
      // callers keep their own notifier.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      instance_ = new TransportsRepository_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private void init_() {
    wsCaller = WSCallerPersonalArea_.getInstance_(context_);
  }

  private static TransportsRepository_ instance_;

  private TransportsRepository_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
  }
}
