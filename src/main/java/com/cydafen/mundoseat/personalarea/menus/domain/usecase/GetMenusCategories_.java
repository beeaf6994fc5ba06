/*
 * Creates GetMenusCategories objects bound to a Context. Each getInstance_ call returns a new
 * object, and init_ fetches the menus repository for the current context.
 */
package com.cydafen.mundoseat.personalarea.menus.domain.usecase;

import android.content.Context;

import com.cydafen.mundoseat.data.source.MenusRepository_;

public final class GetMenusCategories_ extends GetMenusCategories {
  private Context context_;
  private Object rootFragment_;

  private GetMenusCategories_(Context context) {
    context_ = context;
    init_();
  }

  private GetMenusCategories_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static GetMenusCategories_ getInstance_(Context context) {
    return new GetMenusCategories_(context);
  }

  public static GetMenusCategories_ getInstance_(Context context, Object rootFragment) {
    return new GetMenusCategories_(context, rootFragment);
  }

  private void init_() {
    // Shared by the constructors and rebind, so the repository always tracks the stored context.
    repository = MenusRepository_.getInstance_(context_);
  }

  /**
   * Replaces the repository for later builds; the scheduler provider is untouched.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }
}
