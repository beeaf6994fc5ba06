/*
 * Creates PDFTabletListAdapter objects for a Context. Each getInstance_ calls a private
 * constructor that stores the context, and init_ copies it into the adapter's context field, which
 * onCreateItemView uses to build rows. rebind replaces that context, but only for rows created
 * after the call.
 */
package com.cydafen.mundoseat.personalarea.common;

import android.content.Context;

public final class PDFTabletListAdapter_
    extends PDFTabletListAdapter
{

    private Context context_;
    private Object rootFragment_;

    private PDFTabletListAdapter_(Context context) {
        context_ = context;
        init_();
    }

    private PDFTabletListAdapter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static PDFTabletListAdapter_ getInstance_(Context context) {
        return new PDFTabletListAdapter_(context);
    }

    public static PDFTabletListAdapter_ getInstance_(Context context, Object rootFragment) {
        return new PDFTabletListAdapter_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
