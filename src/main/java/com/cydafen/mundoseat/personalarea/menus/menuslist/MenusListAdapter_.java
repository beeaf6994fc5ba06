/*
 * Creates MenusListAdapter objects bound to a Context. Each getInstance_ call returns a new
 * adapter, and init_ copies the context into the adapter's field.
 */
package com.cydafen.mundoseat.personalarea.menus.menuslist;

import android.content.Context;

public final class MenusListAdapter_ extends MenusListAdapter {
  private Context context_;
  private Object rootFragment_;

  private MenusListAdapter_(Context context) {
    context_ = context;
    init_();
  }

  private MenusListAdapter_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static MenusListAdapter_ getInstance_(Context context) {
    return new MenusListAdapter_(context);
  }

  public static MenusListAdapter_ getInstance_(Context context, Object rootFragment) {
    return new MenusListAdapter_(context, rootFragment);
  }

  private void init_() {
    context = context_;
  }

  /**
   * Changes the context for rows created afterwards; existing rows keep the context they were
   * built with.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }
}
