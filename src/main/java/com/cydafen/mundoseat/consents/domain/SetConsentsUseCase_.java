/*
 * Supplies SetConsentsUseCase with a SharedPrefs_ built from a context. Each factory call returns
 * a new instance, and rebind replaces the context and rebuilds prefs so later writes go through
 * it. The root fragment is kept but not read here.
 */
package com.cydafen.mundoseat.consents.domain;

import android.content.Context;

import com.cydafen.mundoseat.extras.SharedPrefs_;

public final class SetConsentsUseCase_
    extends SetConsentsUseCase
{

    private Context context_;
    private Object rootFragment_;

    private SetConsentsUseCase_(Context context) {
        context_ = context;
        init_();
    }

    private SetConsentsUseCase_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static SetConsentsUseCase_ getInstance_(Context context) {
        return new SetConsentsUseCase_(context);
    }

    public static SetConsentsUseCase_ getInstance_(Context context, Object rootFragment) {
        return new SetConsentsUseCase_(context, rootFragment);
    }

    private void init_() {
        prefs = new SharedPrefs_(context_);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
