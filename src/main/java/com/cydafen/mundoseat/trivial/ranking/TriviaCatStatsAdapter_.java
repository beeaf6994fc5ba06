/*
 * Creates TriviaCatStatsAdapter objects and copies the supplied context into the adapter's
 * inherited context field. Each factory call builds a new instance.
 */
package com.cydafen.mundoseat.trivial.ranking;

import android.content.Context;

@SuppressWarnings({ "uncheked", "deprecation" })
public final class TriviaCatStatsAdapter_
    extends TriviaCatStatsAdapter
{

    private Context context_;
    private Object rootFragment_;

    private TriviaCatStatsAdapter_(Context context) {
        context_ = context;
        init_();
    }

    private TriviaCatStatsAdapter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static TriviaCatStatsAdapter_ getInstance_(Context context) {
        return new TriviaCatStatsAdapter_(context);
    }

    public static TriviaCatStatsAdapter_ getInstance_(Context context, Object rootFragment) {
        return new TriviaCatStatsAdapter_(context, rootFragment);
    }

    // The inherited field is the one the adapter itself uses, so it must track context_.
    private void init_() {
        context = context_;
    }

    // Without re-running init_, the adapter would keep using the previous context.
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
