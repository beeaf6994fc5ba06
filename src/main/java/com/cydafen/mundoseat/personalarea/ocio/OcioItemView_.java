/*
 * Extends OcioItemView to inflate list_item_ocio_tablet into itself and bind four child views.
 * build creates the row in code and calls onFinishInflate directly. The first call inflates the
 * layout and fires the notifier, whose onViewChanged fills the fields that bind later uses. The
 * constructor registers the row with its own notifier.
 */
package com.cydafen.mundoseat.personalarea.ocio;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydafen.mundoseat.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OcioItemView_
        extends OcioItemView
        implements HasViews, OnViewChangedListener {

    /**
     * This flag stops a second inflation if onFinishInflate is called again, for example by the
     * framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public OcioItemView_(Context context, OcioAdapter.OnOcioTabletItemClickListener clickListener) {
        super(context, clickListener);
        init_();
    }

    public static OcioItemView build(Context context, OcioAdapter.OnOcioTabletItemClickListener clickListener) {
        OcioItemView_ instance = new OcioItemView_(context, clickListener);
        // bind must not run before this call, because the child fields stay null until inflation.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflating with this view as the root adds the layout's children directly to this
            // row.
            inflate(getContext(), R.layout.list_item_ocio_tablet, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The registration happens inside a temporary swap, so it lands in this row's notifier,
        // and the previous notifier is restored afterwards.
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
        articleImg = hasViews.internalFindViewById(R.id.articleImg);
        articleTitle = hasViews.internalFindViewById(R.id.articleTitle);
        rootLyt = hasViews.internalFindViewById(R.id.rootLyt);
        linearBaseLyt = hasViews.internalFindViewById(R.id.linearBaseLyt);
    }

}
