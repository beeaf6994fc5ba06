/*
 * Supplies GetConsentsUseCase with a SharedPrefs_ built from a context. Both factories create a
 * fresh instance on each call, and rebind swaps the context and rebuilds prefs so later
 * subscriptions read through the new one. The root fragment is stored but not read here.
 */
package com.cydafen.mundoseat.consents.domain;

import android.content.Context;

import com.cydafen.mundoseat.extras.SharedPrefs_;

public final class GetConsentsUseCase_
    extends GetConsentsUseCase
{

    private Context context_;
    private Object rootFragment_;

    private GetConsentsUseCase_(Context context) {
        context_ = context;
        init_();
    }

    private GetConsentsUseCase_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static GetConsentsUseCase_ getInstance_(Context context) {
        return new GetConsentsUseCase_(context);
    }

    public static GetConsentsUseCase_ getInstance_(Context context, Object rootFragment) {
        return new GetConsentsUseCase_(context, rootFragment);
    }

    private void init_() {
        prefs = new SharedPrefs_(context_);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
