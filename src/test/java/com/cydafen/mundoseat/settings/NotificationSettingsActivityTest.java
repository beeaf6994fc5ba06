/*
 * Drives the push settings screen. Each switch must be written to shared preferences and mirrored
 * in the Airship channel's tags and its user-notification flag. The first test walks one sequence
 * of taps, so each step depends on the state left by the one before. The second checks that
 * tapping a category's text shows a popup with that category's explanation string.
 */
package com.cydafen.mundoseat.settings;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.extras.SharedPrefs_;
import com.urbanairship.UAirship;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsActivityTest {

    @Test
    public void theSwitchesAreStoredAndHandedToPush() {
        Activity activity = Robolectric.buildActivity(NotificationSettingsActivity_.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SharedPrefs_ prefs = new SharedPrefs_(activity);
        // The app-wide Airship instance is the one the screen updates, so its channel tags and
        // push flag can be read back directly.
        UAirship airship = UAirship.shared();

        activity.findViewById(R.id.switchNews).performClick();
        assertTrue(prefs.isNewsPushActive().get());
        assertEquals(Collections.singleton("novedades"), airship.getChannel().getTags());
        assertTrue(airship.getPushManager().getUserNotificationsEnabled());

        // The first tap on the general switch turns on the two remaining categories as well. The
        // news tag from the step above stays, giving three tags.
        activity.findViewById(R.id.switchPush).performClick();
        assertTrue(prefs.isEmployeePushActive().get() && prefs.isCompetitionPushActive().get());
        assertEquals(new HashSet<>(Arrays.asList("novedades", "comunicaciones-empleados", "concursos")), airship.getChannel().getTags());

        // A second tap on the general switch turns every category off, empties the tag set and
        // disables user notifications.
        activity.findViewById(R.id.switchPush).performClick();
        assertFalse(prefs.isNewsPushActive().get() || prefs.isEmployeePushActive().get() || prefs.isCompetitionPushActive().get());
        assertTrue(airship.getChannel().getTags().isEmpty());
        assertFalse(airship.getPushManager().getUserNotificationsEnabled());
    }

    @Test
    public void aCategoryTextExplainsItInAPopUp() {
        Activity activity = Robolectric.buildActivity(NotificationSettingsActivity_.class).setup().get();
        activity.findViewById(R.id.competition_text_view).performClick();

        // The application shadow keeps the most recent popup, and the first child of its content
        // view is read as the message text.
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(activity.getString(R.string.settings_push_competition_info),
                ((TextView) ((ViewGroup) popup.getContentView()).getChildAt(0)).getText().toString());
    }
}
