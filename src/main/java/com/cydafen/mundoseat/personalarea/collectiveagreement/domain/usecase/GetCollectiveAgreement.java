/*
 * Wraps the repository's collective-agreement PDF stream as a use-case result: buildUseCase maps
 * each PDFModel from repository.getCollectiveAgreement() into a ResponseValues holder. The
 * scheduler overrides name the provider's computation scheduler for subscribing and its ui
 * scheduler for observing. repository has to be assigned before buildUseCase runs, or the call
 * fails with a NullPointerException.
 */
package com.cydafen.mundoseat.personalarea.collectiveagreement.domain.usecase;

import com.cydafen.mundoseat.common.ResponseUseCase;
import com.cydafen.mundoseat.common.RxUseCase;
import com.cydafen.mundoseat.common.ScheduleProvider;
import com.cydafen.mundoseat.data.model.PDFModel;
import com.cydafen.mundoseat.data.source.CollectiveAgreementRepository;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;

public class GetCollectiveAgreement extends ResponseUseCase<GetCollectiveAgreement.ResponseValues> {

    CollectiveAgreementRepository repository;

    ScheduleProvider scheduleProvider;

    @Override
    protected Scheduler getObserveOn() {
        // This lazy lookup is shared with getSubscribeOn, so whichever getter runs first stores
        // ScheduleProvider.getInstance() in the field and the other reuses it.
        if (scheduleProvider == null)
            scheduleProvider = ScheduleProvider.getInstance();
        return scheduleProvider.ui();
    }

    @Override
    protected Scheduler getSubscribeOn() {
        if (scheduleProvider == null)
            scheduleProvider = ScheduleProvider.getInstance();
        return scheduleProvider.computation();
    }

    @Override
    protected Observable<ResponseValues> buildUseCase(RxUseCase.NoRequestValues values) {
        return repository
                .getCollectiveAgreement()
                .map(new Func1<PDFModel, ResponseValues>() {
                    @Override
                    public ResponseValues call(PDFModel pdfModel) {
                        return new ResponseValues(pdfModel);
                    }
                });
    }


    /**
     * Holds one PDFModel per emission, exactly as the repository emitted it, including null.
     */
    public static final class ResponseValues implements RxUseCase.ResponseValues {

        private final PDFModel pdf;

        public ResponseValues(PDFModel collectiveAgreementResponse) {
            this.pdf = collectiveAgreementResponse;
        }

        public PDFModel getPdf() {
            return pdf;
        }
    }
}
