/*
 * A plain stand-in for the Urbanairship (Airship) push SDK, which no registry serves. It keeps
 * what the app sets (the enabled flag, the channel tags, the notification listener), takes off
 * the manifest's Autopilot, and hands a received push to the app's listener.
 */
package com.urbanairship.push.fcm;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;

/**
 * Hands Firebase's messages and tokens to Airship.
 */
public class AirshipFirebaseIntegration {

    /**
     * There is no Airship server here to register the token with.
     */
    public static void processNewToken(Context context, String token) {
    }

    public static void processMessageSync(Context context, RemoteMessage message) {
        UAirship.shared().getPushManager().receive(new PushMessage(message.getData()));
    }
}
