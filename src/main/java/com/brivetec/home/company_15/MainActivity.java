/*
 * Hosts the navigation drawer and the fragment area. It initializes the ad SDKs, with AppLovin
 * used only when a banner, reward or interstitial type is 3, while Unity and StartApp are always
 * set up. It then starts the consent check through GdprHelper. Drawer choices either switch
 * between the list and grid fragments, open TextViewListActivity with a page id, or open the store
 * page for rating. Back presses close an open drawer first. Otherwise they ask before leaving,
 * except once right after a drawer switch, which the static showBackDialog flag records.
 */
package com.brivetec.home.company_15;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.navigation.NavigationView;
import com.brivetec.home.company_15.constants.Constants;
import com.brivetec.home.company_15.localData.LocalDataSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;

import java.util.Arrays;
import java.util.List;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public NavController navController;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public Toolbar toolbar;
    /**
     * Static, so it outlives this instance. A drawer selection of home1 or grid sets it false to
     * skip the exit dialog for one back press.
     */
    public static boolean showBackDialog = true;


    private StartAppAd startAppAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // AppLovin starts only when one of the three ad types selects 3, so other configurations
        // never load that SDK.
        if (Constants.bannerType == 3 || Constants.rewardType == 3 || Constants.intersType == 3) {
            AppLovinSdk.initializeSdk( this  );
            AppLovinSdkSettings settings = new AppLovinSdkSettings(this);
            List<String> testDevices = Arrays.asList("336485be-4e68-4190-a0d2-dc22a34aee08");
            settings.setTestDeviceAdvertisingIds(testDevices);
            settings.setVerboseLogging(false);
        }

        // Unity Ads starts on every launch with test mode off and the game id from Constants.
        UnityAds.initialize( this, Constants.unityId, false );
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must follow setContentView, because setupNavigation looks up the toolbar, drawer and nav
        // host in that layout.
        setupNavigation();

        // StartApp is initialized with ids from Constants, and return ads, splash and test ads are
        // turned off. The app id is also stored through LocalDataSource.
        StartAppAd.init(this, Constants.startAppDevid, Constants.startAppId);
        StartAppSDK.enableReturnAds(false);
        StartAppAd.disableSplash();
        startAppAd = new StartAppAd(this);
        StartAppSDK.setTestAdsEnabled(false);
        LocalDataSource.setStartappId(Constants.startAppId);

        // The consent check starts on each creation and finishes asynchronously in GdprHelper's
        // own callbacks.
        GdprHelper helper = new GdprHelper(this);
        helper.initialise();

        AdLoader adLoader = new AdLoader.Builder(this, "ca-app-pub-3940256099942544/2247696110")
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        Log.e("setupNativeAds4","setupNativeAds: ");
                    }
                })
        .withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("setupNativeAds4","setupNativeAds: ");
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder()
        .build()).build();

    }

    private void setupNavigation() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just been called, so getSupportActionBar returns the toolbar's
        // action bar here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigationView);

        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Passing drawerLayout makes the toolbar's up button act as the drawer toggle on top-level
        // destinations.
        NavigationUI.setupActionBarWithNavController(this, navController, drawerLayout);
        NavigationUI.setupWithNavController(navigationView, navController);
        // This replaces the listener that setupWithNavController installed, so every drawer
        // selection goes through onNavigationItemSelected instead of automatic navigation.
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // navigateUp opens the drawer at a top-level destination and otherwise moves up the back
        // stack.
        return NavigationUI.navigateUp(navController, drawerLayout);
    }

    @Override
    public void onBackPressed() {
        // An open drawer consumes the back press, so neither the exit dialog nor back navigation
        // happens until it is closed.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            // In the event back is pressed first check if the drawer is open
            // if it is open, close the drawer
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            // When the flag is true, super.onBackPressed runs only if the user confirms. When it
            // is false, the flag is restored and back proceeds at once. For example, choosing
            // "grid" from the drawer lets the next back press return without the dialog, and the
            // press after that asks again.
            if (showBackDialog) {
                new AlertDialog.Builder(this)
                        .setMessage(R.string.exit_desc)
                        .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                            super.onBackPressed();
                        })
                        .setNegativeButton(android.R.string.no, null).show();
            }else {
                showBackDialog = true;
                super.onBackPressed();
            }
        }
    }
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The tapped item is left unchecked, so the drawer never shows a highlighted entry.
        item.setChecked(false);
        drawerLayout.closeDrawers();
        switch (item.getItemId()) {
            // Setting the flag to false lets the first back press from the newly opened fragment
            // skip the exit dialog.
            case R.id.home1: {
                showBackDialog = false;
                navController.navigate(R.id.firstFragment);
                break;
            }
            case R.id.grid: {
                showBackDialog = false;
                navController.navigate(R.id.defaultFragment);
                break;
            }

            // TextViewListActivity picks its content from the "id" string, such as
            // "privacy_policy", "disclaimer", "about_us" or "contact_us".
            case R.id.privacyPolicy: {
                Intent i = new Intent(this, TextViewListActivity.class);
                i.putExtra("id", "privacy_policy");
                startActivity(i);
                break;
            }
            case R.id.disclaimer: {
                Intent i = new Intent(this, TextViewListActivity.class);
                i.putExtra("id", "disclaimer");
                startActivity(i);
                break;
            }
            case R.id.about: {
                Intent i = new Intent(this, TextViewListActivity.class);
                i.putExtra("id", "about_us");
                startActivity(i);
                break;
            }
            case R.id.contact: {
                Intent i = new Intent(this, TextViewListActivity.class);
                i.putExtra("id", "contact_us");
                startActivity(i);
                break;
            }
            case R.id.rate:
                // The app tries the store app's market URI first. These flags open it in a
                // separate task that is not kept in history once left.
                final Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
                rateAppIntent.addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(rateAppIntent);

                } catch (ActivityNotFoundException e) {
                    // This runs only when no activity handles the market URI, and it opens the
                    // same details page over http instead.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
        }
        // Returns true for every item, including ids that the switch does not handle, so each
        // selection counts as handled.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only logs the key. Handling continues in super.onKeyDown, which leads to onBackPressed
        // above.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.d(this.getClass().getName(), "back button pressed");
        }

        return super.onKeyDown(keyCode, event);
    }
}
