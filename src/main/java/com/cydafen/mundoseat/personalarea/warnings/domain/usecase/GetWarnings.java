/*
 * Fetches the warning PDFs as an Rx use case: buildUseCase maps the repository's list of PDFModel
 * into a ResponseValues, and the scheduler getters make the work subscribe on the computation
 * scheduler and deliver on the UI scheduler.
 */
package com.cydafen.mundoseat.personalarea.warnings.domain.usecase;

import com.cydafen.mundoseat.common.ResponseUseCase;
import com.cydafen.mundoseat.common.RxUseCase;
import com.cydafen.mundoseat.common.ScheduleProvider;
import com.cydafen.mundoseat.data.model.PDFModel;
import com.cydafen.mundoseat.data.source.WarningsRepository;

import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;

@EBean
public class GetWarnings extends ResponseUseCase<GetWarnings.ResponseValues> {

  /**
   * Not injected; each scheduler getter fills it from ScheduleProvider.getInstance() on first use,
   * so either getter can be called first.
   */
  ScheduleProvider scheduleProvider;
  @Bean WarningsRepository repository;

  @Override protected Scheduler getObserveOn() {
    if (scheduleProvider == null) {
      scheduleProvider = ScheduleProvider.getInstance();
    }
    return scheduleProvider.ui();
  }

  @Override protected Scheduler getSubscribeOn() {
    if (scheduleProvider == null) {
      scheduleProvider = ScheduleProvider.getInstance();
    }
    return scheduleProvider.computation();
  }

  /**
   * The request values carry nothing and are ignored; each emitted list becomes one
   * ResponseValues.
   */
  @Override protected Observable<ResponseValues> buildUseCase(RxUseCase.NoRequestValues requestValues) {
    return repository.getWarnings().map(new Func1<List<PDFModel>, ResponseValues>() {
      @Override public ResponseValues call(List<PDFModel> pdfs) {
        return new ResponseValues(pdfs);
      }
    });
  }

  public static final class ResponseValues implements RxUseCase.ResponseValues {

    private final List<PDFModel> pdfs;

    public ResponseValues(List<PDFModel> pdfs) {
      this.pdfs = pdfs;
    }

    public List<PDFModel> getPdfs() {
      return pdfs;
    }
  }
}
