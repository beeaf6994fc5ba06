/*
 * Creates GetAllCategoriesWithMenus objects whose repository comes from a Context. Each
 * getInstance_ call returns a new object, and init_ fetches the repository for the stored context.
 */
package com.cydafen.mundoseat.personalarea.menus.domain.usecase;

import android.content.Context;

import com.cydafen.mundoseat.data.source.MenusRepository_;

public final class GetAllCategoriesWithMenus_ extends GetAllCategoriesWithMenus {
  private Context context_;
  private Object rootFragment_;

  private GetAllCategoriesWithMenus_(Context context) {
    context_ = context;
    init_();
  }

  private GetAllCategoriesWithMenus_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static GetAllCategoriesWithMenus_ getInstance_(Context context) {
    return new GetAllCategoriesWithMenus_(context);
  }

  public static GetAllCategoriesWithMenus_ getInstance_(Context context, Object rootFragment) {
    return new GetAllCategoriesWithMenus_(context, rootFragment);
  }

  private void init_() {
    // Runs from both constructors and from rebind, so the repository always matches the latest
    // context given.
    repository = MenusRepository_.getInstance_(context_);
  }

  /**
   * Swaps the repository for the new context; an already fetched scheduler provider is kept.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }
}
