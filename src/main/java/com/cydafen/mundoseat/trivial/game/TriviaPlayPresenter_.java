/*
 * Builds a TriviaPlayPresenter and fills in its four collaborators: the next-question source, the
 * answer checker, the timer and the score helper. Both factory methods construct a fresh object,
 * and each constructor ends in init_. init_ asks each collaborator's own factory for a new
 * instance, handing it the stored context and the optional root fragment.
 */
package com.cydafen.mundoseat.trivial.game;

import android.content.Context;

import com.cydafen.mundoseat.trivial.game.usecase.CheckTriviaAnswer_;
import com.cydafen.mundoseat.trivial.game.usecase.GetNextTriviaQuestion_;
import com.cydafen.mundoseat.trivial.game.usecase.TriviaTimer_;

@SuppressWarnings({ "uncheked", "deprecation" })
public final class TriviaPlayPresenter_
    extends TriviaPlayPresenter
{

    private Context context_;
    private Object rootFragment_;

    private TriviaPlayPresenter_(Context context) {
        context_ = context;
        init_();
    }

    private TriviaPlayPresenter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static TriviaPlayPresenter_ getInstance_(Context context) {
        return new TriviaPlayPresenter_(context);
    }

    public static TriviaPlayPresenter_ getInstance_(Context context, Object rootFragment) {
        return new TriviaPlayPresenter_(context, rootFragment);
    }

    private void init_() {
        // All four helpers receive the same context_ and rootFragment_ pair. rootFragment_ is null
        // when the one-argument factory was used.
        nextTriviaQuestion = GetNextTriviaQuestion_.getInstance_(context_, rootFragment_);
        checkTriviaAnswer = CheckTriviaAnswer_.getInstance_(context_, rootFragment_);
        triviaTimer = TriviaTimer_.getInstance_(context_, rootFragment_);
        scoreHelper = TriviaGameHelper_.getInstance_(context_, rootFragment_);
    }

    // Replaces the context and rebuilds every collaborator from it, so the presenter never keeps
    // helpers bound to the old context. rootFragment_ is kept, so the new helpers see the same
    // fragment as before.
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
