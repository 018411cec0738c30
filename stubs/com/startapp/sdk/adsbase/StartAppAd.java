/* Stand-in for the Start.io (StartApp) SDK (com.startapp:inapp-sdk); no network, ads load at once. */
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/** Loads at once; showing completes a rewarded video, then reports displayed and hidden. */
public class StartAppAd extends Ad {
    public enum AdMode {
        REWARDED_VIDEO
    }

    private VideoListener videoListener;

    public StartAppAd(Context context) {
    }

    public static void init(Context context, String devId, String appId) {
    }

    public static void disableSplash() {
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        // Reports the ad as received at once in this stub and ignores the mode.
        listener.onReceiveAd(this);
    }

    public void showAd() {
        // Completes the video on any show, even for an ad not loaded as rewarded.
        if (videoListener != null) {
            videoListener.onVideoCompleted();
        }
    }

    public void showAd(AdDisplayListener listener) {
        showAd();
        listener.adDisplayed(this);
        listener.adHidden(this);
    }
}
