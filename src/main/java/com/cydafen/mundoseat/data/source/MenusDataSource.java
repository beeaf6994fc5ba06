/*
 * Contract for menu categories, the menu documents, one menu found by id, and the menus grouped by
 * category, with separate refresh calls for categories and menus.
 */
package com.cydafen.mundoseat.data.source;

import com.cydafen.mundoseat.data.model.AreaEmpleadoCategory;
import com.cydafen.mundoseat.data.model.MenusMenu;
import com.cydafen.mundoseat.data.model.PDFModel;

import java.util.List;

import rx.Observable;

public interface MenusDataSource {

    Observable<List<AreaEmpleadoCategory>> getMenusCategories();

    Observable<List<PDFModel>> getMenus();

    Observable<PDFModel> getMenuById(final String id);

    Observable<List<MenusMenu>> getAllCategoriesWithMenus();

    void refreshCategories();

    void refreshMenus();
}
