/*
 * Use case that loads the paysheet PDF list from the repository and wraps each emitted list in a
 * ResponseValues. It supplies the computation scheduler for subscription and the UI scheduler for
 * observation, both taken from the shared ScheduleProvider.
 */
package com.cydafen.mundoseat.personalarea.paysheet.domain.usecase;

import com.cydafen.mundoseat.common.ResponseUseCase;
import com.cydafen.mundoseat.common.RxUseCase;
import com.cydafen.mundoseat.common.ScheduleProvider;
import com.cydafen.mundoseat.data.model.PDFModel;
import com.cydafen.mundoseat.data.source.PaysheetRepository;

import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;

@EBean
public class GetPaysheets extends ResponseUseCase<GetPaysheets.ResponseValues> {

    @Bean
    PaysheetRepository repository;

    /**
     * Not injected; whichever scheduler getter runs first fills it from
     * ScheduleProvider.getInstance(), and both getters then reuse it.
     */
    ScheduleProvider scheduleProvider;

    @Override
    protected Scheduler getObserveOn() {
        if (scheduleProvider == null) {
            scheduleProvider = ScheduleProvider.getInstance();
        }
        return scheduleProvider.ui();
    }

    @Override
    protected Scheduler getSubscribeOn() {
        if (scheduleProvider == null) {
            scheduleProvider = ScheduleProvider.getInstance();
        }
        return scheduleProvider.computation();
    }

    @Override
    protected Observable<ResponseValues> buildUseCase(NoRequestValues requestValues) {
        // requestValues is ignored. Each list the repository emits becomes one ResponseValues
        // holding that same list, so an empty list still arrives as a ResponseValues rather than
        // as no emission.
        return repository.getPaysheets().map(new Func1<List<PDFModel>, ResponseValues>() {
            @Override
            public ResponseValues call(List<PDFModel> pdfModels) {
                return new ResponseValues(pdfModels);
            }
        });
    }

    /**
     * Keeps the list by reference, so getPdfs hands back the very list the repository emitted.
     */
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
