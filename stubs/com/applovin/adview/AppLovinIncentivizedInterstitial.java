/* Stand-in for the AppLovin SDK (com.applovin:applovin-sdk); no network, ads load at once. */
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Collections;

/** Preloads at once; showing verifies the reward. */
public class AppLovinIncentivizedInterstitial {
    private final AppLovinAd ad = new AppLovinAd() {
    };

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }

    public void preload(AppLovinAdLoadListener listener) {
        // Reports the ad as received at once in this stub; the real SDK loads it over the network.
        listener.adReceived(ad);
    }

    public void show(Context context, AppLovinAdRewardListener listener) {
        // Reports the reward as verified at once with an empty response and shows nothing, unlike
        // the real SDK.
        listener.userRewardVerified(ad, Collections.emptyMap());
    }
}
