/*
 * Pairs the work calendar screen with its presenter: the view shows or hides progress and receives
 * the calendar PDFs, and the presenter loads them on request.
 */
package com.cydafen.mundoseat.personalarea.workcalendar;

import com.cydafen.mundoseat.common.BasePresenter;
import com.cydafen.mundoseat.common.BaseView;
import com.cydafen.mundoseat.data.model.PDFModel;

import java.util.List;

public interface WorkCalendarContract {

  interface View extends BaseView {
    void showProgress(boolean visible);

    void onGetWorkCalendars(List<PDFModel> pdfs);
  }

  interface Presenter extends BasePresenter<View> {
    void getWorkCalendars();
  }
}
