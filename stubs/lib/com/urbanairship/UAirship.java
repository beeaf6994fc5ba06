/*
 * A plain stand-in for the Urbanairship (Airship) push SDK, which no registry serves. It keeps
 * what the app sets (the enabled flag, the channel tags, the notification listener), takes off
 * the manifest's Autopilot, and hands a received push to the app's listener.
 */
package com.urbanairship;

import android.content.Context;

import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.PushManager;

/**
 * The SDK instance, made once by takeOff.
 */
public class UAirship {

    private static UAirship shared;

    private final Context context;
    private final PushManager pushManager;
    private final AirshipChannel channel = new AirshipChannel();

    private UAirship(Context context) {
        this.context = context.getApplicationContext();
        this.pushManager = new PushManager(this.context);
    }

    static synchronized void takeOff(Context context, Autopilot autopilot) {
        shared = new UAirship(context);
        autopilot.onAirshipReady(shared);
    }

    public static synchronized UAirship shared() {
        if (shared == null) {
            throw new IllegalStateException("Airship has not taken off");
        }
        return shared;
    }

    public static Context getApplicationContext() {
        return shared().context;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public AirshipChannel getChannel() {
        return channel;
    }
}
