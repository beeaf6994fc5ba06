/*
 * Subclass of TriviaAnswerView that inflates item_trivia_answer into itself and binds its three
 * views before afterViews runs. The constructor registers the view with its own notifier. build
 * then calls onFinishInflate, which inflates once and fires that notifier, and the call ends in
 * onViewChanged.
 */
package com.cydafen.mundoseat.trivial.game;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.webservice.model.trivial.TrivialAnswer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TriviaAnswerView_
    extends TriviaAnswerView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating twice when onFinishInflate is called both from build and again
     * later.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TriviaAnswerView_(Context context, Function1<? super TrivialAnswer, Unit> toAnswerClick) {
        super(context, toAnswerClick);
        init_();
    }

    public static TriviaAnswerView build(Context context, Function1<? super TrivialAnswer, Unit> toAnswerClick) {
        TriviaAnswerView_ instance = new TriviaAnswerView_(context, toAnswerClick);
        // The framework never calls onFinishInflate on a view created in code, so build calls it
        // to inflate and bind.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.item_trivia_answer, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this view's notifier the static current one only for the registration, then
        // restores the previous one so other objects being set up are unaffected.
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
        tvId = (TextView) hasViews.internalFindViewById(R.id.tv_id);
        lItem = (LinearLayout) hasViews.internalFindViewById(R.id.l_item);
        tvAnswer = (TextView) hasViews.internalFindViewById(R.id.tv_answer);
        // Runs only after all three fields are assigned, so afterViews can use them.
        afterViews();
    }

}
