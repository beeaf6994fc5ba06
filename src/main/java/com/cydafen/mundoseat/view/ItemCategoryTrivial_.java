/*
 * View that inflates item_category_trivial into itself and binds its icon, name and background.
 * From code, build() calls onFinishInflate directly; from XML, inflation calls it; only the first
 * call inflates. Inflating fires the notifier this view joined in init_, which runs onViewChanged.
 */
package com.cydafen.mundoseat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydafen.mundoseat.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressWarnings({ "uncheked"})
public final class ItemCategoryTrivial_
    extends ItemCategoryTrivial
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ItemCategoryTrivial_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static ItemCategoryTrivial build(Context context, AttributeSet attrs) {
        ItemCategoryTrivial_ instance = new ItemCategoryTrivial_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public void onFinishInflate() {
        if (!alreadyInflated_) {
            // Set before inflating, so later onFinishInflate calls reach only the parent.
            alreadyInflated_ = true;
            {
                inflate(getContext(), R.layout.item_category_trivial, this);
                onViewChangedNotifier_.notifyViewChanged(this);
            }
        }
        // Runs after binding, so the parent's onFinishInflate sees the fields set.
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // This view's notifier is current only while registering, so the listener joins it and no
        // other.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Looks only within this view, which has no children before inflation.
        return ((T) findViewById(id));
    }

    public void onViewChanged(HasViews hasViews) {
        ivIcon = ((ImageView) hasViews.internalFindViewById(R.id.iv_icon));
        tvName = ((TextView) hasViews.internalFindViewById(R.id.tv_name));
        background = ((LinearLayout) hasViews.internalFindViewById(R.id.background));
    }

}
