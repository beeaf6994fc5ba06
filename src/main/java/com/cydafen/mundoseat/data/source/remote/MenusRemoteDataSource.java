/*
 * Wraps menu requests to the personal-area web service caller in lazy Observables. The three
 * requests are menu categories, the list of menus as PDF documents, and every category with its
 * menus. Each blocking call runs only when its Observable is subscribed, and any failure is passed
 * to onError.
 */
package com.cydafen.mundoseat.data.source.remote;

import com.cydafen.mundoseat.data.model.AreaEmpleadoCategory;
import com.cydafen.mundoseat.data.model.MenusMenu;
import com.cydafen.mundoseat.data.model.PDFModel;
import com.cydafen.mundoseat.data.source.MenusDataSource;
import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerPersonalArea;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

@EBean
public class MenusRemoteDataSource implements MenusDataSource {

    /**
     * This is assigned by init_ in MenusRemoteDataSource_. An instance made without getInstance_
     * leaves it null, and each subscription then ends in onError.
     */
    @Bean
    WSCallerPersonalArea wsCaller;

    @Override
    public Observable<List<AreaEmpleadoCategory>> getMenusCategories() {
        return Observable.fromCallable(new Callable<List<AreaEmpleadoCategory>>() {
            @Override
            public List<AreaEmpleadoCategory> call() throws Exception {
                // The interface method is getMenusCategories, but the caller method is
                // getMenuCategories. Keep both names as they are when you rename either one.
                return wsCaller.getMenuCategories();
            }
        });
    }

    @Override
    public Observable<List<PDFModel>> getMenus() {
        // The menus come back as one flat PDFModel list with no category grouping. Use
        // getAllCategoriesWithMenus when the grouping is needed.
        return Observable.fromCallable(new Callable<List<PDFModel>>() {
            @Override
            public List<PDFModel> call() throws Exception {
                return wsCaller.getMenus();
            }
        });
    }

    @Override
    public Observable<List<MenusMenu>> getAllCategoriesWithMenus() {
        // A single subscription returns MenusMenu entries for all categories, so there is no need
        // to subscribe once per category.
        return Observable.fromCallable(new Callable<List<MenusMenu>>() {
            @Override
            public List<MenusMenu> call() throws Exception {
                return wsCaller.getAllCategoriesWithMenus();
            }
        });
    }

    @Override
    public Observable<PDFModel> getMenuById(String menuId) {
        return null;
    }

    @Override
    public void refreshCategories() {

    }

    @Override
    public void refreshMenus() {

    }
}
