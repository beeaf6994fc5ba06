/*
 * Sets prefs from the given context. Each getInstance_ call returns a new use case, so callers
 * never share one. rebind swaps the context and builds prefs again from it.
 */
package com.cydafen.mundoseat.main.domain.usecase;

import android.content.Context;

import com.cydafen.mundoseat.extras.SharedPrefs_;

public final class CheckUserConsentsUseCase_
    extends CheckUserConsentsUseCase
{

    private Context context_;
    private Object rootFragment_;

    private CheckUserConsentsUseCase_(Context context) {
        context_ = context;
        init_();
    }

    private CheckUserConsentsUseCase_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CheckUserConsentsUseCase_ getInstance_(Context context) {
        return new CheckUserConsentsUseCase_(context);
    }

    public static CheckUserConsentsUseCase_ getInstance_(Context context, Object rootFragment) {
        return new CheckUserConsentsUseCase_(context, rootFragment);
    }

    private void init_() {
        prefs = new SharedPrefs_(context_);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
