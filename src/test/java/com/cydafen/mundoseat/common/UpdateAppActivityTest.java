/*
 * Opens the update screen with a store URL under the "updateURL" extra and checks its two buttons:
 * close finishes with the refused result code, and update starts a VIEW intent for that URL.
 */
package com.cydafen.mundoseat.common;

import android.content.Intent;
import android.net.Uri;

import com.cydafen.mundoseat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateAppActivityTest {

    private static final String STORE = "https://play.google.com/store/apps/details?id=com.cydafen.mundoseat";

    /**
     * Each test gets a fresh screen that setup() has created, started and resumed, so both buttons
     * are laid out and clickable.
     */
    private ActivityController<UpdateAppActivity_> open() {
        Intent intent = new Intent().putExtra("updateURL", STORE);
        return Robolectric.buildActivity(UpdateAppActivity_.class, intent).setup();
    }

    @Test
    public void closingLetsTheAppGoOn() {
        UpdateAppActivity_ activity = open().get();
        activity.findViewById(R.id.updateCloseBtn).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(UpdateAppActivity.RESULT_UPDATE_REFUSED, shadowOf(activity).getResultCode());
    }

    @Test
    public void updatingOpensTheStorePage() {
        UpdateAppActivity_ activity = open().get();
        activity.findViewById(R.id.updateUpdateBtn).performClick();

        // getNextStartedActivity pops the recorded intent; whether the screen also finishes after
        // sending the user on is not checked here.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(STORE), store.getData());
    }
}
