/*
 * Pairs the permissions view and presenter. The presenter's getPermissions reports back through
 * onGetPermissions and toggles loading through showProgress.
 */
package com.cydafen.mundoseat.personalarea.permissions;

import com.cydafen.mundoseat.common.BasePresenter;
import com.cydafen.mundoseat.common.BaseView;
import com.cydafen.mundoseat.data.model.PDFModel;

public interface PermissionsContract {

    interface View extends BaseView {

        /**
         * pdfModel may be null, and the activity then leaves its container unchanged.
         */
        void onGetPermissions(PDFModel pdfModel);

        void showProgress(boolean show);
    }

    interface Presenter extends BasePresenter<View> {

        void getPermissions();
    }
}
