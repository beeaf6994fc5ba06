/*
 * Checks how MainActivity reacts to the required version. start sets the app's online flag and
 * launches with an empty links list. When online, the version fetched from the local server leaves
 * the news to load and starts no update screen. When offline, the test calls onGetAppVersion
 * itself with 88 and 89 to see that only 89 opens the update screen for a result.
 */
package com.cydafen.mundoseat.main;

import android.content.Intent;

import com.cydafen.mundoseat.Application;
import com.cydafen.mundoseat.LocalServer;
import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.TestViews;
import com.cydafen.mundoseat.common.UpdateAppActivity_;
import com.cydafen.mundoseat.data.model.AppVersion;
import com.cydafen.mundoseat.extras.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    @Before
    public void startServer() {
        LocalServer.start();
        TestViews.startPicasso();
    }

    private MainActivity start(boolean online) {
        Application.setIsOnline(online);
        // The main screen starts with an empty links extra rather than none.
        Intent intent = MainActivity_.intent(RuntimeEnvironment.getApplication()).links(new ArrayList<>()).get();
        return Robolectric.buildActivity(MainActivity_.class, intent).setup().get();
    }

    @Test
    public void theServersOlderRequiredVersionLetsTheAppGoOnToTheNews() {
        MainActivity activity = start(true);
        // Waiting for a fragment in the container gives the version check time to run before the
        // assert that nothing was started for a result.
        TestViews.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void onlyANewerRequiredVersionOpensTheUpdateScreen() {
        // With the online flag false, the versions are fed straight to onGetAppVersion with known
        // values.
        MainActivity activity = start(false);
        activity.onGetAppVersion(new AppVersion("88", "https://play.google.com/store/apps/details?id=com.cydafen.mundoseat"));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        activity.onGetAppVersion(new AppVersion("89", "https://play.google.com/store/apps/details?id=com.cydafen.mundoseat"));
        ShadowActivity.IntentForResult update = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UpdateAppActivity_.class.getName(), update.intent.getComponent().getClassName());
        assertEquals(Constants.REQUEST_UPDATE_APP, update.requestCode);
        assertEquals("https://play.google.com/store/apps/details?id=com.cydafen.mundoseat", update.intent.getStringExtra("updateURL"));
    }
}
