/*
 * Sets repository from MainMenuRepository_ using the stored context. Each getInstance_ call
 * returns a new use case, so callers never share one. rebind replaces the context and fetches the
 * repository again, which changes where later builds read links from.
 */
package com.cydafen.mundoseat.main.domain.usecase;

import android.content.Context;

import com.cydafen.mundoseat.data.source.MainMenuRepository_;

public final class GetMundoSeatLinksUseCase_
    extends GetMundoSeatLinksUseCase
{

    private Context context_;
    private Object rootFragment_;

    private GetMundoSeatLinksUseCase_(Context context) {
        context_ = context;
        init_();
    }

    private GetMundoSeatLinksUseCase_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static GetMundoSeatLinksUseCase_ getInstance_(Context context) {
        return new GetMundoSeatLinksUseCase_(context);
    }

    public static GetMundoSeatLinksUseCase_ getInstance_(Context context, Object rootFragment) {
        return new GetMundoSeatLinksUseCase_(context, rootFragment);
    }

    private void init_() {
        repository = MainMenuRepository_.getInstance_(context_);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
