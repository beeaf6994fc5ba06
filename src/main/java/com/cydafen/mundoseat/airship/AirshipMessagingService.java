/*
 * Forwards Firebase Cloud Messaging callbacks to Airship, handing each new registration token and
 * each incoming message to the Airship Firebase integration with the application context.
 */
package com.cydafen.mundoseat.airship;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.push.fcm.AirshipFirebaseIntegration;

public class AirshipMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        AirshipFirebaseIntegration.processNewToken(getApplicationContext(), token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        AirshipFirebaseIntegration.processMessageSync(getApplicationContext(), remoteMessage);
    }
}
