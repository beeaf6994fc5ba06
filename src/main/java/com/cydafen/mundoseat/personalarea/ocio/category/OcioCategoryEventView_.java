/*
 * Builds OcioCategoryEventView in code with the ocio_category_vh_event layout, binds tvName and
 * tvDate, then calls afterViews. The view registers itself on its own notifier at construction;
 * inflating the layout fires that notifier, which calls onViewChanged.
 */
package com.cydafen.mundoseat.personalarea.ocio.category;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cydafen.mundoseat.R;


import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OcioCategoryEventView_ extends OcioCategoryEventView
        implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public OcioCategoryEventView_(Context context) {
        super(context);
        init_();
    }

    public static OcioCategoryEventView build(Context context) {
        OcioCategoryEventView_ instance = new OcioCategoryEventView_(context);
        // Called by hand because a view created in code gets no inflation callback; without it the
        // layout is never inflated and the fields stay null.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag makes the layout inflate and bind only once, even if onFinishInflate runs more
        // than once.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.ocio_category_vh_event, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's notifier only long enough to register the listener, then restores
        // the earlier one.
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
        tvName = (TextView) hasViews.internalFindViewById(R.id.tvName);
        tvDate = (TextView) hasViews.internalFindViewById(R.id.tvDate);
        afterViews();
    }

}
