/*
 * Hosts the settings fragment in a plain AppCompatActivity and checks what each entry starts. show
 * must run before clickAndGetStarted, since it sets the host whose started intents are read. One
 * test checks the labels and the version text, that nothing starts on open, and the targets and
 * launch modes of the push, terms and privacy entries. The other checks that a notifications deep
 * link opens push settings with no click.
 */
package com.cydafen.mundoseat.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.consents.presenter.ConsentsActivity;
import com.cydafen.mundoseat.consents.presenter.ConsentsActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    /**
     * Set by show and read by clickAndGetStarted and the assertions, so each test calls show
     * first.
     */
    private AppCompatActivity host;

    private Fragment show(Fragment fragment) {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, and the looper idle afterwards lets any
        // work the fragment queued while starting run before the assertions.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /**
     * Clicks the view with the given id inside the fragment's view and returns the next intent the
     * host recorded, or null when nothing started.
     */
    private Intent clickAndGetStarted(Fragment fragment, int item) {
        fragment.requireView().findViewById(item).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void theEntriesOpenPushSettingsTermsAndPrivacy() {
        Fragment settings = show(SettingsFragment_.builder().links(new ArrayList<>()).build());
        assertEquals("Notificaciones push", ((TextView) settings.requireView().findViewById(R.id.itemPush).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("4.4.4", ((TextView) settings.requireView().findViewById(R.id.versionApp)).getText().toString());
        // Nothing must start just from showing the fragment without a deep link. This also leaves
        // the host's queue empty, so later reads see only the intents from the clicks.
        assertNull(shadowOf(host).getNextStartedActivity());

        assertEquals(NotificationSettingsActivity_.class.getName(), clickAndGetStarted(settings, R.id.itemPush).getComponent().getClassName());
        Intent terms = clickAndGetStarted(settings, R.id.itemTerms);
        assertEquals(ConsentsActivity_.class.getName(), terms.getComponent().getClassName());
        assertEquals(ConsentsActivity.ConsentLaunchMode.TermsOfUseOnly, terms.getSerializableExtra(ConsentsActivity_.MODE_EXTRA));
        assertEquals(ConsentsActivity.ConsentLaunchMode.GprdOnly,
                clickAndGetStarted(settings, R.id.itemPrivacy).getSerializableExtra(ConsentsActivity_.MODE_EXTRA));
    }

    @Test
    public void theNotificationsDeepLinkOpensPushSettings() {
        // The URI carries id=notificaciones, and that alone must open push settings, with no click
        // at all.
        show(SettingsFragment_.builder().deepLink(Uri.parse("mundoseat://ajustes?id=notificaciones")).build());
        assertEquals(NotificationSettingsActivity_.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
