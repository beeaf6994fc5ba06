/*
 * Creates a new use case for each getInstance_ call and copies the given context into its context
 * field; rebind can later replace that context.
 */
package com.cydafen.mundoseat.articles.filters;

import android.content.Context;

public final class GetArticlesFilterUseCase_
    extends GetArticlesFilterUseCase
{

    private Context context_;
    private Object rootFragment_;

    private GetArticlesFilterUseCase_(Context context) {
        context_ = context;
        init_();
    }

    private GetArticlesFilterUseCase_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * The single-argument form leaves rootFragment_ null.
     */
    public static GetArticlesFilterUseCase_ getInstance_(Context context) {
        return new GetArticlesFilterUseCase_(context);
    }

    public static GetArticlesFilterUseCase_ getInstance_(Context context, Object rootFragment) {
        return new GetArticlesFilterUseCase_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    /**
     * Both stored copies change together: context_ is set first, then init_ copies it into
     * context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
