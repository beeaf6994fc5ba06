/*
 * Creates GetNextTriviaQuestion objects and fills two inherited fields: prefs, a
 * SharedPrefsBridge_ obtained with the same context and root fragment, and context itself. Each
 * factory call yields a new instance.
 */
package com.cydafen.mundoseat.trivial.game.usecase;

import android.content.Context;

import com.cydafen.mundoseat.extras.SharedPrefsBridge_;

@SuppressWarnings({ "uncheked", "deprecation" })
public final class GetNextTriviaQuestion_
    extends GetNextTriviaQuestion
{

    private Context context_;
    private Object rootFragment_;

    private GetNextTriviaQuestion_(Context context) {
        context_ = context;
        init_();
    }

    private GetNextTriviaQuestion_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static GetNextTriviaQuestion_ getInstance_(Context context) {
        return new GetNextTriviaQuestion_(context);
    }

    public static GetNextTriviaQuestion_ getInstance_(Context context, Object rootFragment) {
        return new GetNextTriviaQuestion_(context, rootFragment);
    }

    // Both assignments read context_, so the constructors set it before calling this.
    private void init_() {
        prefs = SharedPrefsBridge_.getInstance_(context_, rootFragment_);
        context = context_;
    }

    // Re-runs init_, so a new prefs bridge is obtained as well. The inherited prefs and context
    // fields therefore always come from the same context.
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
