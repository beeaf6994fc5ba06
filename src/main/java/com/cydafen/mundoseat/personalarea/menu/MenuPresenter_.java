/*
 * Provides one process-wide MenuPresenter built on the application context.
 */
package com.cydafen.mundoseat.personalarea.menu;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MenuPresenter_
    extends MenuPresenter
{

    private Context context_;
    private Object rootFragment_;
    private static MenuPresenter_ instance_;

    private MenuPresenter_(Context context) {
        context_ = context;
    }

    private MenuPresenter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static MenuPresenter_ getInstance_(Context context) {
        // Only the first call creates the instance; later calls ignore their context and return
        // the same presenter. Holding the application context means the long-lived instance keeps
        // no activity alive.
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new MenuPresenter_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        context = context_;
    }

}
