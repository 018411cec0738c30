/*
 * Shows a percentage counter for about a second while a background task loads ad and app settings
 * from a remote JSON document into Constants, then opens MainActivity. Two flags join the two
 * paths: isFetched, set by the task or at once when Constants.useConstantJava is on, and
 * isEnableNewScreen, set when the counter reaches 100. Whichever finishes second calls
 * intentToHome, and onResume checks both flags again; toHome makes sure MainActivity is started
 * only once. If neither the fetch nor the network check succeeds, a dialog that cannot be
 * dismissed offers only closing the app.
 */
package com.brivetec.home.company_15;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.brivetec.home.company_15.constants.Constants;
import com.brivetec.home.company_15.localData.LocalDataSource;
import com.brivetec.home.company_15.model.HttpHandler;
import com.orhanobut.hawk.Hawk;
import com.startapp.sdk.adsbase.StartAppAd;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {


    private ProgressBar progressBar;
    private int progress = 0;
    private Timer timer;
    /**
     * Written by the background task and read on the UI thread; true means the splash may leave,
     * even if the settings kept their built-in values.
     */
    private boolean isFetched = false;
    /**
     * Set on the UI thread once the counter has run its 100 steps.
     */
    private boolean isEnableNewScreen = false;
    private AppLovinIncentivizedInterstitial lovinReward;
    private AppLovinInterstitialAdDialog lovinIntersAd;
    private AppLovinAd appLovinAd;
    TextView textView;
    private StartAppAd saInterstitialAd;
    /**
     * Cleared by the first call to intentToHome, so later calls do nothing.
     */
    private Boolean toHome = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Hawk.init(this).build();
        String android_id = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Hashes the device's ANDROID_ID into 32 upper-case hex characters.
        String deviceId = md5(android_id).toUpperCase();



        // With built-in constants no fetch runs, and the splash waits only for the counter.
        if (!Constants.useConstantJava)
            new fetchData().execute();
        else{
            isFetched = true;
        }
        progressBar = findViewById(R.id.progressBar);
        progressBar.setProgress(0);
        progressBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        textView = findViewById(R.id.textView);
        textView.setText("");

        // Fires every 10 ms from the start, so the 100 counting steps take about one second before
        // the final tick.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (progress < 100){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            textView.setText(String.valueOf(progress) + "%");
                        }
                    });
                    progressBar.setProgress(progress);
                    progress++;
                }else{
                    // The timer is cancelled from inside its own task, so no further ticks follow;
                    // the flag and the hand-off then run on the UI thread, where onPostExecute
                    // also reads them.
                    timer.cancel();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isEnableNewScreen = true;
                            if (isFetched){
                                intentToHome();
                            }
                        }
                    });
                }
            }
        },0,10);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Goes on to MainActivity only once both the fetch and the counter are done.
        if (isFetched && isEnableNewScreen){
            intentToHome();
        }
    }

    /**
     * The dialog has no title and cannot be cancelled by back or by an outside touch, so its
     * button, which ends the task, is the only way out.
     */
    void showOfflineDialog(){
        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_no_internet);
        Button btn = dialog.findViewById(R.id.btn_dialog);
        btn.setBackgroundResource(R.drawable.bg_dialog_button);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAndRemoveTask();
            }
        });
        dialog.show();
    }

    private class fetchData extends AsyncTask<Void, Void, Void> {



        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }


        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();

            // The config address comes from the config.url system property, with a built-in
            // default when the property is unset.
            String url = System.getProperty("config.url", "https://config.example/android-update/app-config.html");

            // A null reply skips the JSON parsing and falls through to the network check below.
            String jsonStr = sh.makeServiceCall(url);

            if (jsonStr != null) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);

                    // Keys guarded by has() are optional and keep their current value when absent;
                    // the others use getInt or getString, which throw JSONException when the key
                    // is missing or cannot be converted. The assignments run in order, so a throw
                    // leaves earlier keys applied and later ones untouched.
                    if (!Constants.useConstantJava) {
                        if (jsonObject.has("gdprUrl")){
                            Constants.gdprUrl = jsonObject.getString("gdprUrl");
                        }
                        Constants.numberOfClickForAds = jsonObject.getInt("numberOfClickForAds");
                        if (jsonObject.has("intersAdsID")){
                            Constants.intersAdsID = jsonObject.getString("intersAdsID");
                        }

                        if (jsonObject.has("rewardAdsID")){
                            Constants.rewardAdsID = jsonObject.getString("rewardAdsID");
                        }
                        if (jsonObject.has("admobAppId")){
                            Constants.admobAppId = jsonObject.getString("admobAppId");
                        }
                        if (jsonObject.has("startAppId")){
                            Constants.startAppId = jsonObject.getString("startAppId");
                        }
                        if (jsonObject.has("startAppDevid")){
                            Constants.startAppDevid = jsonObject.getString("startAppDevid");
                        }

                        if (jsonObject.has("admobPublisherId")){
                            Constants.admobPublisherId = jsonObject.getString("admobPublisherId");
                        }
                        if (jsonObject.has("bannerID")){
                            Constants.bannerID = jsonObject.getString("bannerID");
                        }
                        if (jsonObject.has("bannerCountPerMin")){
                            Constants.bannerCountPerMin = jsonObject.getString("bannerCountPerMin");
                        }
                        Constants.intersCountPerMin = jsonObject.getString("intersCountPerMin");

                        Constants.rewardCountPerMin = jsonObject.getString("rewardCountPerMin");
                        Constants.bannerType = jsonObject.getInt("bannerType");
                        Constants.intersType = jsonObject.getInt("intersType");
                        Constants.rewardType = jsonObject.getInt("rewardType");
                        Constants.unityId = jsonObject.getString("unityId");
                        // The reply gives seconds and Constants keeps milliseconds, so 5 becomes
                        // 5000.
                        Constants.loadingCancelTime = (1000) * jsonObject.getInt("loadingCancelTime");
                        Constants.nativeAdsID = jsonObject.getString("nativeAdsID");
                        Constants.nativeType = jsonObject.getInt("nativeType");

                        if (jsonObject.has("showLockedMenu")){
                            Constants.showLockedMenu = jsonObject.optInt("showLockedMenu");
                        }

                        // A type of 0 forces that format's rate to "0/1", whatever rate the reply
                        // gave.
                        if (Constants.bannerType == 0){
                            Constants.bannerCountPerMin = "0/1";
                        }
                        if (Constants.intersType == 0){
                            Constants.intersCountPerMin = "0/1";
                        }
                        if (Constants.rewardType == 0){
                            Constants.rewardCountPerMin = "0/1";
                        }
                    }
                    // Stores the StartApp developer id, fetched or built-in, through
                    // LocalDataSource.
                    LocalDataSource.setStartappDevid(Constants.startAppDevid);
                    isFetched = true;
                } catch (final JSONException e) {
                    e.printStackTrace();
                    Log.e(TAG, "doInBackground: " + e.getMessage());
                    // A malformed reply still counts as fetched, so the app goes on with whatever
                    // values were set before the error.
                    isFetched = true;
                }
            }
            else {
                try {
                    // With no reply, a successful name lookup is taken as proof that the device is
                    // online, and the splash goes on with the built-in settings; a failed lookup
                    // leaves isFetched false.
                    InetAddress ipAddr = InetAddress.getByName("www.google.com");

                    Log.e(TAG, "doInBackground: " + ipAddr);
                    if(!ipAddr.equals("")) {
                        isFetched = true;
                    }
                } catch (UnknownHostException e) {
                    Log.e(TAG, "doInBackground: " + e.getMessage());
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (!isFetched) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showOfflineDialog();
                    }
                });
            } else {
                if (isEnableNewScreen) {
                    intentToHome();
                }
            }
        }

    }
    String TAG = "taggg1";

    /**
     * Starts MainActivity without a transition and finishes the splash, so back does not return to
     * it.
     */
    private void intentToHome(){
        if (toHome){
            toHome = false;
            Intent i = new Intent(SplashActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(i);
            finish();
        }
    }

    /**
     * Returns the lower-case hex MD5 of the string's bytes in the platform's default charset, or
     * an empty string if MD5 is unavailable.
     */
    public String md5(String s){
        try
        {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest
                    .getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            // "%02x" on the unsigned byte keeps leading zeros, e.g. 0x0a becomes "0a" and -1
            // (0xFF) becomes "ff", so 16 bytes give 32 characters.
            for (int i = 0; i < messageDigest.length; i++)
                hexString.append(String.format("%02x", 0xFF & messageDigest[i]));
            return hexString.toString();

        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
        return "";
    }
}
