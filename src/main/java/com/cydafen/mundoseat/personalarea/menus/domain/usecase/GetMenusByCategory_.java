/*
 * Creates GetMenusByCategory objects wired to a Context. Each getInstance_ call makes a new
 * object, and init_ fetches the menus repository for the stored context.
 */
package com.cydafen.mundoseat.personalarea.menus.domain.usecase;

import android.content.Context;

import com.cydafen.mundoseat.data.source.MenusRepository_;

public final class GetMenusByCategory_ extends GetMenusByCategory {
  private Context context_;
  private Object rootFragment_;

  private GetMenusByCategory_(Context context) {
    context_ = context;
    init_();
  }

  private GetMenusByCategory_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static GetMenusByCategory_ getInstance_(Context context) {
    return new GetMenusByCategory_(context);
  }

  public static GetMenusByCategory_ getInstance_(Context context, Object rootFragment) {
    return new GetMenusByCategory_(context, rootFragment);
  }

  private void init_() {
    // Called by both constructors and by rebind, so the repository follows the most recent
    // context.
    repository = MenusRepository_.getInstance_(context_);
  }

  /**
   * Only the context and repository change; the scheduler provider stays as it was.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }
}
