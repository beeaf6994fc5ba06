/*
 * Presenter/view contract for the transport screen: the presenter's getData loads data and reports
 * back through the view's progress, header text, call-to-action list and no-data callbacks.
 */
package com.cydafen.mundoseat.personalarea.transport;

import com.cydafen.mundoseat.common.BasePresenter;
import com.cydafen.mundoseat.common.BaseView;

import java.util.List;

public interface TransportContract {

    interface Presenter extends BasePresenter<View> {
        void getData();
    }

    interface View extends BaseView {
        void showProgress(boolean progress);
        void onGetTransportString(String transportString);
        void onGetTransportCta(List<TransportCta> transportCta);
        void onDataNotAvailable();
    }
}
