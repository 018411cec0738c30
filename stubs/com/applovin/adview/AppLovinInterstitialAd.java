/* Stand-in for the AppLovin SDK (com.applovin:applovin-sdk); no network, ads load at once. */
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;

/** Showing reports displayed, then hidden. */
public class AppLovinInterstitialAd {
    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAdDialog() {
            private AppLovinAdDisplayListener listener;

            @Override
            public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
                this.listener = listener;
            }

            @Override
            public void show() {
                AppLovinAd ad = new AppLovinAd() {
                };
                // Reports displayed and then hidden at once with nothing shown, unlike the real
                // dialog.
                listener.adDisplayed(ad);
                listener.adHidden(ad);
            }
        };
    }
}
