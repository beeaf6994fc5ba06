/*
 * Keeps one process-wide presenter. The first getInstance_ call builds it with the application
 * context and wires its use case, and later calls return that same object whatever context they
 * pass.
 */
package com.cydafen.mundoseat.personalarea.menus.tablet;

import android.content.Context;

import com.cydafen.mundoseat.personalarea.menus.domain.usecase.GetAllCategoriesWithMenus_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MenusTabletPresenter_ extends MenusTabletPresenter {

    private static MenusTabletPresenter_ instance_;
    private Context context_;
    private Object rootFragment_;

    private MenusTabletPresenter_(Context context) {
        context_ = context;
    }

    private MenusTabletPresenter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static MenusTabletPresenter_ getInstance_(Context context) {
        if (instance_ == null) {
            // Clears the current notifier while building and restores it afterwards, so
            // construction does not register with a notifier the caller has active.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // The application context is used because the instance outlives any single screen.
            instance_ = new MenusTabletPresenter_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // getInstance_ only reaches the one-argument constructor, so rootFragment_ is null here.
        getAll = GetAllCategoriesWithMenus_.getInstance_(context_, rootFragment_);
        context = context_;
    }

}
