/*
 * Keeps one shared MenusCategoryPresenter_: the first getInstance_ call creates it with the
 * application context and sets up its GetMenusByCategory, and later calls return that same object.
 */
package com.cydafen.mundoseat.personalarea.menus.categorylist;

import android.content.Context;

import com.cydafen.mundoseat.personalarea.menus.domain.usecase.GetMenusByCategory_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MenusCategoryPresenter_
    extends MenusCategoryPresenter {

  /**
   * Static, so the presenter and its view reference outlive any single fragment.
   */
  private static MenusCategoryPresenter_ instance_;

  private Context context_;

  private Object rootFragment_;

  private MenusCategoryPresenter_(Context context) {
    context_ = context;
  }

  private MenusCategoryPresenter_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
  }

  public static MenusCategoryPresenter_ getInstance_(Context context) {
    // Once the instance exists, the context passed by later callers is ignored.
    if (instance_ == null) {
      // The notifier is cleared during creation, so nothing built in init_ registers on the
      // caller's notifier; it is restored afterwards.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      // The application context is used, so the shared instance does not hold on to an activity.
      instance_ = new MenusCategoryPresenter_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private void init_() {
    // rootFragment_ is null here, because only the one-argument constructor is used.
    getMenusByCategory = GetMenusByCategory_.getInstance_(context_, rootFragment_);
    context = context_;
  }

}
