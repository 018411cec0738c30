/*
 * Sets up process-wide state when the app starts. onCreate stores the running Application in a
 * static field, initializes Hawk key-value storage and starts the Mobile Ads SDK. getContext then
 * serves the application context to code that has no Context of its own.
 */
package com.brivetec.home.company_15;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.orhanobut.hawk.Hawk;

public class App extends Application {

    private static Application instance;
    private static String deviceInfo = "";


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Hawk.init(this).build();

        MobileAds.initialize(this);
    }

    private void clearAppData() {
        try {
            // clearing app data
            ActivityManager activityManager = (ActivityManager)getSystemService(ACTIVITY_SERVICE);
            activityManager.clearApplicationUserData();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads the static instance that onCreate assigns, so calling it before Application.onCreate
     * has run throws a NullPointerException.
     */
    public static Context getContext() {
        return instance.getApplicationContext();
    }
}
