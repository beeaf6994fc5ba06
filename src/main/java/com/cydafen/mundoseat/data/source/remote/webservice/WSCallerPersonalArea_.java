/*
 * Subclass that builds the single WSCallerPersonalArea instance on first use, storing the
 * application context and wiring restClient; WorkCalendarRemoteDataSource_ obtains it through
 * getInstance_.
 */
package com.cydafen.mundoseat.data.source.remote.webservice;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WSCallerPersonalArea_
        extends WSCallerPersonalArea
{

    private Context context_;
    private Object rootFragment_;
    private static WSCallerPersonalArea_ instance_;

    private WSCallerPersonalArea_(Context context) {
        context_ = context;
    }

    private WSCallerPersonalArea_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static WSCallerPersonalArea_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new WSCallerPersonalArea_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // A new RestClientPersonalArea_ is made for this caller, separate from the one used by
        // WSCallerMainMenu_, so template changes made there do not reach it.
        restClient = new RestClientPersonalArea_(context_);
    }

}
