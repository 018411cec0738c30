/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads); no network, ads load at once. */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
