/*
 * Loads every menu category through the GetAllCategoriesWithMenus use case and forwards the result
 * to the view. Progress is shown before the call and hidden on a result or an error. Each callback
 * first checks view.isActive, so output arriving after the view is gone is dropped. setView must
 * be called before getAllCategoriesAndMenus.
 */
package com.cydafen.mundoseat.personalarea.menus.tablet;

import android.content.Context;

import com.cydafen.mundoseat.personalarea.menus.domain.usecase.GetAllCategoriesWithMenus;

import rx.Subscriber;

import timber.log.Timber;

public class MenusTabletPresenter implements MenusTabletContract.Presenter {

    private final String TAG = MenusTabletPresenter.class.getName();

    /**
     * Assigned by the subclass during initialisation, before any request.
     */
    GetAllCategoriesWithMenus getAll;

    Context context;

    private MenusTabletContract.View view;

    @Override
    public void subscribe() {
        //DO NOTHING ON PURPOSE!!
    }

    @Override
    public void unsubscribe() {
        //DO NOTHING ON PURPOSE!!
    }

    @Override
    public void setView(MenusTabletContract.View view) {
        this.view = view;
    }

    @Override
    public void getAllCategoriesAndMenus() {
        Timber.d("getAllCategoriesAndMenus start");
        if (view.isActive()) {
            view.showProgress(true);
        }

        // Dropping the earlier subscription first keeps one load in flight, so repeated calls
        // don't deliver stale results.
        getAll.unsubscribe();
        getAll.execute(new Subscriber<GetAllCategoriesWithMenus.ResponseValues>() {

            @Override
            public void onCompleted() {
                // Progress is not hidden here; onNext or onError does that.
                Timber.d("getAllCategoriesAndMenus.onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                Timber.d("getAllCategoriesAndMenus.onError");
                if (view.isActive()) {
                    view.showProgress(false);
                }
            }

            @Override
            public void onNext(GetAllCategoriesWithMenus.ResponseValues response) {
                if (view.isActive()) {
                    if (response != null && response.getAllCategoriesAndMenus()!= null) {

                        view.onGetAllCategoriesAndMenus(response.getAllCategoriesAndMenus());
                    }
                    // Progress is hidden even when the response or its list is null, though the
                    // view then receives no menus.
                    view.showProgress(false);
                }
            }
        });
    }
}
