/*
 * Drives the consents screen through its launch modes under Robolectric. Robolectric's WebView
 * renders nothing, so finishPage opens the requested asset to prove it exists and calls the
 * client's onPageFinished itself. tickAndAccept then checks the first consent row, ticks it and
 * presses accept. Tests follow the pages the presenter loads in turn and read SharedPrefs_ and the
 * result code to see what was saved.
 */
package com.cydafen.mundoseat.consents.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cydafen.mundoseat.TestViews;
import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.extras.SharedPrefs_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConsentsActivityTest {

    /**
     * A null mode leaves MODE_EXTRA out of the intent, so the screen uses its default, which the
     * first test expects to ask for terms and then data protection.
     */
    private Activity start(ConsentsActivity.ConsentLaunchMode mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsentsActivity_.class);
        if (mode != null) {
            intent.putExtra(ConsentsActivity_.MODE_EXTRA, mode);
        }
        Activity activity = Robolectric.buildActivity(ConsentsActivity_.class, intent).setup().get();
        // Draining the main looper runs posted start-up work before the test reads the WebView's
        // last loaded URL.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Plays the WebView engine's part: the page the screen asked for has loaded. */
    private String finishPage(Activity activity) throws Exception {
        WebView webView = activity.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(webView);
        String url = shadow.getLastLoadedUrl();
        activity.getAssets().open(url.replace("file:///android_asset/", "")).close();
        shadow.getWebViewClient().onPageFinished(webView, url);
        return url;
    }

    private void tickAndAccept(Activity activity, int text) {
        // Only the first child of consents_parent is used, so each page is expected to put its
        // consent row first.
        CheckBox check = ((ViewGroup) activity.findViewById(R.id.consents_parent)).getChildAt(0).findViewById(R.id.consent_check);
        TextView accept = activity.findViewById(R.id.consents_accept);
        assertEquals(activity.getString(text), check.getText().toString());
        // The asserts around the click pin down that accept stays disabled until the box is ticked
        // and is enabled afterwards.
        assertFalse(accept.isEnabled());
        check.performClick();
        assertTrue(accept.isEnabled());
        accept.performClick();
    }

    @Test
    public void theRegularModeAsksForTermsThenDataProtectionStoresBothAndFinishes() throws Exception {
        Activity activity = start(null);
        assertEquals(activity.getString(R.string.accept), ((TextView) activity.findViewById(R.id.consents_accept)).getText().toString());
        assertEquals(ConsentsPresenter.URI_TERMS_OF_USE, finishPage(activity));
        tickAndAccept(activity, R.string.terms_of_use_text);

        WebView webView = activity.findViewById(R.id.webView);
        // The second page may load after asynchronous work, so the test polls until the last URL
        // is URI_GRPD instead of asserting at once.
        TestViews.until(() -> ConsentsPresenter.URI_GRPD.equals(shadowOf(webView).getLastLoadedUrl()));
        finishPage(activity);
        tickAndAccept(activity, R.string.privacy_policy_consent_text);

        // Finishing is polled for the same reason; RESULT_OK and both stored flags being true then
        // show that both consents were saved.
        TestViews.until(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        SharedPrefs_ prefs = new SharedPrefs_(activity);
        assertTrue(prefs.termsOfUseConsent().get());
        assertTrue(prefs.privacyPolicyConsent().get());
    }

    @Test
    public void theTermsOnlyModeShowsTheTermsAndClosesWithoutConsent() throws Exception {
        Activity activity = start(ConsentsActivity.ConsentLaunchMode.TermsOfUseOnly);
        assertEquals(activity.getString(R.string.consent_save), ((TextView) activity.findViewById(R.id.consents_accept)).getText().toString());
        assertEquals(ConsentsPresenter.URI_TERMS_OF_USE, finishPage(activity));

        // Pressing home without ticking must cancel and leave the terms flag false.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertFalse(new SharedPrefs_(activity).termsOfUseConsent().get());
    }

    @Test
    public void acceptOnTermsGrantedBeforeGoesOnToDataProtection() throws Exception {
        // With terms already stored, accept works without a tick and moves on to the data
        // protection page instead of finishing.
        new SharedPrefs_(RuntimeEnvironment.getApplication()).termsOfUseConsent().put(true);
        Activity activity = start(ConsentsActivity.ConsentLaunchMode.TermsOfUseOnly);
        finishPage(activity);
        activity.findViewById(R.id.consents_accept).performClick();
        assertEquals(ConsentsPresenter.URI_GRPD, shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void thePrivacyOnlyModeStoresTheDataProtectionConsent() throws Exception {
        Activity activity = start(ConsentsActivity.ConsentLaunchMode.GprdOnly);
        assertEquals(ConsentsPresenter.URI_GRPD, finishPage(activity));
        tickAndAccept(activity, R.string.privacy_policy_consent_text);

        TestViews.until(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(new SharedPrefs_(activity).privacyPolicyConsent().get());
    }

    @Test
    public void aWebLinkInAPageOpensOutsideTheScreen() throws Exception {
        Activity activity = start(ConsentsActivity.ConsentLaunchMode.GprdOnly);
        finishPage(activity);
        WebView webView = activity.findViewById(R.id.webView);

        // true means the screen takes the link and starts a VIEW intent for it; false for
        // URI_PRIVACY_POLICY means that page stays inside the WebView.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://www.portal.example/privacidad"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.portal.example/privacidad", opened.getDataString());
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, ConsentsPresenter.URI_PRIVACY_POLICY));
    }
}
