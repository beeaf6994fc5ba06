/*
 * A plain stand-in for the Urbanairship (Airship) push SDK, which no registry serves. It keeps
 * what the app sets (the enabled flag, the channel tags, the notification listener), takes off
 * the manifest's Autopilot, and hands a received push to the app's listener.
 */
package com.urbanairship.push;

/**
 * A posted notification and the push it shows.
 */
public class NotificationInfo {

    private final PushMessage message;
    private final int notificationId;

    NotificationInfo(PushMessage message, int notificationId) {
        this.message = message;
        this.notificationId = notificationId;
    }

    public PushMessage getMessage() {
        return message;
    }

    public int getNotificationId() {
        return notificationId;
    }
}
