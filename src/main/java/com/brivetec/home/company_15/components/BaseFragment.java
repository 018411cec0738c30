/*
 * Gives fragments one entry point per ad kind. setupBanner hands off to BaseActivity.
 * showIntersAds and showRewardAds first check the per-window limit, then pick a network by
 * Constants.intersType or rewardType. They load the ad, show it, and run the given or stored
 * Runnable from that network's close, reward or failure callback. initiateReward has to be called
 * before showRewardAds, because every reward path runs onReward; initiateInters is only needed
 * when showIntersAds gets a null callback.
 */
package com.brivetec.home.company_15.components;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinSdk;
import com.brivetec.home.company_15.R;
import com.brivetec.home.company_15.constants.Constants;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.util.Map;

/**
 * Fragment with the banner, interstitial and rewarded ads of the network that Constants names
 * (1 AdMob, 2 StartApp, 3 AppLovin, 4 Unity). When no ad can be shown, the flow goes on as if the
 * ad had closed (interstitial) or rewarded (rewarded ad), so each request runs its callback once.
 */
public class BaseFragment extends Fragment {
    /**
     * Set when a StartApp rewarded video (rewardType 2) completes; the fragment applies the reward
     * in onResume and clears it.
     */
    public boolean finishWatch = false;
    /**
     * Both stay null until the initiate methods set them.
     */
    private Runnable onReward, onIntersClosed;

    /** Sets the action to run once a rewarded ad has rewarded the user. */
    public void initiateReward(Runnable callback) {
        onReward = callback;
    }

    /** Sets the action to run after an interstitial closes, unless showIntersAds gets its own. */
    public void initiateInters(Runnable callback) {
        onIntersClosed = callback;
    }

    public void setupBanner() {
        // requireView limits this to after onCreateView has returned a view; the banner goes into
        // that layout's llBanner.
        BaseActivity.setupBanner(requireActivity(), requireView().findViewById(R.id.llBanner));
    }

    public void showIntersAds(Runnable callback) {
        // A callback passed here wins over the one from initiateInters, so a single call can
        // continue its own flow without replacing the stored default.
        Runnable closed = callback != null ? callback : onIntersClosed;
        Activity activity = requireActivity();
        // Over the limit, no ad loads and the flow goes on at once. Under it, isIntersLimit has
        // already counted this placement, even if the load fails later.
        if (Constants.isIntersLimit()) {
            closed.run();
            return;
        }
        switch (Constants.intersType) {
            case 1:
                // AdMob loads first and shows from onAdLoaded; the content callback is attached
                // before show, so both dismissal and a failed show continue the flow.
                InterstitialAd.load(activity, Constants.intersAdsID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                closed.run();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                closed.run();
                            }
                        });
                        ad.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        closed.run();
                    }
                });
                break;
            case 2:
                // StartApp shows its interstitial directly; adHidden after a display and
                // adNotDisplayed when nothing appeared both continue.
                new StartAppAd(activity).showAd(new AdDisplayListener() {
                    @Override
                    public void adDisplayed(Ad ad) {
                    }

                    @Override
                    public void adHidden(Ad ad) {
                        closed.run();
                    }

                    @Override
                    public void adNotDisplayed(Ad ad) {
                        closed.run();
                    }
                });
                break;
            case 3:
                // AppLovin continues the flow from adHidden once the dialog's ad is dismissed.
                AppLovinInterstitialAdDialog dialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activity), activity);
                dialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
                    @Override
                    public void adDisplayed(AppLovinAd ad) {
                    }

                    @Override
                    public void adHidden(AppLovinAd ad) {
                        closed.run();
                    }
                });
                dialog.show();
                break;
            case 4:
                // Uses the Unity "video" placement with rewarded false, so any finish state
                // continues.
                showUnityAd(activity, "video", false, closed);
                break;
            default:
                // Type 0, or any value not listed, skips the ad entirely.
                closed.run();
        }
    }

    public void showRewardAds(Context context) {
        // The cast throws ClassCastException for any Context that is not an Activity; the ad SDKs
        // below need an Activity to show.
        Activity activity = (Activity) context;
        // As with interstitials, this request is counted before anything loads; at the limit the
        // reward is granted without an ad.
        if (Constants.isRewardLimit()) {
            onReward.run();
            return;
        }
        switch (Constants.rewardType) {
            case 1:
                RewardedAd.load(activity, Constants.rewardAdsID, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        // onReward runs from the earned-reward listener, not on dismissal, so an
                        // ad closed without a reward runs nothing.
                        ad.show(activity, rewardItem -> onReward.run());
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        onReward.run();
                    }
                });
                break;
            case 2:
                // The reward comes back through finishWatch, read in the fragment's onResume.
                StartAppAd rewardAd = new StartAppAd(activity);
                // The listener only sets the flag; on this path onReward is called directly only
                // when loading fails.
                rewardAd.setVideoListener(() -> finishWatch = true);
                // The rewarded video has to load before it can be shown, so showAd runs from
                // onReceiveAd.
                rewardAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                    @Override
                    public void onReceiveAd(Ad ad) {
                        rewardAd.showAd();
                    }

                    @Override
                    public void onFailedToReceiveAd(Ad ad) {
                        onReward.run();
                    }
                });
                break;
            case 3:
                // AppLovin preloads, then shows from adReceived; only userRewardVerified grants
                // the reward.
                AppLovinIncentivizedInterstitial lovinReward = AppLovinIncentivizedInterstitial.create(activity);
                lovinReward.preload(new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd ad) {
                        lovinReward.show(activity, new AppLovinAdRewardListener() {
                            @Override
                            public void userRewardVerified(AppLovinAd ad, Map<String, String> response) {
                                onReward.run();
                            }
                        });
                    }

                    @Override
                    public void failedToReceiveAd(int errorCode) {
                        // A failed preload grants the reward, matching load failures on the other
                        // networks.
                        onReward.run();
                    }
                });
                break;
            case 4:
                // Because rewarded is true, only a COMPLETED show runs onReward.
                showUnityAd(activity, "rewardedVideo", true, onReward);
                break;
            default:
                // rewardType 0, or an unlisted value, grants the reward without showing anything.
                onReward.run();
        }
    }

    /**
     * Loads and shows a Unity placement, then runs done: after any close for an interstitial, only
     * after a completed view for a rewarded ad, and at once when nothing can be shown.
     */
    private void showUnityAd(Activity activity, String placementId, boolean rewarded, Runnable done) {
        UnityAds.load(placementId, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                UnityAds.show(activity, placementId, new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                        // A failed show runs done for both kinds, so a rewarded request is granted
                        // here too.
                        done.run();
                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        // Example: a rewarded ad closed with state SKIPPED runs nothing, while an
                        // interstitial closed with SKIPPED still runs done.
                        if (!rewarded || state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                            done.run();
                        }
                    }
                });
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                // A load failure runs done at once, granting the reward or continuing past the
                // interstitial.
                done.run();
            }
        });
    }
}
