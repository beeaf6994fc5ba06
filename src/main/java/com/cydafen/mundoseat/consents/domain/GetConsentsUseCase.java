/*
 * Reads the terms-of-use and privacy-policy flags from SharedPrefs_ and emits them as a single
 * ConsentsResponse, then completes. The read runs on the immediate scheduler and delivery happens
 * on the UI scheduler from ScheduleProvider.
 */
package com.cydafen.mundoseat.consents.domain;

import com.google.common.collect.ImmutableList;
import com.cydafen.mundoseat.common.ResponseUseCase;
import com.cydafen.mundoseat.common.RxUseCase;
import com.cydafen.mundoseat.common.ScheduleProvider;
import com.cydafen.mundoseat.extras.SharedPrefs_;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;

public class GetConsentsUseCase extends ResponseUseCase<ConsentsResponse> {

    private final ScheduleProvider scheduleProvider = ScheduleProvider.getInstance();

    /**
     * Package-private and unset here; GetConsentsUseCase_ fills it, and it must be set before
     * subscribing.
     */
    SharedPrefs_ prefs;

    @Override
    protected Scheduler getObserveOn() {
        return scheduleProvider.ui();
    }

    @Override
    protected Scheduler getSubscribeOn() {
        return scheduleProvider.immediate();
    }

    @Override
    protected Observable<ConsentsResponse> buildUseCase(RxUseCase.NoRequestValues requestValues) {
        return Observable.create(
                (Subscriber<? super ConsentsResponse> subscriber) -> {
                    final ConsentsResponse consentsResponse = createConsentsFromPrefs(prefs);
                    // Skips emission if the subscriber left while preferences were being read.
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(consentsResponse);
                        subscriber.onCompleted();
                    }
                }
        );
    }

    /**
     * Static so any prefs instance can be read; the list always holds TermsOfUse then
     * PrivacyPolicy, each with its stored boolean.
     */
    static ConsentsResponse createConsentsFromPrefs(SharedPrefs_ prefs) {
        ImmutableList.Builder<Consent> builder = ImmutableList.builder();
        builder.add(new Consent(Consent.Type.TermsOfUse, prefs.termsOfUseConsent().get()));
        builder.add(new Consent(Consent.Type.PrivacyPolicy, prefs.privacyPolicyConsent().get()));
        return new ConsentsResponse(builder.build());
    }
}
