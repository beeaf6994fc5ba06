/*
 * Turns each AppVersion that the repository emits into a ResponseValues. Work subscribes on the
 * computation scheduler and results are observed on the UI scheduler. repository must be injected,
 * as GetAppVersion_ does, before buildUseCase runs.
 */
package com.cydafen.mundoseat.main.domain.usecase;

import com.cydafen.mundoseat.common.ResponseUseCase;
import com.cydafen.mundoseat.common.RxUseCase;
import com.cydafen.mundoseat.common.ScheduleProvider;
import com.cydafen.mundoseat.data.model.AppVersion;
import com.cydafen.mundoseat.data.source.AppVersionRepository;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;

@EBean
public class GetAppVersion extends ResponseUseCase<GetAppVersion.ResponseValues> {

    @Bean
    AppVersionRepository repository;
    ScheduleProvider scheduleProvider;

    @Override protected Scheduler getObserveOn() {
        // Both scheduler getters share this lazily filled field, so whichever is called first sets
        // it.
        if (scheduleProvider == null){
            scheduleProvider = ScheduleProvider.getInstance();
        }
        return scheduleProvider.ui();
    }

    @Override protected Scheduler getSubscribeOn() {
        if (scheduleProvider == null){
            scheduleProvider = ScheduleProvider.getInstance();
        }
        return scheduleProvider.computation();
    }

    @Override protected Observable<ResponseValues> buildUseCase(RxUseCase.NoRequestValues requestValues) {
        // map wraps one emission at a time; an error from the repository passes through unchanged
        // to the subscriber.
        return repository.getAppVersion()
                .map(new Func1<AppVersion, ResponseValues>() {
                    @Override public ResponseValues call(AppVersion appVersion) {
                        return new ResponseValues(appVersion);
                    }
                });
    }

    /**
     * Holds the AppVersion exactly as received, including null if the repository emits null.
     */
    public static final class ResponseValues implements RxUseCase.ResponseValues {

        private final AppVersion appVersion;

        public ResponseValues(AppVersion appVersion) {
            this.appVersion = appVersion;
        }

        public AppVersion getAppVersion() {
            return appVersion;
        }
    }
}
