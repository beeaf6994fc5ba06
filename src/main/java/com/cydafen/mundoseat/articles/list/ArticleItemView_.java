/*
 * Inflates list_item_article into itself and then looks up the child views into the inherited
 * fields. build calls the constructor, whose init_ registers this view as the listener of its own
 * notifier, then calls onFinishInflate, which inflates once and notifies; that notification runs
 * onViewChanged. Callers should use build rather than the bare constructor, because the view
 * fields stay null until onFinishInflate has run.
 */
package com.cydafen.mundoseat.articles.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.articles.ArticleToolsRow;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ArticleItemView_
    extends ArticleItemView
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private boolean alreadyInflated_ = false;

    public ArticleItemView_(Context context, ArticleListFragment fragment) {
        super(context, fragment);
        init_();
    }

    public static ArticleItemView build(Context context, ArticleListFragment fragment) {
        ArticleItemView_ instance = new ArticleItemView_(context, fragment);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * The alreadyInflated_ flag makes sure the layout is inflated
     * and the views are bound only once.
     */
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
        // Registration goes through a static current notifier. This view's notifier is swapped in,
        // the listener is registered on it, and the previous notifier is restored so registrations
        // for other views are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the caller's target type must match the view type declared in the
        // layout.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each id must exist in list_item_article, otherwise the field stays null and bind fails
        // on it.
        articleImg = ((ImageView) hasViews.internalFindViewById(R.id.articleImg));
        articleTitle = ((TextView) hasViews.internalFindViewById(R.id.articleTitle));
        ivVideo = ((ImageView) hasViews.internalFindViewById(R.id.ivVideo));
        articleToolsRow = ((ArticleToolsRow) hasViews.internalFindViewById(R.id.articleToolsRow));
    }

}
