/*
 * Creates ImagesAdapter instances through getInstance_ and copies the given Context into the
 * inherited context field through init_. rebind later replaces that Context the same way.
 */
package com.cydafen.mundoseat.recyclerview;

import android.content.Context;

public final class ImagesAdapter_ extends ImagesAdapter {

    private Context context_;

    /**
     * Set only by the two-argument factory; it stays null when the adapter is built from a Context
     * alone.
     */
    private Object rootFragment_;

    private ImagesAdapter_(Context context) {
        context_ = context;
        init_();
    }

    private ImagesAdapter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ImagesAdapter_ getInstance_(Context context) {
        return new ImagesAdapter_(context);
    }

    public static ImagesAdapter_ getInstance_(Context context, Object rootFragment) {
        return new ImagesAdapter_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    /**
     * Updates both the private copy and the inherited field, so the adapter uses the new Context
     * from then on.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
