/*
 * Wraps the seat collection repository's stream as a use case: buildUseCase maps each emitted
 * AreaEmpleadoCommonDetail into a ResponseValues, and the two scheduler hooks supply the
 * computation scheduler for subscribing and the ui scheduler for observing, both taken from
 * ScheduleProvider. The repository field must be assigned before the use case runs;
 * GetSeatCollection_ does that when it is constructed.
 */
package com.cydafen.mundoseat.personalarea.seatcollection.domain.usecase;

import com.cydafen.mundoseat.common.ResponseUseCase;
import com.cydafen.mundoseat.common.RxUseCase;
import com.cydafen.mundoseat.common.ScheduleProvider;
import com.cydafen.mundoseat.data.model.AreaEmpleadoCommonDetail;
import com.cydafen.mundoseat.data.source.SeatCollectionRepository;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;

public class GetSeatCollection extends ResponseUseCase<GetSeatCollection.ResponseValues> {

    /**
     * Left unset here; GetSeatCollection_ assigns it in init_, and buildUseCase needs it set
     * before it runs.
     */
    SeatCollectionRepository repository;
    ScheduleProvider scheduleProvider;

    @Override
    protected Scheduler getObserveOn() {
        // Fetches the shared provider lazily, on whichever hook runs first, so the field never has
        // to be injected.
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
    protected Observable<GetSeatCollection.ResponseValues> buildUseCase(RxUseCase.NoRequestValues noRequestValues) {
        return repository.getSeatCollection().map(new Func1<AreaEmpleadoCommonDetail, ResponseValues>() {
            @Override
            public ResponseValues call(AreaEmpleadoCommonDetail seatCollection) {
                return new ResponseValues(seatCollection);
            }
        });
    }


    public static final class ResponseValues implements com.cydafen.mundoseat.common.RxUseCase.ResponseValues {

        private final AreaEmpleadoCommonDetail seatCollection;

        public ResponseValues(AreaEmpleadoCommonDetail data) {

            seatCollection = data;
        }

        public AreaEmpleadoCommonDetail getSeatCollection() {
            return seatCollection;
        }
    }

}
