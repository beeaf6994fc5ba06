/*
 * Sets up Airship once it is ready: it keeps the default configuration, turns on user
 * notifications, creates a custom notification channel on Android 8.0 and later, and installs a
 * listener for notification events. Most events are only logged. Opening a notification whose
 * actions hold a "^d" entry turns that entry into a URL and broadcasts it with the action
 * "DeepLink", then returns true so Airship skips its own opened action; every other path returns
 * false.
 */
package com.cydafen.mundoseat.airship;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.cydafen.mundoseat.Application;
import com.cydafen.mundoseat.R;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;
import com.urbanairship.actions.ActionValue;
import com.urbanairship.push.NotificationActionButtonInfo;
import com.urbanairship.push.NotificationInfo;
import com.urbanairship.push.NotificationListener;

import timber.log.Timber;

public class SampleAutopilot extends Autopilot {
    /**
     * Called to define the AirshipConfigOptions instance.
     *
     * @param context The application context
     */
    @Override
    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        // Returns the library's default options unchanged, so configuration is loaded the same way
        // the base Autopilot loads it.
        return super.createAirshipConfigOptions(context);
    }

    /**
     * Called to perform any customization that is required.
     *
     * @param airship The shared airship instance
     */
    @Override
    public void onAirshipReady(UAirship airship) {
        // Turns on user-facing notifications each time this callback runs, overwriting any value
        // set earlier.
        UAirship.shared().getPushManager().setUserNotificationsEnabled(true);

        // Notification channels exist only from API 26, so older versions skip channel creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Context context = UAirship.getApplicationContext();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationManager != null) {
                // Pushes must name the id "customChannel" to use this channel, and the visible
                // name comes from a string resource; calling create again with an existing id does
                // not add a second channel.
                NotificationChannel customChannel =
                        new NotificationChannel("customChannel",
                                context.getString(R.string.custom_channel_name),
                                NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(customChannel);
            }
        }

        airship.getPushManager().setNotificationListener(new NotificationListener() {
            @Override
            public void onNotificationPosted(NotificationInfo notificationInfo) {
                Timber.i("Notification posted. Alert: " + notificationInfo.getMessage().getAlert()
                        + ". NotificationId: " + notificationInfo.getNotificationId());
            }

            @Override
            public boolean onNotificationOpened(NotificationInfo notificationInfo) {
                Timber.i("Notification opened. Alert: " + notificationInfo.getMessage().getAlert()
                        + ". NotificationId: " + notificationInfo.getNotificationId());

                // Only messages that carry actions can hold the deep-link entry; without them the
                // method falls through and returns false.
                if(notificationInfo.getMessage() != null && notificationInfo.getMessage().getActions() != null) {
                    Log.d("DEEPLINK" ,"OPENED");
                    ActionValue notificationValue = notificationInfo
                            .getMessage()
                            .getActions()
                            .get("^d");
                    if(notificationValue != null) {
                        try {
                            // The code expects the string form to wrap the URL in one leading and
                            // one trailing character, such as quotes, with slashes escaped as \/.
                            // For example, "a\/b" with its quotes becomes a/b after this replace
                            // and the substring below.
                            String url_temp = String.valueOf(notificationValue).replace("\\/","/");
                            // A string shorter than two characters makes substring throw, which
                            // lands in the catch below.
                            String url = url_temp.substring(1,url_temp.length() -1);

                            Log.d("DEEPLINK_URL" ,url);
                            if (url != null) {
                                // Receivers must register for the action "DeepLink" and read the
                                // URL from the "URL" extra.
                                Intent deepLinkIntent = new Intent("DeepLink");
                                deepLinkIntent.putExtra("URL", url);
                                Application.getContext().sendBroadcast(deepLinkIntent);
                                return true;
                            }
                        } catch (Exception e) {
                            // Any exception while building or sending the URL is logged, and the
                            // method then returns false, so Airship still runs its default opened
                            // action.
                            Log.d("DEEPLINK_ERROR" ,e.getMessage());
                        }
                    }
                }

                // Return true if the notification opened action was consumed, otherwise return false
                // to allow Airship to run the notification opened action.
                return false;
            }

            @Override
            public boolean onNotificationForegroundAction(NotificationInfo notificationInfo, NotificationActionButtonInfo buttonInfo) {
                Timber.i("Notification foreground action. Button ID: " + buttonInfo.getButtonId()
                        + ". NotificationId: " + notificationInfo.getNotificationId());

                // Return true if the action was consumed, otherwise return false
                // to allow Airship to run the foreground notification action.
                return false;
            }

            @Override
            public void onNotificationBackgroundAction(NotificationInfo notificationInfo, NotificationActionButtonInfo buttonInfo) {
                Timber.i("Notification background action. Button ID: " + buttonInfo.getButtonId()
                        + ". NotificationId: " + notificationInfo.getNotificationId());
            }

            @Override
            public void onNotificationDismissed(NotificationInfo notificationInfo) {
                Timber.i("Notification dismissed. Alert: " + notificationInfo.getMessage().getAlert()
                        + ". Notification ID: " + notificationInfo.getNotificationId());
            }
        });
    }

}
