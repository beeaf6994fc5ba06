/*
 * Loads the analytics config asset into the analytics library, initialises AdobeMetrics, tracks
 * one state and checks that the library's privacy status is opt-out.
 */
package com.cydafen.mundoseat.extras;

import android.content.Context;

import com.adobe.mobile.Config;
import com.adobe.mobile.MobilePrivacyStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsConfigTest {

    @Test
    public void theConfigAssetThatTheMainScreenLoadsKeepsAnalyticsOff() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The stream is set before init and trackState, so the asserted status is the one this
        // asset yields after a tracking call.
        Config.overrideConfigStream(app.getAssets().open("ADBMobileConfig_seatappmundoseat.json"));
        AdobeMetrics.init(app);
        AdobeMetrics.trackState("Ajustes", "Ajustes");

        assertEquals(MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_OUT, Config.getPrivacyStatus());
    }
}
