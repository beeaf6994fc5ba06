package com.cydafen.mundoseat.trivial;

import android.provider.Settings;

import com.cydafen.mundoseat.LocalServer;
import com.cydafen.mundoseat.extras.SharedPrefs_;
import com.cydafen.mundoseat.webservice.WSCaller;
import com.cydafen.mundoseat.webservice.WSCaller_;
import com.cydafen.mundoseat.webservice.model.trivial.TrivialCategory;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;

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
}
