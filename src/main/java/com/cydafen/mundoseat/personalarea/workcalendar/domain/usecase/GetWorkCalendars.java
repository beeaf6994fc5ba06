/*
 * Wraps the repository's work-calendar request as a reactive use case. buildUseCase takes the
 * repository's Observable of PDF model lists and maps each emitted list into a ResponseValues
 * holder. Work is subscribed on the computation scheduler and observed on the UI scheduler, both
 * taken from a ScheduleProvider fetched lazily on first use. The repository field must be assigned
 * before buildUseCase runs, because it is dereferenced without a check.
 */
package com.cydafen.mundoseat.personalarea.workcalendar.domain.usecase;

import com.cydafen.mundoseat.common.ResponseUseCase;
import com.cydafen.mundoseat.common.RxUseCase;
import com.cydafen.mundoseat.common.ScheduleProvider;
import com.cydafen.mundoseat.data.model.PDFModel;
import com.cydafen.mundoseat.data.source.WorkCalendarRepository;

import java.util.List;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;

public class GetWorkCalendars extends ResponseUseCase<GetWorkCalendars.ResponseValues> {

    /**
     * Package-visible and unassigned here; GetWorkCalendars_ fills it in init_.
     */
    WorkCalendarRepository repository;
    ScheduleProvider scheduleProvider;

    @Override
    protected Scheduler getObserveOn() {
        // Lazy lookup lets either scheduler getter run first.
        if (scheduleProvider == null) scheduleProvider = ScheduleProvider.getInstance();
        return scheduleProvider.ui();
    }

    @Override
    protected Scheduler getSubscribeOn() {
        if (scheduleProvider == null) scheduleProvider = ScheduleProvider.getInstance();
        return scheduleProvider.computation();
    }

    @Override
    protected Observable<ResponseValues> buildUseCase(RxUseCase.NoRequestValues requestValues) {
        // Errors and completion from the repository pass through map unchanged.
        return repository.getWorkCalendars().map(new Func1<List<PDFModel>, ResponseValues>() {
            @Override
            public ResponseValues call(List<PDFModel> pdfs) {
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
