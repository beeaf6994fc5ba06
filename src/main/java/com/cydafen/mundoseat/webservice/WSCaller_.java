/*
 * Supplies one process-wide WSCaller and, on first use, fills its prefs, context and rest client
 * from the application context.
 */
package com.cydafen.mundoseat.webservice;

import android.content.Context;

import com.cydafen.mundoseat.extras.SharedPrefs_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WSCaller_ extends WSCaller {
    private static WSCaller_ instance;
    private Context appContext;
    private Object rootFragment;

    private WSCaller_(Context context) {
        appContext = context;
    }

    private WSCaller_(Context context, Object rootFragment) {
        appContext = context;
        this.rootFragment = rootFragment;
    }

    /**
     * Creates the instance on the first call only and returns the same one afterwards. It keeps
     * the application context rather than the caller's context.
     */
    public static WSCaller_ getInstance_(Context context) {
        if (instance == null) {
            // No view-change notifier is active while init_ runs; the previous notifier is
            // restored afterwards.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance = new WSCaller_(context.getApplicationContext());
            instance.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance;
    }

    private void init_() {
        prefs = new SharedPrefs_(appContext);
        context = appContext;
        restClient = new RestClient_(appContext);
    }
}
