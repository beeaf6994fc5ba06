/*
 * Sets repository from AppVersionRepository_ using the stored context. Each getInstance_ call
 * builds a new use case. rebind replaces the context and fetches the repository again for it.
 */
package com.cydafen.mundoseat.main.domain.usecase;

import android.content.Context;

import com.cydafen.mundoseat.data.source.AppVersionRepository_;

public final class GetAppVersion_
    extends GetAppVersion
{

    private Context context_;
    private Object rootFragment_;

    private GetAppVersion_(Context context) {
        context_ = context;
        init_();
    }

    private GetAppVersion_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static GetAppVersion_ getInstance_(Context context) {
        return new GetAppVersion_(context);
    }

    public static GetAppVersion_ getInstance_(Context context, Object rootFragment) {
        return new GetAppVersion_(context, rootFragment);
    }

    private void init_() {
        repository = AppVersionRepository_.getInstance_(context_);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
