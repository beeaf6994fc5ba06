/*
 * Factory subclass that copies the given Context into the inherited context field; each
 * getInstance_ call returns a new adapter.
 */
package com.cydafen.mundoseat.personalarea.menus.categorylist;

import android.content.Context;

public final class MenusCategoryAdapter_
    extends MenusCategoryAdapter {

  private Context context_;

  private Object rootFragment_;

  private MenusCategoryAdapter_(Context context) {
    context_ = context;
    init_();
  }

  /**
   * Same as the one-argument constructor, but it also stores rootFragment.
   */
  private MenusCategoryAdapter_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static MenusCategoryAdapter_ getInstance_(Context context) {
    return new MenusCategoryAdapter_(context);
  }

  public static MenusCategoryAdapter_ getInstance_(Context context, Object rootFragment) {
    return new MenusCategoryAdapter_(context, rootFragment);
  }

  private void init_() {
    // This is the only place the inherited context is assigned, so rows always use context_.
    context = context_;
  }

  /**
   * Rows created after this use the new context; rows that already exist keep the one they were
   * built with.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

}
