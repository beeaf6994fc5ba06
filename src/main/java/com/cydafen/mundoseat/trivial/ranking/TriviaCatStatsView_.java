/*
 * Builds a TriviaCatStatsView in code, inflates the item_trivia_cat_stats layout into it and binds
 * four child views into inherited fields. The constructor registers the view as a listener on its
 * own notifier. build() then forces onFinishInflate, which inflates the layout and fires that
 * notifier. The notifier in turn calls onViewChanged to look up the progress bar, icon and two
 * text views.
 */
package com.cydafen.mundoseat.trivial.ranking;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cydafen.mundoseat.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressWarnings({ "uncheked"})
public final class TriviaCatStatsView_
    extends TriviaCatStatsView
    implements HasViews, OnViewChangedListener
{

    // Guards against inflating the layout twice, for example once from build() and again if the
    // framework calls onFinishInflate.
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TriviaCatStatsView_(Context context) {
        super(context);
        init_();
    }

    // The returned view already has its children bound, so callers can fill in tvCat, tvPercent
    // and the rest at once.
    public static TriviaCatStatsView build(Context context) {
        TriviaCatStatsView_ instance = new TriviaCatStatsView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public void onFinishInflate() {
        // Only the first call inflates and notifies; later calls skip straight to the superclass.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            {
                inflate(getContext(), R.layout.item_trivia_cat_stats, this);
                onViewChangedNotifier_.notifyViewChanged(this);
            }
        }
        // Runs on every call, including repeats where nothing was inflated.
        super.onFinishInflate();
    }

    private void init_() {
        // The static register call attaches to whichever notifier is current. Swapping in this
        // view's notifier first makes the listener land there, and the previous notifier is then
        // restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    // The lookups return null for any id the layout lacks, and the casts accept null.
    public void onViewChanged(HasViews hasViews) {
        progress = ((ProgressBar) hasViews.internalFindViewById(R.id.progress));
        ivIcon = ((ImageView) hasViews.internalFindViewById(R.id.iv_icon));
        tvCat = ((TextView) hasViews.internalFindViewById(R.id.tv_cat));
        tvPercent = ((TextView) hasViews.internalFindViewById(R.id.tv_percent));
    }

}
