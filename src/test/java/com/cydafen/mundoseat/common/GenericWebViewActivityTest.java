/*
 * Starts the web-view screen with a URL and a title in its launch intent, then checks that the
 * WebView loaded exactly that URL and that the toolbar shows that title.
 */
package com.cydafen.mundoseat.common;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.cydafen.mundoseat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GenericWebViewActivityTest {

    @Test
    public void thePageIsShownUnderItsTitle() {
        // Both extras use the key constants the underscore activity class declares, so renaming a
        // key in the activity breaks this test at compile time instead of letting it pass
        // silently.
        Intent intent = new Intent()
                .putExtra(GenericWebViewActivity_.URL_EXTRA, "https://portal.example/content/countries/es/portal/es/calendar.html")
                .putExtra(GenericWebViewActivity_.EXTRA_TITLE_EXTRA, "Calendario");
        // setup() runs create, start and resume, so the screen has read the extras and asked its
        // WebView to load before the assertions run.
        GenericWebViewActivity_ activity = Robolectric.buildActivity(GenericWebViewActivity_.class, intent).setup().get();

        WebView page = activity.findViewById(R.id.webView);
        assertEquals("https://portal.example/content/countries/es/portal/es/calendar.html", shadowOf(page).getLastLoadedUrl());
        assertEquals("Calendario", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
