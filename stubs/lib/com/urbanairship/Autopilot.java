/*
 * A plain stand-in for the Urbanairship (Airship) push SDK, which no registry serves. It keeps
 * what the app sets (the enabled flag, the channel tags, the notification listener), takes off
 * the manifest's Autopilot, and hands a received push to the app's listener.
 */
package com.urbanairship;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.Context;

/**
 * The app's start-up hook, named in the manifest's meta-data com.urbanairship.autopilot.
 */
public abstract class Autopilot {

    static final String AUTOPILOT_META_DATA = "com.urbanairship.autopilot";

    /**
     * Makes the Autopilot that the manifest names and takes off with it; the app calls it as it
     * starts.
     */
    public static synchronized void automaticTakeOff(Application application) {
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            String name = info.metaData == null ? null : info.metaData.getString(AUTOPILOT_META_DATA);
            if (name == null) {
                return;
            }
            Autopilot autopilot = (Autopilot) Class.forName(name).getDeclaredConstructor().newInstance();
            autopilot.createAirshipConfigOptions(application);
            UAirship.takeOff(application, autopilot);
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Cannot take off the Autopilot", e);
        }
    }

    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return new AirshipConfigOptions();
    }

    public void onAirshipReady(UAirship airship) {
    }
}
