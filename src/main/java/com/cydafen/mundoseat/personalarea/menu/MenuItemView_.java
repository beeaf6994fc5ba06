/*
 * Builds MenuItemView rows from code by inflating the item layout into the view itself and then
 * binding its child views. The constructor registers the view on its own notifier. build() then
 * calls onFinishInflate, which inflates once and fires the notifier so onViewChanged fills
 * menuImage, menuTitle and rootLyt.
 */
package com.cydafen.mundoseat.personalarea.menu;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydafen.mundoseat.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MenuItemView_
    extends MenuItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * Blocks a second inflation if onFinishInflate is called again later.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MenuItemView_(Context context, MenuAdapter.OnMenuItemClickListener clickListener) {
        super(context, clickListener);
        init_();
    }

    public static MenuItemView build(Context context, MenuAdapter.OnMenuItemClickListener clickListener) {
        MenuItemView_ instance = new MenuItemView_(context, clickListener);
        // A view created with new is never inflated from XML, so onFinishInflate is called by hand
        // to load the layout.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.item_personalarea_menu, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration targets the current static notifier, so this view's notifier is swapped in
        // and the previous one restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        menuImage = hasViews.internalFindViewById(R.id.menuImage);
        menuTitle = hasViews.internalFindViewById(R.id.menuTitle);
        rootLyt = hasViews.internalFindViewById(R.id.rootLyt);
    }

}
