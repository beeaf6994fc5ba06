/*
 * Gives OcioCategoryEventAdapter its context. Each getInstance_ call builds a new adapter, and
 * init_ copies the stored context into the base class field.
 */
package com.cydafen.mundoseat.personalarea.ocio.category;

import android.content.Context;

public final class OcioCategoryEventAdapter_ extends OcioCategoryEventAdapter {

    private Context context_;

    private Object rootFragment_;

    private OcioCategoryEventAdapter_(Context context) {
        context_ = context;
        init_();
    }

    private OcioCategoryEventAdapter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static OcioCategoryEventAdapter_ getInstance_(Context context) {
        return new OcioCategoryEventAdapter_(context);
    }

    public static OcioCategoryEventAdapter_ getInstance_(Context context, Object rootFragment) {
        return new OcioCategoryEventAdapter_(context, rootFragment);
    }

    private void init_() {
        // Runs at construction and again on rebind, so the base field always holds the latest
        // context given.
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
