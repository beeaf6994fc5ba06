/*
 * Subclass of PDFItemView that inflates list_item_article into itself and assigns the parent's
 * view fields from it. build constructs the view and calls onFinishInflate directly; that inflates
 * once and fires the notifier, and onViewChanged then looks up each view by id. The constructor
 * registers the view with its own notifier, so the fields are bound before build returns and
 * before bind can be called.
 */
package com.cydafen.mundoseat.common;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.cydafen.mundoseat.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PDFItemView_
    extends PDFItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * Prevents a second inflation when onFinishInflate is reached both from build and from another
     * caller.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PDFItemView_(Context context, PDFListAdapter.OnPDFItemClickListener clickListener) {
        super(context, clickListener);
        init_();
    }

    public static PDFItemView build(Context context, PDFListAdapter.OnPDFItemClickListener clickListener) {
        PDFItemView_ instance = new PDFItemView_(context, clickListener);
        // Called by hand because a view created in code, not from XML, does not get
        // onFinishInflate from the framework.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Adds the layout's children under this view. The notify that follows binds the
            // fields.
            inflate(getContext(), R.layout.list_item_article, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swapping notifiers makes registerOnViewChangedListener attach this view to its own
        // notifier. The previous notifier is restored at once.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup is cast to the expected type. An id missing from the layout leaves that
        // field null.
        articleImg = ((ImageView) hasViews.internalFindViewById(com.cydafen.mundoseat.R.id.articleImg));
        articleCategory = ((TextView) hasViews.internalFindViewById(com.cydafen.mundoseat.R.id.articleCategory));
        imgFavorite = ((ImageView) hasViews.internalFindViewById(com.cydafen.mundoseat.R.id.imgFavorite));
        imgThumb = ((AppCompatImageView) hasViews.internalFindViewById(com.cydafen.mundoseat.R.id.imgThumb));
        articleTitle = ((TextView) hasViews.internalFindViewById(com.cydafen.mundoseat.R.id.articleTitle));
        vGradient = (FrameLayout) hasViews.internalFindViewById(R.id.v_gradient);
        vWhite = hasViews.internalFindViewById(R.id.v_white);
        ivAlert = (ImageView) hasViews.internalFindViewById(R.id.ivAlert);
    }

}
