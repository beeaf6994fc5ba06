/*
 * Completes MenusTabletItemView through AndroidAnnotations view wiring. The constructor registers
 * this view with its own notifier, and build then inflates list_item_article_tablet into the view.
 * That triggers onViewChanged, which looks up the three child views. Rows should be created
 * through build so the fields are set before bind runs.
 */
package com.cydafen.mundoseat.personalarea.menus.tablet;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydafen.mundoseat.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MenusTabletItemView_ extends MenusTabletItemView implements HasViews, OnViewChangedListener {

    /**
     * Guards against inflating twice when onFinishInflate runs again after build.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MenusTabletItemView_(Context context, MenusTabletAdapter.OnMenuItemClickListener menuItemClickListener) {
        super(context, menuItemClickListener);
        init_();
    }

    public static MenusTabletItemView build(Context context, MenusTabletAdapter.OnMenuItemClickListener menuItemClickListener) {
        MenusTabletItemView_ instance = new MenusTabletItemView_(context, menuItemClickListener);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Adds the layout's views as children of this RelativeLayout itself.
            inflate(getContext(), R.layout.list_item_article_tablet, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this view's notifier current just long enough to register with it, then restores
        // the previous one so other components keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast, so a wrong view type only fails where the result is assigned.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        articleImg = hasViews.internalFindViewById(R.id.articleImg);
        articleCategory = hasViews.internalFindViewById(R.id.articleCategory);
        articleTitle = hasViews.internalFindViewById(R.id.articleTitle);
    }

}
