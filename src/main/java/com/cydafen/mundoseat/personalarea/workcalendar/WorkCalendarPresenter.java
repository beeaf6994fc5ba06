/*
 * Loads the work calendars through GetWorkCalendars and reports them to the view set by setView;
 * subscribe and unsubscribe do nothing. As a singleton, it keeps whichever view was set last.
 */
package com.cydafen.mundoseat.personalarea.workcalendar;

import android.content.Context;

import com.cydafen.mundoseat.personalarea.workcalendar.domain.usecase.GetWorkCalendars;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import rx.Subscriber;

import timber.log.Timber;

@EBean(scope = EBean.Scope.Singleton)
public class WorkCalendarPresenter implements WorkCalendarContract.Presenter {
  private WorkCalendarContract.View view;
  @Bean GetWorkCalendars getWorkCalendars;
  @RootContext Context context;

  private final String TAG = WorkCalendarPresenter.class.getName();

  @Override public void subscribe() { }

  @Override public void unsubscribe() { }

  @Override public void getWorkCalendars() {
    Timber.d("getWorkCalendars start");
    if (view.isActive()) {
      view.showProgress(true);
    }
    // The use case instance is shared by every call on this singleton, so it is unsubscribed
    // before each new execute.
    getWorkCalendars.unsubscribe();
    getWorkCalendars.execute(new Subscriber<GetWorkCalendars.ResponseValues>() {
      @Override public void onCompleted() {
        Timber.d("getWorkCalendars.onCompleted");
      }

      @Override public void onError(Throwable e) {
        Timber.d("getWorkCalendars.onError");
        if (view.isActive()) {
          view.showProgress(false);
        }
      }

      // A null response or a null list skips the view callback but still hides progress; if the
      // view is inactive, nothing is shown at all.
      @Override public void onNext(GetWorkCalendars.ResponseValues responseValues) {
        Timber.d("getWorkCalendars.onNext");
        if (view.isActive()) {
          if (responseValues != null && responseValues.getPdfs() != null) {
            view.onGetWorkCalendars(responseValues.getPdfs());
          }
          view.showProgress(false);
        }
      }
    });
  }

  @Override public void setView(WorkCalendarContract.View v) {
    view = v;
  }
}
