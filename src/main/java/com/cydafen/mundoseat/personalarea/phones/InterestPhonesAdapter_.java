/*
 * Subclass that supplies the context field. Both factories store the given context, and init_
 * copies it into the parent's context field, which is used to build row views. rebind swaps in a
 * new context the same way. Each getInstance_ call makes a new adapter rather than returning a
 * shared one.
 */
package com.cydafen.mundoseat.personalarea.phones;

import android.content.Context;

public final class InterestPhonesAdapter_
    extends InterestPhonesAdapter
{

    private Context context_;
    private Object rootFragment_;

    private InterestPhonesAdapter_(Context context) {
        context_ = context;
        init_();
    }

    private InterestPhonesAdapter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static InterestPhonesAdapter_ getInstance_(Context context) {
        return new InterestPhonesAdapter_(context);
    }

    public static InterestPhonesAdapter_ getInstance_(Context context, Object rootFragment) {
        return new InterestPhonesAdapter_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
