/*
 * Pairs the warnings view, which takes a list of PDF models and shows or hides progress, with a
 * presenter whose getWarnings starts loading that list.
 */
package com.cydafen.mundoseat.personalarea.warnings;

import com.cydafen.mundoseat.common.BasePresenter;
import com.cydafen.mundoseat.common.BaseView;
import com.cydafen.mundoseat.data.model.PDFModel;

import java.util.List;

public interface WarningsContract {

    interface View extends BaseView {

        void onGetWarnings(List<PDFModel> warnings);

        void showProgress(boolean show);
    }

    interface Presenter extends BasePresenter<View> {
        void getWarnings();
    }
}
