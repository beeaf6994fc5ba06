/*
 * Loads the legal notice screen against the local server and waits until the progress layout is no
 * longer visible and the text view holds content. It then checks that the text begins with the
 * notice heading. The progress layout must also be gone, not merely invisible.
 */
package com.cydafen.mundoseat.settings;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.cydafen.mundoseat.TestViews;
import com.cydafen.mundoseat.LocalServer;
import com.cydafen.mundoseat.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LegalAdviceActivityTest {

    @Before
    public void startServer() {
        LocalServer.start();
    }

    @Test
    public void theLegalTextFromTheServerIsShown() {
        Activity activity = Robolectric.buildActivity(LegalAdviceActivity_.class).setup().get();
        View progress = activity.findViewById(R.id.progressBarLyt);
        TextView text = activity.findViewById(R.id.legalAdviceText);

        TestViews.until(() -> progress.getVisibility() != View.VISIBLE && text.length() > 0);
        // The full text is the failure message, so a wrong start shows what the server sent.
        assertTrue(text.getText().toString(), text.getText().toString().startsWith("Aviso legal"));
        assertEquals(View.GONE, progress.getVisibility());
    }
}
