/*
 * Holds the context passed to a static factory, copies it into the inherited context field and
 * then runs initAdapter. rebind swaps in a new context and repeats that step. rootFragment_ is
 * only stored.
 */
package com.cydafen.mundoseat.articles.list;

import android.content.Context;

public final class ArticleAdapter_
    extends ArticleAdapter
{

    private Context context_;
    private Object rootFragment_;

    private ArticleAdapter_(Context context) {
        context_ = context;
        init_();
    }

    private ArticleAdapter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ArticleAdapter_ getInstance_(Context context) {
        return new ArticleAdapter_(context);
    }

    public static ArticleAdapter_ getInstance_(Context context, Object rootFragment) {
        return new ArticleAdapter_(context, rootFragment);
    }

    private void init_() {
        // context is assigned before initAdapter, so the hook can already see it.
        context = context_;
        initAdapter();
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
