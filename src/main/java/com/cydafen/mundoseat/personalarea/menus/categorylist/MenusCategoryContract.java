/*
 * Pairs the two roles of the menus-category screen: the presenter loads menus for a filter, and
 * the view receives the PDFModel list and toggles progress.
 */
package com.cydafen.mundoseat.personalarea.menus.categorylist;

import com.cydafen.mundoseat.common.BasePresenter;
import com.cydafen.mundoseat.common.BaseView;
import com.cydafen.mundoseat.data.model.PDFModel;

import java.util.List;

public interface MenusCategoryContract {
    interface View extends BaseView {
        void onGetMenusCategories(List<PDFModel> list);

        void showProgress(boolean show);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * A null or empty filterName asks for the unfiltered list.
         */
        void getMenusCategories(String filterName);
    }
}
