/* Stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads); no network, ads load at once. */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

/** Loads at once; showing completes the ad. */
public class UnityAds {
    public enum UnityAdsLoadError {
        NO_FILL
    }

    public enum UnityAdsShowError {
        NOT_READY
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED, COMPLETED
    }

    public static void initialize(Context context, String gameId, boolean testMode) {
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        // Reports loaded at once in this stub, with no network request.
        listener.onUnityAdsAdLoaded(placementId);
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        // Reports COMPLETED at once with no ad shown, unlike the real SDK.
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }
}
