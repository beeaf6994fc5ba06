/*
 * Keeps a single OcioRemoteDataSource per process and fills in both of the fields its request
 * needs. The first getInstance_ call builds it from the application context and runs init_. Later
 * calls return the same object.
 */
package com.cydafen.mundoseat.data.source.remote;

import android.content.Context;

import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerPersonalArea_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OcioRemoteDataSource_ extends OcioRemoteDataSource {
  private Context context_;
  private Object rootFragment_;

  private OcioRemoteDataSource_(Context context) {
    context_ = context;
  }

  private OcioRemoteDataSource_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
  }

  public static OcioRemoteDataSource_ getInstance_(Context context) {
    if (instance_ == null) {
      // The notifier in effect is set aside for the construction and restored afterwards, so the
      // caller's notifier is not changed.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      OcioRemoteDataSource_.instance_= new OcioRemoteDataSource_(context.getApplicationContext());
      OcioRemoteDataSource_.instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private static OcioRemoteDataSource_ instance_;

  /**
   * This sets both the caller and the plain context field. getOcio sends that context with every
   * request.
   */
  private void init_() {
    wsCaller = WSCallerPersonalArea_.getInstance_(context_);
    // The parent's context field gets the application context stored by the constructor. The
    // singleton therefore never holds a short-lived context.
    context = context_;
  }

}
