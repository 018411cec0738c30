/*
 * Starts the ad SDKs in onCreate and places one banner into a layout container chosen by
 * Constants.bannerType. Subclasses call super.onCreate first, set their content view, then call
 * setupBanner(), which finds llBanner and passes it to the static overload that fragments can also
 * use. The static method returns early when Constants.isBannerLimit() is true; otherwise the
 * values 1 to 4 each pick a provider, and any other value adds nothing. The activity also
 * implements the Unity banner listener, though the static path registers its own anonymous
 * listener.
 */
package com.brivetec.home.company_15.components;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.brivetec.home.company_15.R;
import com.brivetec.home.company_15.constants.Constants;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class BaseActivity extends AppCompatActivity implements BannerView.IListener {
    BannerView bannerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Start.io is set up before any Banner is created in setupBanner, and return ads and the
        // splash are turned off so that only the banner is shown.
        StartAppAd.init(this, Constants.startAppDevid, Constants.startAppId);
        StartAppSDK.enableReturnAds(false);
        StartAppAd.disableSplash();
        // The completion callback is empty, so nothing waits for AdMob to finish initializing
        // before a load request is made.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }
    public void setupBanner(){
        // findViewById returns null until a layout holding llBanner has been set, so call this
        // after setContentView.
        setupBanner(this, findViewById(R.id.llBanner));
    }

    /**
     * Adds one banner to llBanner; BaseFragment shares it for its own llBanner.
     */
    public static void setupBanner(Activity activity, final LinearLayout llBanner){
        // This is checked first so that no SDK view is created at all once the limit is reached.
        if (Constants.isBannerLimit()) {
            return;
        }
        // Each call adds a new view, so calling this twice on the same container stacks two
        // banners.
        if(Constants.bannerType == 1){
            AdView adView = new AdView(activity);
            adView.setAdUnitId(Constants.bannerID);
            adView.setAdSize(AdSize.BANNER);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            llBanner.addView(adView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));

        }
        else if(Constants.bannerType == 2){
            Banner startAppBanner = new Banner(activity);
            llBanner.addView(startAppBanner, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        else if(Constants.bannerType == 4){
            // Unlike the other providers, the Unity view is added only in onBannerLoaded, so a
            // failed load leaves llBanner empty.
            BannerView bannerView = new BannerView(
                    activity, "banner", new UnityBannerSize(320, 50));
            bannerView.setListener(new BannerView.IListener() {
                @Override
                public void onBannerLoaded(BannerView bannerView) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // A WRAP_CONTENT height makes the view take the 320x50 banner's own height
                    // instead of filling the parent.
                    llBanner.addView(bannerView,layoutParams);
                }

                @Override
                public void onBannerClick(BannerView bannerView) {

                }

                @Override
                public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {

                }

                @Override
                public void onBannerLeftApplication(BannerView bannerView) {

                }
            });
            bannerView.load();
        }
        else if(Constants.bannerType == 3){
            // The AppLovin view is attached before loadNextAd is called, so the slot is already in
            // the layout while the ad loads.
            AppLovinAdView adView = new AppLovinAdView( AppLovinAdSize.BANNER, activity );
            llBanner.addView( adView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            adView.loadNextAd();
        }
    }
    @Override
    public void onBannerLoaded(BannerView bannerView) {
        // This runs only when this activity is set as the listener on a BannerView.
        Log.e("adadadad"," = 111111123232323");
    }

    @Override
    public void onBannerClick(BannerView bannerView) {

    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {

    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {

    }
    /**
     * Converts density-independent units to pixels by rounding: 50 at density 2.0 gives 100, and
     * 50 at density 1.5 gives 75.
     */
    private int toPixelUnits(int dipUnit) {
        float density = getResources().getDisplayMetrics().density;
        return Math.round(dipUnit * density);
    }
}
