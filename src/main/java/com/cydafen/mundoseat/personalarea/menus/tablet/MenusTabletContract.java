/*
 * Pairs the tablet menus screen with its presenter. The presenter loads all categories with their
 * menus and hands the list to the view, toggling a progress indicator around the load.
 */
package com.cydafen.mundoseat.personalarea.menus.tablet;

import com.cydafen.mundoseat.common.BasePresenter;
import com.cydafen.mundoseat.common.BaseView;
import com.cydafen.mundoseat.data.model.MenusMenu;

import java.util.List;

public interface MenusTabletContract {

    interface View extends BaseView {

        void showProgress(boolean show);

        void onGetAllCategoriesAndMenus(List<MenusMenu> menus);

    }

    interface Presenter extends BasePresenter<View> {

        void getAllCategoriesAndMenus();

    }

}
