/*
 * A plain stand-in for the Urbanairship (Airship) push SDK, which no registry serves. It keeps
 * what the app sets (the enabled flag, the channel tags, the notification listener), takes off
 * the manifest's Autopilot, and hands a received push to the app's listener.
 */
package com.urbanairship.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.urbanairship.UAirship;

/**
 * Receives the tap on a posted notification.
 */
public class NotificationProxyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        UAirship.shared().getPushManager().opened(intent.getBundleExtra(PushManager.EXTRA_DATA), intent.getIntExtra(PushManager.EXTRA_ID, 0));
    }
}
