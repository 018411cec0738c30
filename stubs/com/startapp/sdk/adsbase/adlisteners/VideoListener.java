/* Stand-in for the Start.io (StartApp) SDK (com.startapp:inapp-sdk); no network, ads load at once. */
package com.startapp.sdk.adsbase.adlisteners;

public interface VideoListener {
    void onVideoCompleted();
}
