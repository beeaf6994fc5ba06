/*
 * Creates CheckTriviaAnswer objects through two static factories. Every call returns a new
 * instance that records the context and, when given, a root fragment.
 */
package com.cydafen.mundoseat.trivial.game.usecase;

import android.content.Context;

@SuppressWarnings({ "uncheked", "deprecation" })
public final class CheckTriviaAnswer_
    extends CheckTriviaAnswer
{

    private Context context_;
    private Object rootFragment_;

    private CheckTriviaAnswer_(Context context) {
        context_ = context;
        init_();
    }

    private CheckTriviaAnswer_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CheckTriviaAnswer_ getInstance_(Context context) {
        return new CheckTriviaAnswer_(context);
    }

    public static CheckTriviaAnswer_ getInstance_(Context context, Object rootFragment) {
        return new CheckTriviaAnswer_(context, rootFragment);
    }

    // init_ assigns nothing here, so rebinding only swaps the stored context_. No inherited state
    // of the answer checker changes.
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}
