/*
 * Subclass that supplies the repository from a context: each getInstance_ call builds a new
 * instance, and init_ fetches the repository for the stored context.
 */
package com.cydafen.mundoseat.personalarea.transport.domain.usecase;

import android.content.Context;

import com.cydafen.mundoseat.data.source.TransportsRepository_;

public final class GetTransports_
    extends GetTransports
{

    private Context context_;
    private Object rootFragment_;

    private GetTransports_(Context context) {
        context_ = context;
        init_();
    }

    private GetTransports_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static GetTransports_ getInstance_(Context context) {
        return new GetTransports_(context);
    }

    public static GetTransports_ getInstance_(Context context, Object rootFragment) {
        return new GetTransports_(context, rootFragment);
    }

    private void init_() {
        repository = TransportsRepository_.getInstance_(context_);
    }

    /**
     * Swaps in a new context and fetches the repository again for it, replacing the earlier one.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
