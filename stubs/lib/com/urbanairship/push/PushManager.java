/*
 * A plain stand-in for the Urbanairship (Airship) push SDK, which no registry serves. It keeps
 * what the app sets (the enabled flag, the channel tags, the notification listener), takes off
 * the manifest's Autopilot, and hands a received push to the app's listener.
 */
package com.urbanairship.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shows received pushes as notifications while user notifications are enabled, and tells the
 * listener when one is posted and when one is opened.
 */
public class PushManager {

    static final String CHANNEL = "customChannel";
    static final String EXTRA_DATA = "com.urbanairship.push.DATA";
    static final String EXTRA_ID = "com.urbanairship.push.NOTIFICATION_ID";

    private final Context context;
    private final AtomicInteger ids = new AtomicInteger();
    private volatile boolean userNotificationsEnabled;
    private volatile NotificationListener notificationListener;

    public PushManager(Context context) {
        this.context = context;
    }

    public boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public void setNotificationListener(NotificationListener listener) {
        notificationListener = listener;
    }

    /**
     * Posts the push as a notification whose tap comes back to opened.
     */
    public void receive(PushMessage message) {
        if (!userNotificationsEnabled) {
            return;
        }
        int id = ids.incrementAndGet();
        Bundle data = new Bundle();
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            data.putString(entry.getKey(), entry.getValue());
        }
        Intent open = new Intent(context, NotificationProxyReceiver.class)
                .putExtra(EXTRA_DATA, data)
                .putExtra(EXTRA_ID, id);
        Notification notification = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentText(message.getAlert())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, id, open, PendingIntent.FLAG_IMMUTABLE))
                .build();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
        NotificationListener listener = notificationListener;
        if (listener != null) {
            listener.onNotificationPosted(new NotificationInfo(message, id));
        }
    }

    void opened(Bundle data, int id) {
        Map<String, String> values = new HashMap<>();
        for (String key : data.keySet()) {
            values.put(key, data.getString(key));
        }
        NotificationListener listener = notificationListener;
        if (listener != null) {
            listener.onNotificationOpened(new NotificationInfo(new PushMessage(values), id));
        }
    }
}
