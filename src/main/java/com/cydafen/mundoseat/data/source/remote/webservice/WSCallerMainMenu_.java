/*
 * Subclass that holds the one WSCallerMainMenu instance and gives it its own
 * RestClientPersonalArea_, so the request factory swap in initClient affects only that client's
 * template.
 */
package com.cydafen.mundoseat.data.source.remote.webservice;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WSCallerMainMenu_
        extends WSCallerMainMenu
{

    private Context context_;
    private Object rootFragment_;
    private static WSCallerMainMenu_ instance_;

    private WSCallerMainMenu_(Context context) {
        context_ = context;
    }

    private WSCallerMainMenu_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static WSCallerMainMenu_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new WSCallerMainMenu_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // This client is created once, on the first getInstance_ call, separate from the client
        // built by WSCallerPersonalArea_.
        restClient = new RestClientPersonalArea_(context_);
    }

}
