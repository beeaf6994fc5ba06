/*
 * Builds an ImageItemView that inflates R.layout.item_image into itself once and then binds
 * ivImage from that layout. The constructor registers the view as a listener on its own
 * OnViewChangedNotifier. onFinishInflate inflates the layout and fires that notifier, and the
 * notifier calls onViewChanged to look up the ImageView. build() calls onFinishInflate directly
 * because a view created in code is not inflated from XML.
 */
package com.cydafen.mundoseat.recyclerview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cydafen.mundoseat.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ImageItemView_ extends ImageItemView
        implements HasViews, OnViewChangedListener {

    /**
     * Makes sure the layout is inflated and the listener notified at most once, even if
     * onFinishInflate is called more than once.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ImageItemView_(Context context, Function1<? super ImageItem, Unit> onClick) {
        super(context, onClick);
        init_();
    }

    /**
     * Use this instead of the constructor alone, which registers the listener but leaves the view
     * empty until onFinishInflate runs.
     */
    public static ImageItemView build(Context context, Function1<? super ImageItem, Unit> onClick) {
        ImageItemView_ instance = new ImageItemView_(context, onClick);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.item_image, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's notifier so the static register call attaches the listener to it.
        // The previous notifier is then restored so other code keeps its own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs after inflation, so the lookup finds the ImageView that the item layout has just
        // added to this view.
        ivImage = (ImageView) hasViews.internalFindViewById(R.id.iv_image);
    }

}
