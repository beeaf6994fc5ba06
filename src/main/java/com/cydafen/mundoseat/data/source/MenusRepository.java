/*
 * Keeps menu categories and menu documents in insertion-ordered maps keyed by id and uuid. It
 * fetches from the remote source whenever a map is missing or marked dirty, refilling the map as
 * the remote list streams through. Dirty flags are cleared only when a fetch stream completes;
 * refreshCategories() and refreshMenus() just raise them for the next get. getMenuById reads the
 * menu map, so it finds documents only after a getMenus stream has emitted them. The grouped menu
 * list passes straight through from the remote without being stored.
 */
package com.cydafen.mundoseat.data.source;

import com.cydafen.mundoseat.data.model.AreaEmpleadoCategory;
import com.cydafen.mundoseat.data.model.MenusMenu;
import com.cydafen.mundoseat.data.model.PDFModel;
import com.cydafen.mundoseat.data.source.remote.MenusRemoteDataSource;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class MenusRepository implements MenusDataSource {

    /* LOCAL */

    private Map<String, AreaEmpleadoCategory> cacheCategory;
    /**
     * Keyed by uuid and filled by getMenus streams.
     */
    private Map<String, PDFModel> cacheMenus;
    /**
     * While this is null, getMenus() fetches from the remote.
     */
    private String currentCategory;

    /* FLAGS */

    private boolean isCategoryCacheDirty = false;
    private boolean isMenusCacheDirty = false;

    /* REMOTE */

    MenusRemoteDataSource remote;

    /* GET CATEGORY */

    @Override
    public Observable<List<AreaEmpleadoCategory>> getMenusCategories() {
        if (cacheCategory != null && !isCategoryCacheDirty) {
            // Values come back in insertion order because the map is created as a LinkedHashMap.
            return Observable.from(cacheCategory.values()).toList();
        }

        // The map is replaced before fetching, so categories missing from a newer response are
        // dropped.
        this.cacheCategory = new LinkedHashMap<>();
        // Raising the flag before fetching means a stream that errors or is unsubscribed early
        // leaves it set, so the partly filled map is not returned next time.
        isCategoryCacheDirty = true;

        return getRemoteCategories();
    }

    private Observable<List<AreaEmpleadoCategory>> getRemoteCategories() {
        return remote.getMenusCategories()
                .flatMap(new Func1<List<AreaEmpleadoCategory>, Observable<List<AreaEmpleadoCategory>>>() {
                    @Override
                    public Observable<List<AreaEmpleadoCategory>> call(List<AreaEmpleadoCategory> areaEmpleadoCategories) {
                        // Each category is stored under its id as it passes; the subscriber still
                        // receives the full list, repeated ids included.
                        return Observable.from(areaEmpleadoCategories)
                                .doOnNext(new Action1<AreaEmpleadoCategory>() {
                                    @Override
                                    public void call(AreaEmpleadoCategory menusCategory) {
                                        // Save as cache data
                                        cacheCategory.put(menusCategory.getId(), menusCategory);
                                    }
                                })
                                .toList();
                    }
                }).doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        isCategoryCacheDirty = false;
                    }
                });
    }

    /* GET MENUS */

    @Override
    public Observable<List<PDFModel>> getMenus() {
        // Replacing the map drops menus missing from the new response. The flag is not raised
        // here; it is only cleared when the remote stream completes.
        if (currentCategory == null  || cacheMenus == null || isMenusCacheDirty) {
            this.cacheMenus = new LinkedHashMap<>();
            return getRemoteMenus();
        }

        return Observable.from(cacheMenus.values()).toList();
    }

    private Observable<List<PDFModel>> getRemoteMenus() {
        return remote.getMenus()
                .flatMap(new Func1<List<PDFModel>, Observable<List<PDFModel>>>() {
                    @Override
                    public Observable<List<PDFModel>> call(List<PDFModel> menu) {
                        // Each menu is stored under its uuid as it streams past, and the list
                        // handed on is rebuilt from the same items.
                        return Observable.from(menu)
                                .doOnNext(new Action1<PDFModel>() {
                                    @Override
                                    public void call(PDFModel menu) {
                                        // Save as cache data
                                        cacheMenus.put(menu.getUuid(), menu);
                                    }
                                })
                                .toList();
                    }
                }).doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        // The flag is cleared only on completion, so a failed fetch leaves an
                        // earlier refreshMenus() request in force.
                        isMenusCacheDirty = false;
                    }
                });
    }

    @Override
    public Observable<PDFModel> getMenuById(String id) {
        // Yields null rather than an Observable when the map is missing or empty or the id is
        // absent, so callers must check for null before subscribing.
        if (cacheMenus != null && cacheMenus.size() > 0 && cacheMenus.containsKey(id)) {
            return Observable.just(cacheMenus.get(id));
        }
        return null;
    }

    @Override
    public Observable<List<MenusMenu>> getAllCategoriesWithMenus() {
        // Always fetched from the remote; no cache or flag applies.
        return getRemoteAllCategoriesWithMenus();
    }

    private Observable<List<MenusMenu>> getRemoteAllCategoriesWithMenus() {
        return remote.getAllCategoriesWithMenus()
                .flatMap(new Func1<List<MenusMenu>,
                        Observable<List<MenusMenu>>>() {
                    @Override
                    public Observable<List<MenusMenu>>
                    call(List<MenusMenu> menus) {
                        return Observable.from(menus)
                                .doOnNext(new Action1<MenusMenu>() {
                                    @Override
                                    public void call(MenusMenu my) {

                                    }
                                })
                                .toList();
                    }
                }).doOnCompleted(new Action0() {
                    @Override
                    public void call() {

                    }
                });
    }

    /* REFRESH */

    @Override
    public void refreshCategories() {
        // Only marks the categories stale; the next getMenusCategories() call does the fetch.
        isCategoryCacheDirty = true;
    }

    @Override
    public void refreshMenus() {
        // Makes the next getMenus() call fetch again even if menus are cached.
        isMenusCacheDirty = true;
    }
}
