/*
 * Factory-created TriviaGameHelper that records the Context and optional root object it is built
 * with. init_ sets nothing on the parent, so rebind only changes this subclass's own context_
 * field and the parent keeps its state as constructed.
 */
package com.cydafen.mundoseat.trivial.game;

import android.content.Context;

public final class TriviaGameHelper_
    extends TriviaGameHelper
{

    private Context context_;

    private Object rootFragment_;

    private TriviaGameHelper_(Context context) {
        context_ = context;
        init_();
    }

    private TriviaGameHelper_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static TriviaGameHelper_ getInstance_(Context context) {
        return new TriviaGameHelper_(context);
    }

    public static TriviaGameHelper_ getInstance_(Context context, Object rootFragment) {
        return new TriviaGameHelper_(context, rootFragment);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
