/*
 * Builds a ConsentsPresenter by setting its context and its three use cases, with each use case
 * built from the same context and optional root fragment. Both constructors run init_, and rebind
 * runs it again with a new context.
 */
package com.cydafen.mundoseat.consents.presenter;

import android.content.Context;

import com.cydafen.mundoseat.consents.domain.GetConsentsUseCase_;
import com.cydafen.mundoseat.consents.domain.SetConsentsUseCase_;
import com.cydafen.mundoseat.main.domain.usecase.CheckUserConsentsUseCase_;

/**
 * Supplies ConsentsPresenter's context and use cases. Each getInstance_ call builds a new
 * presenter; nothing is cached.
 */
public final class ConsentsPresenter_
    extends ConsentsPresenter
{

    private Context context_;
    /**
     * Stays null when the presenter is built with the context-only factory.
     */
    private Object rootFragment_;

    private ConsentsPresenter_(Context context) {
        context_ = context;
        init_();
    }

    private ConsentsPresenter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ConsentsPresenter_ getInstance_(Context context) {
        return new ConsentsPresenter_(context);
    }

    public static ConsentsPresenter_ getInstance_(Context context, Object rootFragment) {
        return new ConsentsPresenter_(context, rootFragment);
    }

    private void init_() {
        context = context_;
        // A presenter built with one argument passes a null root fragment to each use case.
        getConsentsUseCase = GetConsentsUseCase_.getInstance_(context_, rootFragment_);
        setConsentsUseCase = SetConsentsUseCase_.getInstance_(context_, rootFragment_);
        checkUserConsentsUseCase = CheckUserConsentsUseCase_.getInstance_(context_, rootFragment_);
    }

    public void rebind(Context context) {
        // Swaps in the new context and builds fresh use cases, keeping the root fragment from
        // construction.
        context_ = context;
        init_();
    }

}
