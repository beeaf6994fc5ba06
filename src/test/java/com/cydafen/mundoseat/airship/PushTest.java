/*
 * Drives the app's Firebase messaging service directly with hand-built push payloads, then
 * inspects what Robolectric's shadowed NotificationManager and application recorded. One test
 * follows a push from the posted notification, through sending its content intent, to the
 * broadcast it ends in. The other turns notifications off first and checks that nothing is posted.
 */
package com.cydafen.mundoseat.airship;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPendingIntent;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void anOpenedPushWithADeepLinkReachesTheDeepLinkBroadcast() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // buildService(...).get() only constructs the service without running its create()
        // lifecycle step, so onMessageReceived is called on a bare instance.
        AirshipMessagingService service = Robolectric.buildService(AirshipMessagingService.class).get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.example")
                .addData("com.urbanairship.push.ALERT", "Nueva noticia")
                .addData("com.urbanairship.actions", "{\"^d\":\"mundoseat:\\/\\/noticias?id=nueva-planta\"}")
                .build());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        // The notification must go out on the app's own channel, not a default one.
        assertEquals("customChannel", posted.get(0).getChannelId());

        posted.get(0).contentIntent.send();
        // Sending the PendingIntent only queues work; idling the main looper runs it so the
        // resulting broadcasts are recorded before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Other broadcasts may come earlier, so the check relies on the deep link one being the
        // latest.
        Intent deepLink = broadcasts.get(broadcasts.size() - 1);
        assertEquals("DeepLink", deepLink.getAction());
        assertEquals("mundoseat://noticias?id=nueva-planta", deepLink.getStringExtra("URL"));
    }

    @Test
    public void noNotificationIsShownWhilePushIsOff() {
        // A throwaway manager instance is used, so the test relies on the disabled setting
        // outliving this object.
        new AirshipManager().setNotificationsEnabled(false);
        Robolectric.buildService(AirshipMessagingService.class).get().onMessageReceived(
                new RemoteMessage.Builder("sender@fcm.example").addData("com.urbanairship.push.ALERT", "Hola").build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}
