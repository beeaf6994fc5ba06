/*
 * Creates adapter instances, a new one for each getInstance_ call, and copies the given context
 * into the adapter's context field; rebind can swap that context later.
 */
package com.cydafen.mundoseat.articles.filters;

import android.content.Context;

public final class ArticlesFilterAdapter_
    extends ArticlesFilterAdapter
{

    private Context context_;
    private Object rootFragment_;

    private ArticlesFilterAdapter_(Context context) {
        context_ = context;
        init_();
    }

    private ArticlesFilterAdapter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ArticlesFilterAdapter_ getInstance_(Context context) {
        return new ArticlesFilterAdapter_(context);
    }

    public static ArticlesFilterAdapter_ getInstance_(Context context, Object rootFragment) {
        return new ArticlesFilterAdapter_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    /**
     * Replaces the stored context and re-runs init_, so the adapter's context field now points at
     * the new value.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
