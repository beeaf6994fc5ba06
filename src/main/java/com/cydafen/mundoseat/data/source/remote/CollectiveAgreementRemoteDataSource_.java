/*
 * Lazily builds one CollectiveAgreementRemoteDataSource per process and hands it to every caller.
 * The first getInstance_ call stores the application context, injects the personal-area caller
 * through init_, and caches the result in instance_.
 */
package com.cydafen.mundoseat.data.source.remote;

import android.content.Context;

import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerPersonalArea_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CollectiveAgreementRemoteDataSource_ extends CollectiveAgreementRemoteDataSource {
  private Context context_;
  private Object rootFragment_;

  private CollectiveAgreementRemoteDataSource_(Context context) {
    context_ = context;
  }

  private CollectiveAgreementRemoteDataSource_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
  }

  /**
   * The context is used only when instance_ is still null. After that the cached object comes back
   * no matter which context is passed.
   */
  public static CollectiveAgreementRemoteDataSource_ getInstance_(Context context) {
    if (instance_ == null) {
      // The current notifier is held in previousNotifier and restored after init_, so building the
      // bean does not change the notifier other code sees.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      instance_ = new CollectiveAgreementRemoteDataSource_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private static CollectiveAgreementRemoteDataSource_ instance_;

  /**
   * Until this runs, getCollectiveAgreement's Callable would call a null wsCaller.
   */
  private void init_() {
    wsCaller = WSCallerPersonalArea_.getInstance_(context_);
  }

}
