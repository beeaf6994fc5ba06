/*
 * Checks that two personal-area web screens each load their own fixed page. It also checks that
 * the PDF viewer, given a link that is not a PDF, hands the link to an outside viewer and closes
 * itself. The page helper builds any screen class, drains the main looper and returns the screen's
 * WebView.
 */
package com.cydafen.mundoseat.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.personalarea.groupconnect.GroupConnectActivity_;
import com.cydafen.mundoseat.personalarea.seatcard.SeatCardActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalAreaWebViewTest {

    /**
     * Idling the main looper runs anything the screen posted during setup, so a load queued there
     * has happened before the caller reads the last loaded URL.
     */
    private static WebView page(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.webView);
    }

    @Test
    public void eachWebScreenLoadsItsPage() {
        assertEquals("https://benefits-card.example/signup", shadowOf(page(SeatCardActivity_.class)).getLastLoadedUrl());
        assertEquals("https://community.example/group", shadowOf(page(GroupConnectActivity_.class)).getLastLoadedUrl());
    }

    @Test
    public void aLinkThatIsNoPdfOpensOutsideAndTheViewerCloses() {
        // The pdfUrl ends in .html, so during setup alone the screen must decide that the link is
        // no PDF, start the VIEW intent and finish.
        Activity activity = Robolectric.buildActivity(PersonalAreaPDFWebViewActivity_.class,
                PersonalAreaPDFWebViewActivity_.intent(org.robolectric.RuntimeEnvironment.getApplication()).pdfUrl("https://portal.example/nominas/enero.html").get()).setup().get();

        Intent outside = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals(Uri.parse("https://portal.example/nominas/enero.html"), outside.getData());
        assertTrue(activity.isFinishing());
    }
}
