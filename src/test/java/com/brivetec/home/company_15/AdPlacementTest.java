/*
 * Checks ad placement against the Constants settings on real screens under Robolectric. Each new
 * MenuTextDetailActivity shows whether it got a banner, and advancing the main looper moves
 * SystemClock.elapsedRealtime forward for the per-window limits. AppTestBase resets the static
 * settings before each test.
 */
package com.brivetec.home.company_15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.adview.AppLovinAdView;
import com.brivetec.home.company_15.constants.Constants;
import com.google.android.gms.ads.AdView;
import com.startapp.sdk.ads.banner.Banner;
import com.unity3d.services.banners.BannerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class AdPlacementTest extends AppTestBase {

    /**
     * Builds and lays out a fresh detail screen, which places its banner during setup, and returns
     * the banner container.
     */
    private static LinearLayout bannerOfNewScreen() {
        return layout(Robolectric.buildActivity(MenuTextDetailActivity.class).setup().get()).findViewById(R.id.llBanner);
    }

    @Test
    public void limitAllowsNAdsPerWindowAndAgainInTheNextWindow() {
        Constants.bannerType = 1;
        Constants.bannerCountPerMin = "2/1";
        assertEquals(1, bannerOfNewScreen().getChildCount());
        assertEquals(1, bannerOfNewScreen().getChildCount());
        // The third screen within the minute is over the "2/1" limit, so its container stays
        // empty.
        assertEquals(0, bannerOfNewScreen().getChildCount());

        // idleFor on the paused main looper advances SystemClock by a minute, which opens a new
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(1, bannerOfNewScreen().getChildCount());

        Constants.intersCountPerMin = "0/1";
        assertTrue(Constants.isIntersLimit());
        Constants.rewardCountPerMin = "1/5";
        assertFalse(Constants.isRewardLimit());
        // Only four of the five minutes of "1/5" have passed since the reward window opened, so
        // the second request is refused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertTrue(Constants.isRewardLimit());
    }

    @Test
    public void bannerComesFromTheConfiguredNetwork() {
        // A high limit lets four screens in a row each get a banner.
        Constants.bannerCountPerMin = "9/1";
        Class<?>[] banners = {AdView.class, Banner.class, AppLovinAdView.class, BannerView.class};
        for (int type = 1; type <= 4; type++) {
            Constants.bannerType = type;
            LinearLayout banner = bannerOfNewScreen();
            assertEquals(1, banner.getChildCount());
            // Types 1 to 4 map in order to the AdMob, StartApp, AppLovin and Unity banner view
            // classes.
            assertEquals(banners[type - 1], banner.getChildAt(0).getClass());
        }
        Constants.bannerType = 0;
        assertEquals(0, bannerOfNewScreen().getChildCount());
    }

    @Test
    public void tutorialListGetsItsBannerAndNativeAdRows() {
        Constants.bannerType = 1;
        Constants.bannerCountPerMin = "1/1";
        Constants.nativeType = 1;
        MainActivity main = startMain();

        LinearLayout banner = main.findViewById(R.id.llBanner);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // Position 4 is expected to be an ad row: its content layout is hidden and llAds holds the
        // native headline.
        View adRow = ((RecyclerView) main.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(4).itemView;
        assertEquals(View.GONE, adRow.findViewById(R.id.rlMain).getVisibility());
        LinearLayout llAds = adRow.findViewById(R.id.llAds);
        assertEquals("Ad", ((TextView) llAds.getChildAt(0)).getText().toString());
    }
}
