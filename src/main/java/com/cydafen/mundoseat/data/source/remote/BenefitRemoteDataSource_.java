/*
 * Provides a single shared BenefitRemoteDataSource tied to the application context, with its
 * personal-area caller injected. The instance is created on the first getInstance_ call, and every
 * later call returns it unchanged.
 */
package com.cydafen.mundoseat.data.source.remote;

import android.content.Context;

import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerPersonalArea_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BenefitRemoteDataSource_ extends BenefitRemoteDataSource {
  private Context context_;
  private Object rootFragment_;

  private BenefitRemoteDataSource_(Context context) {
    context_ = context;
  }

  private BenefitRemoteDataSource_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
  }

  /**
   * The context argument matters only on the first call. Passing an Activity is still fine,
   * because only its application context is kept.
   */
  public static BenefitRemoteDataSource_ getInstance_(Context context) {
    if (instance_ == null) {
      // The notifier is cleared while the instance is built and then restored to the value it held
      // before.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      BenefitRemoteDataSource_.instance_= new BenefitRemoteDataSource_(context.getApplicationContext());
      BenefitRemoteDataSource_.instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private static BenefitRemoteDataSource_ instance_;

  /**
   * This wires the caller that all three benefit Observables read when they are subscribed.
   */
  private void init_() {
    wsCaller = WSCallerPersonalArea_.getInstance_(context_);
  }

}
