/*
 * Robolectric test of the transport screen. It builds the activity, waits until the call-to-action
 * buttons have been added and checks the intro text. One button must then start a view intent for
 * an external link. Another must put a detail fragment into the container, with article text taken
 * from the local server.
 */
package com.cydafen.mundoseat.personalarea.transport;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cydafen.mundoseat.LocalServer;
import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.TestViews;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TransportScreenTest {

    /**
     * Runs before each test, so the screen's requests have a local server to reach and a loader
     * for its images.
     */
    @Before
    public void startServer() {
        LocalServer.start();
        TestViews.startPicasso();
    }

    /**
     * Finds a call-to-action by its label. Each child of the container must hold a text view with
     * the button id, and the first whose text equals the title is returned. An absent title fails
     * the test with an assertion error instead of returning null.
     */
    private static View button(ViewGroup ctas, String title) {
        for (int i = 0; i < ctas.getChildCount(); i++) {
            TextView button = ctas.getChildAt(i).findViewById(R.id.tv_transport_btn);
            if (title.contentEquals(button.getText())) {
                return button;
            }
        }
        throw new AssertionError("no button " + title);
    }

    @Test
    public void theIntroAndButtonsOpenADetailOrALink() {
        FragmentActivity activity = Robolectric.buildActivity(TransportActivity_.class).setup().get();
        ViewGroup ctas = activity.findViewById(R.id.cta_container);
        // The buttons exist only some time after setup, so this waits until at least one child is
        // present before any lookup.
        TestViews.until(() -> ctas.getChildCount() > 0);
        assertEquals("Formas de llegar al trabajo y de moverse entre centros.",
                ((TextView) activity.findViewById(R.id.transportDescription)).getText().toString().trim());

        button(ctas, "Bicicleta").performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://bike.example/app", link.getDataString());

        button(ctas, "Lanzaderas").performClick();
        // Draining the main looper lets pending work, such as the fragment transaction, run before
        // the fragment manager and the article view are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof TransportDetailFragment);
        assertTrue(((TextView) activity.findViewById(R.id.articleContent)).getText().toString().contains("Salen cada 30 minutos"));
    }
}
