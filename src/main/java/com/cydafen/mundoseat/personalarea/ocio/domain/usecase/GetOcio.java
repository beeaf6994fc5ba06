package com.cydafen.mundoseat.personalarea.ocio.domain.usecase;

import com.cydafen.mundoseat.common.ResponseUseCase;
import com.cydafen.mundoseat.common.RxUseCase;
import com.cydafen.mundoseat.common.ScheduleProvider;
import com.cydafen.mundoseat.data.model.OcioCategory;
import com.cydafen.mundoseat.data.source.OcioRepository;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;

/**
 * Use case that wraps each leisure category the repository emits in one ResponseValues. It takes
 * no request values.
 */
@EBean
public class GetOcio extends ResponseUseCase<GetOcio.ResponseValues> {

    @Bean
    OcioRepository repository;

    ScheduleProvider scheduleProvider;

    @Override
    protected Scheduler getObserveOn() {
        // Nothing injects scheduleProvider, so either getter may be the first to fill it.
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
        // A null category from the repository is passed on inside ResponseValues; the presenter
        // checks for it.
        return repository.getOcio().map(new Func1<OcioCategory, ResponseValues>() {
            @Override
            public ResponseValues call(OcioCategory ocioCategory) {
                return new ResponseValues(ocioCategory);
            }
        });
    }

    public static final class ResponseValues implements RxUseCase.ResponseValues {

        private final OcioCategory ocioCategory;

        public ResponseValues(OcioCategory ocioCategory) {
            this.ocioCategory = ocioCategory;
        }

        public OcioCategory getOcioCategory() {
            return ocioCategory;
        }
    }
}
