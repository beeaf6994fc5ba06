/*
 * Pairs the Ocio screen's view with its presenter: getOcio loads the data and reports back through
 * onGetOcioCategory and showProgress.
 */
package com.cydafen.mundoseat.personalarea.ocio;

import com.cydafen.mundoseat.common.BasePresenter;
import com.cydafen.mundoseat.common.BaseView;
import com.cydafen.mundoseat.data.model.OcioCategory;

public interface OcioContract {

    interface View extends BaseView {

        void onGetOcioCategory(OcioCategory data);

        void showProgress(boolean isLoading);

    }

    interface Presenter extends BasePresenter<View> {

        void getOcio();
    }
}
