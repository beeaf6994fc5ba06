/*
 * Builds GetLibraries instances bound to an Android Context and wires in the LibrariesRepository_
 * for that context. Instances come only from getInstance_. rebind swaps the context and fetches
 * the repository again. The scheduler provider is left for the parent to fill lazily.
 */
package com.cydafen.mundoseat.personalarea.library.domain.usecase;

import android.content.Context;

import com.cydafen.mundoseat.data.source.LibrariesRepository_;

public final class GetLibraries_
        extends GetLibraries
{

    private Context context_;
    private Object rootFragment_;

    private GetLibraries_(Context context) {
        context_ = context;
        init_();
    }

    private GetLibraries_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static GetLibraries_ getInstance_(Context context) {
        return new GetLibraries_(context);
    }

    public static GetLibraries_ getInstance_(Context context, Object rootFragment) {
        return new GetLibraries_(context, rootFragment);
    }

    private void init_() {
        repository = LibrariesRepository_.getInstance_(context_);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
