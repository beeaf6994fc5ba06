/*
 * Checks the launcher's start flow. It first opens the consents screen for a result in Regular
 * mode. On RESULT_OK with both consents stored, it starts the main screen with the magazine links
 * and finishes. On RESULT_CANCELED it finishes at once. Both tests poll with TestViews.until
 * because the next screen may be started after the launch has returned.
 */
package com.cydafen.mundoseat.main;

import android.app.Activity;
import android.content.Intent;

import com.cydafen.mundoseat.TestViews;
import com.cydafen.mundoseat.consents.presenter.ConsentsActivity;
import com.cydafen.mundoseat.consents.presenter.ConsentsActivity_;
import com.cydafen.mundoseat.extras.SharedPrefs_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /** Drops the presenter singleton that an earlier test built on its own application. */
    @Before
    public void freshPresenter() throws ReflectiveOperationException {
        // setAccessible is needed because instance_ is not public, and setting a static field
        // takes null as its target object.
        Field instance = MainMenuPresenter_.class.getDeclaredField("instance_");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void theConsentsComeFirstThenTheMainScreenWithTheLinks() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(launcher);
        TestViews.until(() -> shadow.peekNextStartedActivityForResult() != null);

        ShadowActivity.IntentForResult consents = shadow.getNextStartedActivityForResult();
        // Robolectric also records a for-result launch in the plain started queue; popping it here
        // lets the later peek wait for the main screen instead of seeing this intent.
        shadow.getNextStartedActivity();
        assertEquals(ConsentsActivity_.class.getName(), consents.intent.getComponent().getClassName());
        assertEquals(ConsentsActivity.ConsentLaunchMode.Regular, consents.intent.getSerializableExtra(ConsentsActivity_.MODE_EXTRA));
        assertFalse(launcher.isFinishing());

        // What the consents screen does when both are accepted.
        new SharedPrefs_(launcher).edit().termsOfUseConsent().put(true).privacyPolicyConsent().put(true).apply();
        // receiveResult calls the launcher's onActivityResult as if the consents screen had
        // returned OK.
        shadow.receiveResult(consents.intent, Activity.RESULT_OK, null);
        TestViews.until(() -> shadow.peekNextStartedActivity() != null);

        Intent main = shadow.getNextStartedActivity();
        assertEquals(MainActivity_.class.getName(), main.getComponent().getClassName());
        // Parcels.unwrap gives back the List<String> that was wrapped under LINKS_EXTRA.
        List<String> links = Parcels.unwrap(main.getParcelableExtra(MainActivity_.LINKS_EXTRA));
        assertEquals(Arrays.asList("https://digital.magazine.example/.issue_120/", "https://digital.magazine.example/.issue_120_EN"), links);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void leavingTheConsentsScreenLeavesTheApp() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(launcher);
        TestViews.until(() -> shadow.peekNextStartedActivityForResult() != null);

        // A cancelled consents screen must finish the launcher.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(launcher.isFinishing());
    }
}
