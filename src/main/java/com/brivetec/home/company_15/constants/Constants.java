/*
 * Holds the app's settings as mutable statics shared by every screen, and rate-limits ads per
 * kind. The three is...Limit checks all go through isLimit, which keeps one window start and one
 * counter per kind in static arrays. setupNativeAds uses nativeType and nativeAdsID to fill an ad
 * row with the loaded native ad's headline.
 */
package com.brivetec.home.company_15.constants;

import android.app.Activity;
import android.os.SystemClock;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/**
 * App settings. SplashActivity overwrites them with the fetched config unless useConstantJava is
 * true. Ad types: 0 none, 1 AdMob, 2 StartApp, 3 AppLovin, 4 Unity. A count "N/M" allows at most
 * N ads of that kind per M minutes; a type of 0 sets it to "0/1", i.e. none.
 */
public class Constants {
    public static boolean useConstantJava = false;

    public static String gdprUrl = "";
    public static int numberOfClickForAds = 3;
    public static String admobAppId = "", admobPublisherId = "";
    public static String startAppId = "", startAppDevid = "";
    public static String unityId = "";
    public static String bannerID = "", intersAdsID = "", rewardAdsID = "", nativeAdsID = "";
    /**
     * Each value has to be "N/M" in whole numbers; isLimit splits on "/" and parses both parts, so
     * any other form throws.
     */
    public static String bannerCountPerMin = "0/1", intersCountPerMin = "0/1", rewardCountPerMin = "0/1";
    public static int bannerType = 0, intersType = 0, rewardType = 0, nativeType = 0;
    /** Milliseconds. */
    public static int loadingCancelTime = 5000;
    /** 2 hides locked items, 3 unlocks them all; other values show them locked. */
    public static int showLockedMenu = 1;

    /**
     * Indexes into windowStart and shown.
     */
    private static final int BANNER = 0, INTERS = 1, REWARD = 2;
    /**
     * Process-wide state that changes only inside isLimit.
     */
    private static final long[] windowStart = new long[3];
    private static final int[] shown = new int[3];

    public static boolean isBannerLimit() {
        return isLimit(BANNER, bannerCountPerMin);
    }

    public static boolean isIntersLimit() {
        return isLimit(INTERS, intersCountPerMin);
    }

    public static boolean isRewardLimit() {
        return isLimit(REWARD, rewardCountPerMin);
    }

    /**
     * True when countPerMin ("N/M") ads of this kind were already placed in the current M-minute
     * window; otherwise counts one more placement and returns false. A window starts again M
     * minutes after the previous one started.
     */
    private static boolean isLimit(int kind, String countPerMin) {
        String[] parts = countPerMin.split("/");
        long now = SystemClock.elapsedRealtime();
        // Example with "2/1": calls at 0 s and 10 s return false and a call at 20 s returns true;
        // 60 s after the window opened it resets and the next call returns false. An M of 0 resets
        // on every call.
        if (now - windowStart[kind] >= Long.parseLong(parts[1].trim()) * 60_000L) {
            windowStart[kind] = now;
            shown[kind] = 0;
        }
        // With N = 0 this is true on every call.
        if (shown[kind] >= Integer.parseInt(parts[0].trim())) {
            return true;
        }
        // The placement is counted here, before the caller has loaded anything.
        shown[kind]++;
        return false;
    }

    /**
     * Loads a native ad into an ad row when nativeType asks for one. Style 1 is a grid cell, 2 a
     * list row.
     */
    public static void setupNativeAds(LinearLayout llAds, Activity activity, int style) {
        // Any nonzero type loads through AdMob's AdLoader with nativeAdsID.
        if (nativeType == 0) {
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(activity, nativeAdsID)
                .forNativeAd(ad -> {
                    TextView headline = new TextView(activity);
                    headline.setText(ad.getHeadline());
                    headline.setGravity(style == 1 ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
                    // Clears the row first, so it holds only this headline.
                    llAds.removeAllViews();
                    llAds.addView(headline);
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
