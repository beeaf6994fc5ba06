/*
 * Factory-created TriviaAnswersAdapter whose only setup is copying the given Context into the
 * inherited context field, both at creation and again on rebind.
 */
package com.cydafen.mundoseat.trivial.game;

import android.content.Context;

public final class TriviaAnswersAdapter_
    extends TriviaAnswersAdapter
{

    private Context context_;

    private Object rootFragment_;

    private TriviaAnswersAdapter_(Context context) {
        context_ = context;
        init_();
    }

    private TriviaAnswersAdapter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static TriviaAnswersAdapter_ getInstance_(Context context) {
        return new TriviaAnswersAdapter_(context);
    }

    public static TriviaAnswersAdapter_ getInstance_(Context context, Object rootFragment) {
        return new TriviaAnswersAdapter_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    /**
     * Updates both this class's field and the parent's context field, so later uses of context in
     * the parent see the new one.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
