/*
 * Subclass of PDFListAdapter, created through getInstance_, that copies the given context into the
 * parent's context field. rebind swaps in a new context; rows already created keep the context
 * they were built with.
 */
package com.cydafen.mundoseat.common;

import android.content.Context;

public final class PDFListAdapter_
    extends PDFListAdapter
{

    private Context context_;
    private Object rootFragment_;

    private PDFListAdapter_(Context context) {
        context_ = context;
        init_();
    }

    private PDFListAdapter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static PDFListAdapter_ getInstance_(Context context) {
        return new PDFListAdapter_(context);
    }

    public static PDFListAdapter_ getInstance_(Context context, Object rootFragment) {
        return new PDFListAdapter_(context, rootFragment);
    }

    private void init_() {
        // The parent's context field is what onCreateItemView passes to each new row.
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
