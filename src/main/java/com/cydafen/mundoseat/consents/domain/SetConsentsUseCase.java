/*
 * Writes each given consent's granted flag into one SharedPrefs_ editor, applies it once and
 * completes without emitting a value. Work runs on the computation scheduler and completion is
 * delivered on the UI scheduler; prefs must be set, as SetConsentsUseCase_ does, before
 * subscribing.
 */
package com.cydafen.mundoseat.consents.domain;

import com.cydafen.mundoseat.common.RxUseCase;
import com.cydafen.mundoseat.common.ScheduleProvider;
import com.cydafen.mundoseat.common.SimpleUseCase;
import com.cydafen.mundoseat.extras.SharedPrefs_;

import java.util.List;

import org.androidannotations.api.sharedpreferences.BooleanPrefEditorField;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func0;

public class SetConsentsUseCase extends SimpleUseCase<SetConsentsUseCase.SetConsentParams, RxUseCase.NoResponseValues> {

    private final ScheduleProvider scheduleProvider = ScheduleProvider.getInstance();

    SharedPrefs_ prefs;

    @Override
    protected Scheduler getObserveOn() {
        return scheduleProvider.ui();
    }

    @Override
    protected Scheduler getSubscribeOn() {
        return scheduleProvider.computation();
    }

    @Override
    protected Observable<RxUseCase.NoResponseValues> buildUseCase(SetConsentParams setConsentParams) {
        return Observable.create(subscriber -> {
            final SharedPrefs_.SharedPrefsEditor_ editor = prefs.edit();
            for (Consent consent : setConsentParams.consents) {
                // The editor field is picked through a method reference and resolved in setValue;
                // a repeated type just overwrites the earlier value.
                Func0<BooleanPrefEditorField<SharedPrefs_.SharedPrefsEditor_>> field;
                switch (consent.type) {
                    case TermsOfUse:
                        field = editor::termsOfUseConsent;
                        break;
                    case PrivacyPolicy:
                        field = editor::privacyPolicyConsent;
                        break;
                    default:
                        // Throwing here skips editor.apply, so none of the list's values are
                        // saved.
                        throw new IllegalArgumentException("Unknown consent type: " + consent.type);
                }
                setValue(field, consent.granted);
            }
            // apply stores all changes at once; an empty list still applies and completes.
            editor.apply();
            if (!subscriber.isUnsubscribed()) {
                subscriber.onCompleted();
            }
        });
    }

    private void setValue(Func0<BooleanPrefEditorField<SharedPrefs_.SharedPrefsEditor_>> field, boolean granted) {
        field.call().put(granted);
    }

    public static class SetConsentParams implements RxUseCase.RequestValues {

        /**
         * Read only by buildUseCase, which iterates it, so it must not be null.
         */
        final List<? extends Consent> consents;

        public SetConsentParams(List<? extends Consent> consents) {
            this.consents = consents;
        }
    }
}
