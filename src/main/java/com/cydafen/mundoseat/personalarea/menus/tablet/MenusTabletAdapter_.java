/*
 * Stores a Context and an optional root fragment, and copies the context into the adapter's
 * context field both on construction and on rebind. Each getInstance_ call returns a new adapter.
 */
package com.cydafen.mundoseat.personalarea.menus.tablet;

import android.content.Context;

public final class MenusTabletAdapter_ extends MenusTabletAdapter {

    private Context context_;
    private Object rootFragment_;

    private MenusTabletAdapter_(Context context) {
        context_ = context;
        init_();
    }

    private MenusTabletAdapter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static MenusTabletAdapter_ getInstance_(Context context) {
        return new MenusTabletAdapter_(context);
    }

    public static MenusTabletAdapter_ getInstance_(Context context, Object rootFragment) {
        return new MenusTabletAdapter_(context, rootFragment);
    }

    /**
     * Supplies the context that onCreateItemView needs to build rows.
     */
    private void init_() {
        context = context_;
    }

    /**
     * Affects only rows created afterwards. Rows that already exist keep their own context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
