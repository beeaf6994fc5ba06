/*
 * Handles menu requests for the menus list screen. It keeps the view passed to setView, and
 * getMenus shows the view's progress only while that view reports itself active.
 */
package com.cydafen.mundoseat.personalarea.menus.menuslist;

import android.content.Context;

import com.cydafen.mundoseat.personalarea.menus.domain.usecase.GetMenusByCategory;

import timber.log.Timber;

public class MenusListPresenter implements MenusListContract.Presenter {

    private final String TAG = MenusListPresenter.class.getName();

    /**
     * Assigned by MenusListPresenter_ in init_.
     */
    GetMenusByCategory getMenusByCategory;
    Context context;
    private MenusListContract.View view;

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
    }

    @Override
    public void setView(MenusListContract.View view) {
        this.view = view;
    }

    @Override
    public void getMenus(String category) {
        Timber.d( "getMenus start");
        // setView must be called first; with no view set, this line throws NullPointerException.
        if (view.isActive()) {
            view.showProgress(true);
        }
    }
}
