/*
 * Checks that consents written through SetConsentsUseCase are read back by
 * CheckUserConsentsUseCase. Granting both types makes both flags true. A later write listing only
 * the privacy consent as false changes that flag and leaves the terms flag as it was. The test
 * calls await on each write before the next step and reads the result through the check helper.
 */
package com.cydafen.mundoseat.consents;

import android.app.Activity;
import android.content.Context;

import com.cydafen.mundoseat.TestRx;
import com.cydafen.mundoseat.common.RxUseCase;
import com.cydafen.mundoseat.consents.domain.Consent;
import com.cydafen.mundoseat.consents.domain.SetConsentsUseCase;
import com.cydafen.mundoseat.consents.domain.SetConsentsUseCase_;
import com.cydafen.mundoseat.main.domain.usecase.CheckUserConsentsUseCase;
import com.cydafen.mundoseat.main.domain.usecase.CheckUserConsentsUseCase_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ConsentsStorageTest {

    @Test
    public void consentsGivenOnOneScreenAreSeenByTheStartGate() {
        // The grant runs with an Activity context while the check uses the application context, so
        // the test shows that the stored values do not depend on which context the use case was
        // given.
        Context screen = Robolectric.buildActivity(Activity.class).setup().get();
        TestRx<RxUseCase.NoResponseValues> grant = new TestRx<>();
        SetConsentsUseCase_.getInstance_(screen).execute(new SetConsentsUseCase.SetConsentParams(Arrays.asList(
                new Consent(Consent.Type.TermsOfUse, true),
                new Consent(Consent.Type.PrivacyPolicy, true))), grant);
        grant.await();

        CheckUserConsentsUseCase.UserConsentsResponse response = check();
        assertTrue(response.didConsentTermsOfUse);
        assertTrue(response.didConsentPrivacyPolicy);
    }

    @Test
    public void aWithdrawnConsentIsStoredAlone() {
        Context app = RuntimeEnvironment.getApplication();
        TestRx<RxUseCase.NoResponseValues> grant = new TestRx<>();
        SetConsentsUseCase_.getInstance_(app).execute(new SetConsentsUseCase.SetConsentParams(Arrays.asList(
                new Consent(Consent.Type.TermsOfUse, true),
                new Consent(Consent.Type.PrivacyPolicy, true))), grant);
        grant.await();
        // The withdraw list holds one consent; the terms flag staying true afterwards shows that a
        // write touches only the types it lists.
        TestRx<RxUseCase.NoResponseValues> withdraw = new TestRx<>();
        SetConsentsUseCase_.getInstance_(app).execute(new SetConsentsUseCase.SetConsentParams(Collections.singletonList(
                new Consent(Consent.Type.PrivacyPolicy, false))), withdraw);
        withdraw.await();

        CheckUserConsentsUseCase.UserConsentsResponse response = check();
        assertTrue(response.didConsentTermsOfUse);
        assertFalse(response.didConsentPrivacyPolicy);
    }

    /**
     * Reads through the application context and expects single() to give the one response the use
     * case emits.
     */
    private CheckUserConsentsUseCase.UserConsentsResponse check() {
        TestRx<CheckUserConsentsUseCase.UserConsentsResponse> result = new TestRx<>();
        CheckUserConsentsUseCase_.getInstance_(RuntimeEnvironment.getApplication()).execute(result);
        return result.single();
    }
}
