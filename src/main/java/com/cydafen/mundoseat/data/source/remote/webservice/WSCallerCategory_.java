/*
 * Subclass that creates the single WSCallerCategory instance on first request and wires its
 * restClient to a new RestClientCategory_; later getInstance_ calls return that same object
 * whatever context they pass.
 */
package com.cydafen.mundoseat.data.source.remote.webservice;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WSCallerCategory_
    extends WSCallerCategory
{

    private Context context_;
    private Object rootFragment_;
    private static WSCallerCategory_ instance_;

    private WSCallerCategory_(Context context) {
        context_ = context;
    }

    private WSCallerCategory_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static WSCallerCategory_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new WSCallerCategory_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // restClient is assigned here rather than in the constructor, so it stays null until
        // getInstance_ has run init_.
        restClient = new RestClientCategory_(context_);
    }

}
