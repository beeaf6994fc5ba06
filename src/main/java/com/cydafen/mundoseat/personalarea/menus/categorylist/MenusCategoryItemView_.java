/*
 * Subclass of MenusCategoryItemView that inflates list_item_article into itself and binds its five
 * view fields. The constructor registers the view with its own OnViewChangedNotifier. build then
 * calls onFinishInflate, which inflates once and notifies, so onViewChanged fills the fields
 * before the row is returned.
 */
package com.cydafen.mundoseat.personalarea.menus.categorylist;

import android.content.Context;
import android.view.View;

import com.cydafen.mundoseat.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MenusCategoryItemView_
    extends MenusCategoryItemView
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Guards against a second inflation if onFinishInflate is called again.
     */
    private boolean alreadyInflated_ = false;

    public MenusCategoryItemView_(Context context, MenusCategoryAdapter.OnCategoryItemClickListener clickListener) {
        super(context, clickListener);
        init_();
    }

    /**
     * Entry point used by MenusCategoryAdapter.onCreateItemView.
     */
    public static MenusCategoryItemView build(Context context, MenusCategoryAdapter.OnCategoryItemClickListener clickListener) {
        MenusCategoryItemView_ instance = new MenusCategoryItemView_(context, clickListener);
        // The view is built in code rather than from XML, so onFinishInflate is triggered here by
        // hand.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // attachToRoot is this view, so the layout's children become direct children of the
            // row.
            inflate(getContext(), R.layout.list_item_article, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this view's notifier current only long enough to register on it, then restores the
        // previous notifier so the outer one is left alone.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup gives null if list_item_article lacks that id.
        articleImg = hasViews.internalFindViewById(R.id.articleImg);
        articleCategory = hasViews.internalFindViewById(R.id.articleCategory);
        imgFavorite = hasViews.internalFindViewById(R.id.imgFavorite);
        imgThumb = hasViews.internalFindViewById(R.id.imgThumb);
        articleTitle = hasViews.internalFindViewById(R.id.articleTitle);
    }

}
