/*
 * Creates TriviaTimer objects through two static factories. Each call returns a new instance
 * holding the given context and optional root fragment.
 */
package com.cydafen.mundoseat.trivial.game.usecase;

import android.content.Context;

@SuppressWarnings({ "uncheked", "deprecation" })
public final class TriviaTimer_
    extends TriviaTimer
{

    private Context context_;
    private Object rootFragment_;

    private TriviaTimer_(Context context) {
        context_ = context;
        init_();
    }

    private TriviaTimer_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static TriviaTimer_ getInstance_(Context context) {
        return new TriviaTimer_(context);
    }

    public static TriviaTimer_ getInstance_(Context context, Object rootFragment) {
        return new TriviaTimer_(context, rootFragment);
    }

    // Only context_ changes, because init_ sets nothing on the inherited timer.
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}
