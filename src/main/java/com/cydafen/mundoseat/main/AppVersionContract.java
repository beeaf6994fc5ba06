/*
 * Pairs a view that receives an AppVersion or a no-data signal with a presenter that fetches it.
 */
package com.cydafen.mundoseat.main;

import com.cydafen.mundoseat.common.BasePresenter;
import com.cydafen.mundoseat.common.BaseView;
import com.cydafen.mundoseat.data.model.AppVersion;

public interface AppVersionContract {
    interface View extends BaseView {
        void onGetAppVersion(AppVersion appVersion);
        void onDataNotAvailable();
    }

    interface Presenter extends BasePresenter<View> {
        void getAppVersion();
    }

}
