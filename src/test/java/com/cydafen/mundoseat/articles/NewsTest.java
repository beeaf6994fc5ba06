package com.cydafen.mundoseat.articles;

import android.Manifest;
import android.provider.Settings;

import com.cydafen.mundoseat.LocalServer;
import com.cydafen.mundoseat.webservice.WSCaller_;
import com.squareup.picasso.PicassoProvider;

import org.androidannotations.api.BackgroundExecutor;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the news tests: the local server, a device id of its own per test class (likes are
 * kept per device), Picasso's provider (which a device creates at start and Robolectric does not)
 * and a wait that drives the main looper while background work runs.
 */
public abstract class NewsTest {

    @Before
    public void startServer() throws ReflectiveOperationException {
        LocalServer.start();
        // The app's WSCaller is a process-wide singleton; each test has an application of its own.
        Field instance = WSCaller_.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, getClass().getSimpleName());
        // Granted at install on a device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        Robolectric.setupContentProvider(PicassoProvider.class, "com.cydafen.mundoseat.com.squareup.picasso");
    }

    /**
     * Lets this test's background work end before the next test, whose application is a new one,
     * starts: the app keeps one database helper for the process.
     */
    @After
    public void finishBackgroundWork() throws InterruptedException {
        ThreadPoolExecutor executor = (ThreadPoolExecutor) BackgroundExecutor.DEFAULT_EXECUTOR;
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while ((executor.getActiveCount() > 0 || !executor.getQueue().isEmpty()) && System.nanoTime() < end) {
            Thread.sleep(10);
        }
    }
}
