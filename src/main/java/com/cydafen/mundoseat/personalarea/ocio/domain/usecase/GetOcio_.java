/*
 * Wires GetOcio's repository by hand: init_ runs at construction and again on rebind.
 */
package com.cydafen.mundoseat.personalarea.ocio.domain.usecase;

import android.content.Context;

import com.cydafen.mundoseat.data.source.OcioRepository_;

/**
 * Each getInstance_ call builds a new use case bound to the given context, with its repository
 * taken from OcioRepository_.
 */
public final class GetOcio_
    extends GetOcio
{

    private Context context_;
    private Object rootFragment_;

    private GetOcio_(Context context) {
        context_ = context;
        init_();
    }

    private GetOcio_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static GetOcio_ getInstance_(Context context) {
        return new GetOcio_(context);
    }

    public static GetOcio_ getInstance_(Context context, Object rootFragment) {
        return new GetOcio_(context, rootFragment);
    }

    private void init_() {
        // Takes the repository from OcioRepository_ for the current context; rebind fetches it
        // again for the new one.
        repository = OcioRepository_.getInstance_(context_);
    }

    /**
     * Replaces the context used by init_ and rewires the repository; scheduleProvider and other
     * fields of the use case are left as they are.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
