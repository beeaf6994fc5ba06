/*
 * Reads four consent flags from shared preferences and emits them once, as a single
 * UserConsentsResponse. It subscribes on the immediate scheduler, so the preferences are read on
 * the calling thread, and results are observed on the UI scheduler. prefs must be set, as
 * CheckUserConsentsUseCase_ does, before buildUseCase runs.
 */
package com.cydafen.mundoseat.main.domain.usecase;

import com.cydafen.mundoseat.common.ResponseUseCase;
import com.cydafen.mundoseat.common.RxUseCase;
import com.cydafen.mundoseat.common.ScheduleProvider;
import com.cydafen.mundoseat.extras.SharedPrefs_;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.sharedpreferences.Pref;

import rx.Observable;
import rx.Scheduler;

@EBean
public class CheckUserConsentsUseCase extends ResponseUseCase<CheckUserConsentsUseCase.UserConsentsResponse> {

    @Pref
    SharedPrefs_ prefs;

    /**
     * Taken when the object is built, not looked up lazily as in the other use cases.
     */
    private final ScheduleProvider scheduleProvider = ScheduleProvider.getInstance();

    public CheckUserConsentsUseCase() {
    }

    @Override protected Scheduler getObserveOn() {
        return scheduleProvider.ui();
    }

    @Override protected Scheduler getSubscribeOn() {
        return scheduleProvider.immediate();
    }

    @Override
    protected Observable<UserConsentsResponse> buildUseCase(RxUseCase.NoRequestValues requestValues) {
        if (prefs.privacyPolicyConsent().get() && prefs.termsOfUseConsent().get()) {
        }
        // Observable.just holds the values read at this moment, so later preference changes are
        // not seen by this observable. The argument order must match the constructor: terms,
        // privacy, campaigns, geotracking.
        return Observable.just(new UserConsentsResponse(
                prefs.termsOfUseConsent().get(),
                prefs.privacyPolicyConsent().get(),
                prefs.geolocFormsCampaignConsent().get(),
                prefs.geolocConsent().get()));
    }

    /**
     * This is a non-static inner class, so each response keeps a reference to the use case that
     * created it and can only be built through an instance of it.
     */
    public final class UserConsentsResponse implements RxUseCase.ResponseValues {

        public final boolean didConsentTermsOfUse;
        public final boolean didConsentPrivacyPolicy;
        public final boolean didConsentCampaings;
        public final boolean didConsentGeoTrack;

        public UserConsentsResponse(boolean didConsentTermsOfUse, boolean didConsentPrivacyPolicy, boolean didConsentCampaings, boolean didConsentGeoTrack) {
            this.didConsentTermsOfUse = didConsentTermsOfUse;
            this.didConsentPrivacyPolicy = didConsentPrivacyPolicy;
            this.didConsentCampaings = didConsentCampaings;
            this.didConsentGeoTrack = didConsentGeoTrack;
        }
    }
}
