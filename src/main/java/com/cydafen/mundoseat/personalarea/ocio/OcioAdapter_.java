/*
 * Subclass of OcioAdapter that is created through static factories and copies the supplied Context
 * into the inherited context field; rebind replaces that context later.
 */
package com.cydafen.mundoseat.personalarea.ocio;

import android.content.Context;

public final class OcioAdapter_
        extends OcioAdapter {

    private Context context_;

    private Object rootFragment_;

    private OcioAdapter_(Context context) {
        context_ = context;
        init_();
    }

    private OcioAdapter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static OcioAdapter_ getInstance_(Context context) {
        return new OcioAdapter_(context);
    }

    public static OcioAdapter_ getInstance_(Context context, Object rootFragment) {
        return new OcioAdapter_(context, rootFragment);
    }

    private void init_() {
        // onCreateItemView passes this inherited context to each new row, so rebind affects only
        // rows created after it.
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
