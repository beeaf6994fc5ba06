/*
 * Builds a SharedPrefsBridge for a context and creates its preferences helper inside the
 * constructor, so prefs_ is already set when a caller gets the instance.
 */
package com.cydafen.mundoseat.extras;

import android.content.Context;

public final class SharedPrefsBridge_ extends SharedPrefsBridge {
  private Context context_;
  private Object rootFragment_;

  private SharedPrefsBridge_(Context context) {
    context_ = context;
    init_();
  }

  private SharedPrefsBridge_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  /**
   * Each call makes a new instance; callers share only the preferences file underneath.
   */
  public static SharedPrefsBridge_ getInstance_(Context context) {
    return new SharedPrefsBridge_(context);
  }

  public static SharedPrefsBridge_ getInstance_(Context context, Object rootFragment) {
    return new SharedPrefsBridge_(context, rootFragment);
  }

  private void init_() {
    prefs_ = new SharedPrefs_(context_);
  }
}
