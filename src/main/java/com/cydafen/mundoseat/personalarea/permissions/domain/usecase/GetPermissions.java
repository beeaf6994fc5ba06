/*
 * Use case that asks the permissions repository to refresh and then wraps each PDF model it emits
 * in a ResponseValues. It supplies the computation scheduler for subscription and the UI scheduler
 * for observation, both from the shared ScheduleProvider.
 */
package com.cydafen.mundoseat.personalarea.permissions.domain.usecase;

import com.cydafen.mundoseat.common.ResponseUseCase;
import com.cydafen.mundoseat.common.RxUseCase;
import com.cydafen.mundoseat.common.ScheduleProvider;
import com.cydafen.mundoseat.data.model.PDFModel;
import com.cydafen.mundoseat.data.source.PermissionsRepository;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;

@EBean
public class GetPermissions extends ResponseUseCase<GetPermissions.ResponseValues> {

    @Bean
    PermissionsRepository repository;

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
        // refresh is called while the observable is built, before getPermissions is read, so it
        // happens at build time rather than at subscription. requestValues is ignored.
        repository.refresh();

        // Each emitted model becomes one ResponseValues holding it. A null model is wrapped as a
        // ResponseValues whose getPdf returns null.
        return repository.getPermissions().map(new Func1<PDFModel, ResponseValues>() {
            @Override
            public ResponseValues call(PDFModel pdfModel) {
                return new ResponseValues(pdfModel);
            }
        });
    }

    public static final class ResponseValues implements RxUseCase.ResponseValues {

        private final PDFModel pdf;

        public ResponseValues(PDFModel pdf) {
            this.pdf = pdf;
        }

        public PDFModel getPdf() {
            return pdf;
        }
    }
}
