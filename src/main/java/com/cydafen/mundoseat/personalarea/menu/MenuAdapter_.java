/*
 * Creates MenuAdapter instances and assigns their context field, which onCreateItemView passes to
 * each new item view. rebind swaps in a new context that only affects views created afterwards.
 */
package com.cydafen.mundoseat.personalarea.menu;

import android.content.Context;

public final class MenuAdapter_
        extends MenuAdapter
{

    private Context context_;
    /**
     * Set only by the two-argument factory.
     */
    private Object rootFragment_;

    private MenuAdapter_(Context context) {
        context_ = context;
        init_();
    }

    private MenuAdapter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static MenuAdapter_ getInstance_(Context context) {
        return new MenuAdapter_(context);
    }

    public static MenuAdapter_ getInstance_(Context context, Object rootFragment) {
        return new MenuAdapter_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
