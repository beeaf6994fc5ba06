/*
 * Concrete GetPaysheets that fills the repository field from a context, since the parent only
 * marks it for injection. Each getInstance_ call builds a new object.
 */
package com.cydafen.mundoseat.personalarea.paysheet.domain.usecase;

import android.content.Context;

import com.cydafen.mundoseat.data.source.PaysheetRepository_;

public final class GetPaysheets_
    extends GetPaysheets
{

    private Context context_;
    private Object rootFragment_;

    private GetPaysheets_(Context context) {
        context_ = context;
        init_();
    }

    private GetPaysheets_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Not cached: every call returns a fresh use case with its own repository lookup.
     */
    public static GetPaysheets_ getInstance_(Context context) {
        return new GetPaysheets_(context);
    }

    public static GetPaysheets_ getInstance_(Context context, Object rootFragment) {
        return new GetPaysheets_(context, rootFragment);
    }

    private void init_() {
        repository = PaysheetRepository_.getInstance_(context_);
    }

    /**
     * Swaps the context and reruns init_, which replaces the repository with one obtained for the
     * new context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
