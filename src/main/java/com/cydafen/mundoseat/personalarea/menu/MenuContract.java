/*
 * Pairs the personal area menu screen with its presenter: the presenter loads menu items and hands
 * them to the view through onGetMenuItems.
 */
package com.cydafen.mundoseat.personalarea.menu;

import com.cydafen.mundoseat.common.BasePresenter;
import com.cydafen.mundoseat.common.BaseView;

import java.util.List;

public interface MenuContract {

    interface View extends BaseView {
        void onGetMenuItems(List<MenuItem> items);
    }

    interface Presenter extends BasePresenter<View> {
        void getMenuItems();
    }
}
