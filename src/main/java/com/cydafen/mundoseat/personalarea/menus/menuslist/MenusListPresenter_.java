/*
 * Keeps one process-wide MenusListPresenter. It is created on the first getInstance_ call with the
 * application context, and later calls return it whatever context they pass. init_ gives it a new
 * GetMenusByCategory_ and the stored context.
 */
package com.cydafen.mundoseat.personalarea.menus.menuslist;

import android.content.Context;

import com.cydafen.mundoseat.personalarea.menus.domain.usecase.GetMenusByCategory_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MenusListPresenter_ extends MenusListPresenter {
  private Context context_;
  private static MenusListPresenter_ instance_;
  private Object rootFragment_;

  private MenusListPresenter_(Context context) {
    context_ = context;
  }

  private MenusListPresenter_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
  }

  public static MenusListPresenter_ getInstance_(Context context) {
    if (instance_ == null) {
      // The notifier is cleared while the presenter is built, so nothing created in init_
      // registers with a notifier another component has installed; the previous one is put back
      // afterwards.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      // The application context is stored rather than the caller's, so the shared instance is not
      // tied to a single screen.
      instance_ = new MenusListPresenter_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private void init_() {
    // rootFragment_ is null here, because getInstance_ uses the one-argument constructor.
    getMenusByCategory = GetMenusByCategory_.getInstance_(context_, rootFragment_);
    context = context_;
  }
}
