package com.cydafen.mundoseat.trivial;

import android.provider.Settings;
import android.os.Looper;

import com.cydafen.mundoseat.LocalServer;
import com.cydafen.mundoseat.extras.SharedPrefs_;
import com.cydafen.mundoseat.webservice.WSCaller;
import com.cydafen.mundoseat.webservice.WSCaller_;
import com.cydafen.mundoseat.webservice.model.trivial.TrivialCategory;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the trivia tests share: the local server, a player logged in on this device, the question
 * bank, and driving the main looper until something shows.
 */
public final class Trivia {

    private Trivia() {
    }

    /**
     * Starts the server and drops the WSCaller singleton that an earlier test built on its own
     * application, so that the calls read this test's preferences.
     */
    public static WSCaller caller() {
        LocalServer.start();
        try {
            Field instance = WSCaller_.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return WSCaller_.getInstance_(RuntimeEnvironment.getApplication());
    }

    /** A new device, as ANDROID_ID gives it, that the app has not yet taken as its own. */
    public static void newDevice() {
        new SharedPrefs_(RuntimeEnvironment.getApplication()).trivialDeviceId().put("");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device" + System.nanoTime());
    }

    /** Logs in a new player on a new device; the token and nick land in the app's preferences. */
    public static String logIn(WSCaller caller) {
        newDevice();
        String nick = "nick" + System.nanoTime();
        assertEquals("OK", caller.validateUser(nick).getStatus());
        return nick;
    }

    public static TrivialCategory category(WSCaller caller, String id) {
        for (TrivialCategory category : caller.getQandaByCategory().getCategorias()) {
            if (category.getId().equals(id)) {
                return category;
            }
        }
        throw new AssertionError("no category " + id);
    }

    /** Runs the main looper until the condition holds, at most ten seconds. */
    public static void until(BooleanSupplier condition) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!condition.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
