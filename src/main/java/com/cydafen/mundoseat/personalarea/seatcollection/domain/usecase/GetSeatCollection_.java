/*
 * Builds GetSeatCollection instances tied to an Android Context: each getInstance_ call makes a
 * new object whose init_ fills the repository field from SeatCollectionRepository_ for that
 * context.
 */
package com.cydafen.mundoseat.personalarea.seatcollection.domain.usecase;

import android.content.Context;

import com.cydafen.mundoseat.data.source.SeatCollectionRepository_;

public final class GetSeatCollection_
    extends GetSeatCollection
{

    private Context context_;
    private Object rootFragment_;

    private GetSeatCollection_(Context context) {
        context_ = context;
        init_();
    }

    private GetSeatCollection_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static GetSeatCollection_ getInstance_(Context context) {
        return new GetSeatCollection_(context);
    }

    public static GetSeatCollection_ getInstance_(Context context, Object rootFragment) {
        return new GetSeatCollection_(context, rootFragment);
    }

    private void init_() {
        repository = SeatCollectionRepository_.getInstance_(context_);
    }

    /**
     * Swaps in a new context and fetches the repository again for it, replacing the one taken at
     * construction.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
