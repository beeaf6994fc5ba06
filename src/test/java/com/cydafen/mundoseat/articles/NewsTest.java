package com.cydafen.mundoseat.articles;

import android.Manifest;
import android.os.Looper;
import android.provider.Settings;

import com.cydafen.mundoseat.LocalServer;
import com.cydafen.mundoseat.webservice.WSCaller_;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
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
     * Runs the main looper until condition holds, at most ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!condition.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
