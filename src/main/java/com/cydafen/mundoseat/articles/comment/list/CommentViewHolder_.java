/*
 * Builds one comment row as a view that inflates its own layout. The constructor registers the row
 * on its own notifier. The first onFinishInflate inflates comment_view into the row and fires that
 * notifier, so onViewChanged fills the parent class's nick, comment, date and options fields.
 * build() is how code creates a row, because it runs that step itself.
 */
package com.cydafen.mundoseat.articles.comment.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cydafen.mundoseat.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CommentViewHolder_
    extends CommentViewHolder
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating comment_view twice, whether onFinishInflate comes from build() or
     * from XML inflation.
     */
    private boolean alreadyInflated_ = false;
    /**
     * Owned by this row alone, so view-change callbacks reach only this row.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CommentViewHolder_(Context context) {
        super(context);
        init_();
    }

    public static CommentViewHolder_ build(Context context) {
        CommentViewHolder_ instance = new CommentViewHolder_(context);
        // Views created in code get no onFinishInflate from an inflater, so it is called here to
        // inflate the row and bind its views.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.comment_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // Runs on every call, including repeated ones that skip inflation.
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to whichever notifier is current, so this row's notifier is swapped in
        // for the call and the previous one put back afterwards, leaving outer code's notifier
        // untouched.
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
        // A missing id yields null from findViewById, and the field stays null.
        userName = ((TextView) hasViews.internalFindViewById(R.id.tv_user_nick));
        comment = ((TextView) hasViews.internalFindViewById(R.id.tv_comment));
        commentDate = ((TextView) hasViews.internalFindViewById(R.id.tv_comment_date));
        btnOptions = ((ImageButton) hasViews.internalFindViewById(R.id.btnOptions));
    }

}
