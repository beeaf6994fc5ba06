/*
 * Loads menu PDFs through the GetMenusByCategory use case and passes them to the attached view,
 * narrowed by an optional filter. getMenusCategories shows progress, calls unsubscribe on the use
 * case and then executes it with a subscriber. The subscriber sends either the full list or the
 * menus whose titles contain one of two ';'-separated terms, then hides progress. Each callback
 * checks view.isActive first, so results that arrive after the view is gone are ignored. setView
 * must be called before getMenusCategories.
 */
package com.cydafen.mundoseat.personalarea.menus.categorylist;

import android.content.Context;

import com.cydafen.mundoseat.data.model.PDFModel;
import com.cydafen.mundoseat.personalarea.menus.domain.usecase.GetMenusByCategory;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

import timber.log.Timber;

public class MenusCategoryPresenter implements MenusCategoryContract.Presenter {
    private final String TAG = MenusCategoryPresenter.class.getName();

    /**
     * Assigned by MenusCategoryPresenter_.init_ when the shared instance is created.
     */
    GetMenusByCategory getMenusByCategory;

    Context context;

    /**
     * Null until setView; every path in getMenusCategories dereferences it.
     */
    private MenusCategoryContract.View view;

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
    }

    @Override
    public void setView(MenusCategoryContract.View view) {
        this.view = view;
    }

    @Override
    public void getMenusCategories(String filterName) {
        Timber.d("getMenusCategories start");

        // Progress is shown only while the view is attached; the callbacks repeat this check.
        if (view.isActive()) {
            view.showProgress(true);
        }

        getMenusByCategory.unsubscribe();
        getMenusByCategory.execute(new Subscriber<GetMenusByCategory.ResponseValues>() {
            @Override
            public void onCompleted() {
                Timber.d("getMenusCategories.onCompleted");
            }

            // On error no list is sent; only progress is hidden, so the view keeps what it already
            // shows.
            @Override
            public void onError(Throwable throwable) {
                Timber.d("getMenusCategories.onError");
                if (view.isActive()) {
                    view.showProgress(false);
                }
            }

            @Override
            public void onNext(GetMenusByCategory.ResponseValues responseValues) {
                if (view.isActive()) {
                    if (responseValues != null) {
                        List<PDFModel> menus = responseValues.getMenus();
                        if (menus != null) {
                            // Example: filter "cts;mrt" splits into "cts" and "mrt", and a menu
                            // titled "Menu MRT" lowercases to "menu mrt", contains "mrt" and is
                            // kept. Only the title is lowercased and only the first two terms are
                            // checked, so the terms must already be lowercase.
                            if (filterName != null && !filterName.isEmpty()) {
                                // filterName holds two ';'-separated terms; keep menus whose title contains either
                                String[] split = filterName.split(";");
                                ArrayList<PDFModel> filteredList = new ArrayList<>();
                                for (PDFModel model : menus) {
                                    // Each menu is expected to have a non-null title.
                                    String title = model.getTitle().toLowerCase();
                                    if (title.contains(split[0]) || title.contains(split[1])) {
                                        filteredList.add(model);
                                    }
                                }
                                view.onGetMenusCategories(filteredList);
                            } else {
                                view.onGetMenusCategories(menus);
                            }
                        }
                    }
                    // Progress is hidden whether or not a list was sent, for example when the
                    // response or its menus is null.
                    view.showProgress(false);
                }
            }
        });
    }
}
