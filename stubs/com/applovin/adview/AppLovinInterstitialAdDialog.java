/* Stand-in for the AppLovin SDK (com.applovin:applovin-sdk); no network, ads load at once. */
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdDisplayListener;

public interface AppLovinInterstitialAdDialog {
    void setAdDisplayListener(AppLovinAdDisplayListener listener);

    void show();
}
