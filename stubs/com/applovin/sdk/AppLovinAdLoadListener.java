/* Stand-in for the AppLovin SDK (com.applovin:applovin-sdk); no network, ads load at once. */
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
