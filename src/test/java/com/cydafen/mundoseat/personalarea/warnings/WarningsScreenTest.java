/*
 * Checks the warnings screen against the local server. A deep-link section is stored in shared
 * preferences before launch, and the list's titles are read once it has loaded. The stored section
 * must then have opened its PDF viewer and been cleared, which keeps the same warning from opening
 * again on the next launch.
 */
package com.cydafen.mundoseat.personalarea.warnings;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.mundoseat.LocalServer;
import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.TestViews;
import com.cydafen.mundoseat.extras.SharedPrefs_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static com.cydafen.mundoseat.TestViews.loaded;
import static com.cydafen.mundoseat.TestViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WarningsScreenTest {

    @Before
    public void startServer() {
        LocalServer.start();
        TestViews.startPicasso();
    }

    @Test
    public void theWarningsShowNewestFirstAndTheDeepLinkedOneOpensOnce() {
        SharedPrefs_ prefs = new SharedPrefs_(RuntimeEnvironment.getApplication());
        // Stored before the activity is built so the screen sees it on its first load. The value
        // matches the last path segment of the first warning in the list.
        prefs.deepLinkSection().put("obras-parking");
        Activity activity = Robolectric.buildActivity(WarningsActivity_.class).setup().get();
        RecyclerView list = loaded(activity.findViewById(R.id.recyclerView));

        assertEquals(Arrays.asList("Obras en el parking", "Cierre de verano", "Campaña de vacunación"), texts(list, R.id.articleTitle));
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://portal.example/content/dam/mundoseat/avisos/obras-parking.pdf", viewer.getStringExtra("pdfUrl"));
        // An empty value afterwards shows that the deep link was consumed, not left for a later
        // launch.
        assertTrue(prefs.deepLinkSection().get().isEmpty());
    }
}
