/*
 * Inflates the list_item_article layout into MenusItemView and finds its child views through the
 * AndroidAnnotations view-change notifier. The constructor registers this view as a listener on
 * its own notifier. build then calls onFinishInflate, which inflates the layout once and notifies
 * the listener, so onViewChanged fills the fields that bind reads. Views must therefore be built
 * through build.
 */
package com.cydafen.mundoseat.personalarea.menus.menuslist;

import android.content.Context;
import android.view.View;

import com.cydafen.mundoseat.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MenusItemView_ extends MenusItemView
    implements HasViews, OnViewChangedListener {

  /**
   * Stops a second onFinishInflate call from inflating the layout again.
   */
  private boolean alreadyInflated_ = false;

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public MenusItemView_(Context context, MenusListAdapter.OnMenuItemClickListener clickListener) {
    super(context, clickListener);
    init_();
  }

  public static MenusItemView build(Context context,
      MenusListAdapter.OnMenuItemClickListener clickListener) {
    MenusItemView_ instance = new MenusItemView_(context, clickListener);
    // A view built in code is not inflated from XML, so the framework never calls onFinishInflate;
    // calling it here inflates the layout and looks up the child views.
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      inflate(getContext(), R.layout.list_item_article, this);
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void init_() {
    // Installs this view's notifier only long enough to register with it, then restores the
    // previous notifier so registrations elsewhere are not redirected.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // An id missing from the layout leaves the matching field null, and bind would then throw on
    // it.
    articleImg = hasViews.internalFindViewById(R.id.articleImg);
    articleCategory = hasViews.internalFindViewById(R.id.articleCategory);
    imgFavorite = hasViews.internalFindViewById(R.id.imgFavorite);
    imgThumb = hasViews.internalFindViewById(R.id.imgThumb);
    articleTitle = hasViews.internalFindViewById(R.id.articleTitle);
  }
}
