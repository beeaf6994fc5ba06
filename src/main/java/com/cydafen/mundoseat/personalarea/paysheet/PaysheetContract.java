/*
 * Pairs a paysheet list screen, which receives PDF models and toggles a progress indicator, with a
 * presenter that fetches paysheets.
 */
package com.cydafen.mundoseat.personalarea.paysheet;

import com.cydafen.mundoseat.common.BasePresenter;
import com.cydafen.mundoseat.common.BaseView;
import com.cydafen.mundoseat.data.model.PDFModel;

import java.util.List;

public interface PaysheetContract {

     interface View extends BaseView {
         void onGetPaysheets(List<PDFModel> pdfModels);

         void showProgress(boolean show);
     }

     interface Presenter extends BasePresenter<PaysheetContract.View> {
         void getPaysheets();
     }

 }
