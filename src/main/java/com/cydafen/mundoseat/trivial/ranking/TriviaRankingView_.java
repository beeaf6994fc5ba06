/*
 * Builds a TriviaRankingView in code, inflates the item_ranking layout into it and binds the name,
 * points and number text views into inherited fields. The constructor registers the view on its
 * own notifier. build() then calls onFinishInflate, whose single inflation fires the notifier and
 * in turn onViewChanged.
 */
package com.cydafen.mundoseat.trivial.ranking;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cydafen.mundoseat.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressWarnings({ "uncheked"})
public final class TriviaRankingView_
    extends TriviaRankingView
    implements HasViews, OnViewChangedListener
{

    // Set on the first onFinishInflate so the layout is inflated and bound only once per view.
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TriviaRankingView_(Context context) {
        super(context);
        init_();
    }

    public static TriviaRankingView build(Context context) {
        TriviaRankingView_ instance = new TriviaRankingView_(context);
        // Calling onFinishInflate directly matters because a view made with new is not inflated
        // from XML, so the framework would not call it.
        instance.onFinishInflate();
        return instance;
    }

    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            {
                // Passing this as the root attaches the inflated children directly under this
                // view.
                inflate(getContext(), R.layout.item_ranking, this);
                onViewChangedNotifier_.notifyViewChanged(this);
            }
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swapping the notifier in before the static register call attaches the listener to this
        // view's notifier. The caller's notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    // A missing id leaves the matching field null.
    public void onViewChanged(HasViews hasViews) {
        tvName = ((TextView) hasViews.internalFindViewById(R.id.tv_name));
        tvPoints = ((TextView) hasViews.internalFindViewById(R.id.tv_points));
        tvNumber = ((TextView) hasViews.internalFindViewById(R.id.tv_number));
    }

}
