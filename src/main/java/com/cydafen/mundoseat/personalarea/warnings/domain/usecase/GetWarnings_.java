/*
 * Subclass of GetWarnings that supplies its repository from WarningsRepository_ for a given
 * context; both factory methods build a new instance on each call, so nothing is shared between
 * callers.
 */
package com.cydafen.mundoseat.personalarea.warnings.domain.usecase;

import android.content.Context;

import com.cydafen.mundoseat.data.source.WarningsRepository_;

public final class GetWarnings_
    extends GetWarnings
{

    private Context context_;
    private Object rootFragment_;

    private GetWarnings_(Context context) {
        context_ = context;
        init_();
    }

    private GetWarnings_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static GetWarnings_ getInstance_(Context context) {
        return new GetWarnings_(context);
    }

    public static GetWarnings_ getInstance_(Context context, Object rootFragment) {
        return new GetWarnings_(context, rootFragment);
    }

    private void init_() {
        repository = WarningsRepository_.getInstance_(context_);
    }

    /**
     * Swaps in a new context and fetches the repository again for it; rootFragment_ is left as it
     * was.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
