/*
 * Lazily creates one static presenter on the application context. In init_ it injects the shared
 * GetAppVersion use case and that context into the fields of AppVersionPresenter.
 */
package com.cydafen.mundoseat.main;

import android.content.Context;

import com.cydafen.mundoseat.main.domain.usecase.GetAppVersion_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppVersionPresenter_
    extends AppVersionPresenter
{

    private Context context_;
    private Object rootFragment_;
    private static AppVersionPresenter_ instance_;

    private AppVersionPresenter_(Context context) {
        context_ = context;
    }

    private AppVersionPresenter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static AppVersionPresenter_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier onViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new AppVersionPresenter_(context.getApplicationContext());
            instance_ .init_();
            OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        }
        return instance_;
    }

    private void init_() {
        // rootFragment_ is still null here because getInstance_ uses the one-argument constructor,
        // so the use case is looked up with a null fragment.
        getAppVersion = GetAppVersion_.getInstance_(context_, rootFragment_);
        context = context_;
    }

}
