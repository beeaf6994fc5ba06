/*
 * Adds view binding to the filter row view. The first onFinishInflate inflates filter_row into
 * this view, then its notifier triggers onViewChanged, which binds the checkbox and calls
 * afterView. build is the entry point for creating a row in code, because it calls onFinishInflate
 * itself.
 */
package com.cydafen.mundoseat.articles.filters;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.cydafen.mundoseat.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FilterRowView_
    extends FilterRowView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards inflation so a second onFinishInflate call never adds the layout twice.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FilterRowView_(Context context) {
        super(context);
        init_();
    }

    public static FilterRowView build(Context context) {
        FilterRowView_ instance = new FilterRowView_(context);
        // A view made with its constructor gets no inflation callback from the platform, so build
        // triggers it here to inflate and bind the row.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.filter_row, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Installs this view's notifier just long enough to register itself, then restores
        // whatever notifier was current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    public <T
        extends View>
            T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rowChoice = ((CheckBox) hasViews.internalFindViewById(R.id.rowChoice));
        afterView();
    }

}
