/*
 * Inflates the tablet PDF row layout and fills the three view fields that bind() uses. The
 * constructor registers this view as a listener on its own notifier. build() then calls
 * onFinishInflate, which inflates R.layout.list_item_article_tablet into this view and notifies
 * it, so onViewChanged finds articleImg, articleCategory and articleTitle by id. A view made with
 * the public constructor keeps null fields until onFinishInflate runs.
 */
package com.cydafen.mundoseat.personalarea.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydafen.mundoseat.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PDFTabletItemView_
    extends PDFTabletItemView
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PDFTabletItemView_(Context context, PDFTabletListAdapter.OnPDFTabletItemClickListener clickListener) {
        super(context, clickListener);
        init_();
    }

    public static PDFTabletItemView build(Context context, PDFTabletListAdapter.OnPDFTabletItemClickListener clickListener) {
        PDFTabletItemView_ instance = new PDFTabletItemView_(context, clickListener);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag limits inflation to one pass, so a second call to onFinishInflate does not add
        // the layout's children twice or bind the fields again.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.list_item_article_tablet, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // This view's notifier is installed only while registering, and the previous one is
        // restored, so the listener attaches to onViewChangedNotifier_ alone.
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
        articleImg = (ImageView) hasViews.internalFindViewById(R.id.articleImg);
        articleCategory = (TextView) hasViews.internalFindViewById(R.id.articleCategory);
        articleTitle = (TextView) hasViews.internalFindViewById(R.id.articleTitle);
    }

}
