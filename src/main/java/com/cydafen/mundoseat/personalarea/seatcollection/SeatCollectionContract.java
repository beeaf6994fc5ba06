/*
 * Pairs the seat collection view and presenter: the presenter loads one detail item, and the view
 * shows progress, that item, or a no-data state.
 */
package com.cydafen.mundoseat.personalarea.seatcollection;

import com.cydafen.mundoseat.common.BasePresenter;
import com.cydafen.mundoseat.common.BaseView;
import com.cydafen.mundoseat.data.model.AreaEmpleadoCommonDetail;

public interface SeatCollectionContract {
    interface View extends BaseView {

        void showProgress(boolean show);

        void onGetSeatCollection(AreaEmpleadoCommonDetail article);

        void onDataNotAvailable();
    }

    interface Presenter extends BasePresenter<View> {

        void getSeatCollection();
    }
}
