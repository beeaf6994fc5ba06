package com.cydafen.mundoseat;

import android.content.Context;

import com.cydafen.mundoseat.extras.Utils;
import com.facebook.FacebookSdk;
import com.urbanairship.Autopilot;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import timber.log.Timber;

/**
 * The app's process-wide start: logging, the app font, the Facebook SDK that the article share
 * dialog needs, the online flag that the screens read, and push through the Autopilot that the
 * manifest names.
 */
public class Application extends android.app.Application {

    private static Context context;

    private static boolean isOnline;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Timber.plant(new AppTree());
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/seatbcn_regular.ttf")
                        .build()))
                .build());
        FacebookSdk.sdkInitialize(context);
        isOnline = Utils.isInternetAvailable();
        Autopilot.automaticTakeOff(this);
    }

    public static Context getContext() {
        return context;
    }

    public static boolean getIsOnline() {
        return isOnline;
    }

    public static void setIsOnline(boolean online) {
        isOnline = online;
    }
}
