/*
 * Runs GetAppVersion against the local test server and checks the required version code and the
 * update URL it reports.
 */
package com.cydafen.mundoseat.main;

import com.cydafen.mundoseat.LocalServer;
import com.cydafen.mundoseat.TestRx;
import com.cydafen.mundoseat.data.model.AppVersion;
import com.cydafen.mundoseat.main.domain.usecase.GetAppVersion;
import com.cydafen.mundoseat.main.domain.usecase.GetAppVersion_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AppVersionTest {

    @Before
    public void startServer() {
        // Started before each test so that the use case's request has a server to reach.
        LocalServer.start();
    }

    @Test
    public void theRequiredVersionComesFromTheContentServer() {
        TestRx<GetAppVersion.ResponseValues> result = new TestRx<>();
        // The use case emits into TestRx; single() takes its one response, whose AppVersion holds
        // the version code as the String "1".
        GetAppVersion_.getInstance_(RuntimeEnvironment.getApplication()).execute(result);

        AppVersion version = result.single().getAppVersion();
        assertEquals("1", version.getVersionCodeRequireUpdate());
        assertEquals("https://play.google.com/store/apps/details?id=com.cydafen.mundoseat", version.getUpdateURL());
    }
}
