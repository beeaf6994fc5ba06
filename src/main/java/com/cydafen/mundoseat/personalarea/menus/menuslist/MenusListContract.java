/*
 * Pairs the menus list screen with its presenter. The presenter is given a view and asked for a
 * category's menus. The view receives the menus and switches its progress indicator.
 */
package com.cydafen.mundoseat.personalarea.menus.menuslist;

import com.cydafen.mundoseat.common.BasePresenter;
import com.cydafen.mundoseat.common.BaseView;
import com.cydafen.mundoseat.data.model.PDFModel;

import java.util.List;

public interface MenusListContract {

    public interface View extends BaseView {

        void onGetMenus(List<PDFModel> menus);

        void showProgress(boolean active);
    }

    public interface Presenter extends BasePresenter<View> {

        void getMenus(String category);

    }

}
