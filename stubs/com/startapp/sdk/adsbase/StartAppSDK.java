/* Stand-in for the Start.io (StartApp) SDK (com.startapp:inapp-sdk); no network, ads load at once. */
package com.startapp.sdk.adsbase;

public class StartAppSDK {
    public static void enableReturnAds(boolean enable) {
    }

    public static void setTestAdsEnabled(boolean enable) {
    }
}
