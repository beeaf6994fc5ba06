/*
 * Extends TriviaCatAdapter only to supply its context. Each static factory builds an instance, and
 * one of them also keeps a root fragment. init_ copies the stored Context into the inherited
 * context field, and rebind repeats that with a new Context.
 */
package com.cydafen.mundoseat.trivial;

import android.content.Context;

@SuppressWarnings({ "uncheked", "deprecation" })
public final class TriviaCatAdapter_
    extends TriviaCatAdapter
{

    private Context context_;
    private Object rootFragment_;

    private TriviaCatAdapter_(Context context) {
        context_ = context;
        init_();
    }

    private TriviaCatAdapter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static TriviaCatAdapter_ getInstance_(Context context) {
        return new TriviaCatAdapter_(context);
    }

    public static TriviaCatAdapter_ getInstance_(Context context, Object rootFragment) {
        return new TriviaCatAdapter_(context, rootFragment);
    }
    private void init_() {
        // Runs from both constructors and from rebind, always after context_ has been set.
        context = context_;
    }
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
