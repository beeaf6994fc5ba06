/*
 * Creates GetCollectiveAgreement objects for an Android Context. Each getInstance_ calls a private
 * constructor that stores the context and runs init_, which takes a repository from
 * CollectiveAgreementRepository_.getInstance_(context). rebind swaps the context and runs init_
 * again, replacing the repository. scheduleProvider is not set here and is looked up lazily.
 */
package com.cydafen.mundoseat.personalarea.collectiveagreement.domain.usecase;

import android.content.Context;

import com.cydafen.mundoseat.data.source.CollectiveAgreementRepository_;

public final class GetCollectiveAgreement_
    extends GetCollectiveAgreement
{

    private Context context_;
    private Object rootFragment_;

    private GetCollectiveAgreement_(Context context) {
        context_ = context;
        init_();
    }

    private GetCollectiveAgreement_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static GetCollectiveAgreement_ getInstance_(Context context) {
        return new GetCollectiveAgreement_(context);
    }

    public static GetCollectiveAgreement_ getInstance_(Context context, Object rootFragment) {
        return new GetCollectiveAgreement_(context, rootFragment);
    }

    private void init_() {
        repository = CollectiveAgreementRepository_.getInstance_(context_);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
