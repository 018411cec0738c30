/*
 * Runs SplashActivity against a local config server and checks what it stores in Constants and
 * which screen it goes to next. Each test serves a JSON body, or points config.url at a port with
 * nothing listening. runSplash then pumps the main looper with real sleeps until an activity
 * starts or a late dialog appears. State is shared through static Constants fields and the
 * config.url system property, which stopServer clears after each test.
 */
package com.brivetec.home.company_15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.brivetec.home.company_15.constants.Constants;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

public class SplashActivityTest extends AppTestBase {
    /**
     * Every config key carries a distinct value so each Constants field can be traced back to its
     * key.
     */
    private static final String FULL = "{\"gdprUrl\":\"https://config.example/gdpr\",\"numberOfClickForAds\":5,"
            + "\"intersAdsID\":\"i-1\",\"rewardAdsID\":\"r-1\",\"admobAppId\":\"app-1\",\"startAppId\":\"sa-1\","
            + "\"startAppDevid\":\"dev-1\",\"admobPublisherId\":\"pub-1\",\"bannerID\":\"b-1\",\"bannerCountPerMin\":\"4/2\","
            + "\"intersCountPerMin\":\"2/3\",\"rewardCountPerMin\":\"6/5\",\"bannerType\":4,\"intersType\":0,"
            + "\"rewardType\":3,\"unityId\":\"u-1\",\"loadingCancelTime\":7,\"nativeAdsID\":\"n-1\",\"nativeType\":2,"
            + "\"showLockedMenu\":3}";

    private HttpServer server;

    @Before
    public void setUpDevice() {
        // A fixed ANDROID_ID gives every launch the same device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "9774d56d682e549c");
    }

    @After
    public void stopServer() {
        // Stopping the server and clearing config.url keeps one test's server and address out of
        // the next.
        if (server != null) {
            server.stop(0);
        }
        System.clearProperty("config.url");
    }

    private void serve(String json) throws Exception {
        // serveConfig from the base class serves these bytes and returns the running server.
        server = serveConfig(json.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the splash until it starts an activity or shows a dialog (the counter takes ~1 s). */
    private Intent runSplash(SplashActivity splash) throws Exception {
        // Polls every 10 ms for up to 1000 rounds, about 10 s; a dialog ends the wait only after
        // 150 rounds, about 1.5 s, so the counter has run out by then.
        for (int i = 0; i < 1000; i++) {
            Thread.sleep(10);
            idle();
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null || (ShadowDialog.getLatestDialog() != null && i > 150)) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void servedConfigIsStoredAndMainActivityStarts() throws Exception {
        serve(FULL);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = runSplash(splash);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The counter text ends as a number followed by a percent sign.
        assertTrue(((TextView) splash.findViewById(R.id.textView)).getText().toString().matches("\\d+%"));
        assertEquals(5, Constants.numberOfClickForAds);
        assertEquals("b-1", Constants.bannerID);
        assertEquals("4/2", Constants.bannerCountPerMin);
        assertEquals("0/1", Constants.intersCountPerMin); // intersType 0 turns its count off
        assertEquals("6/5", Constants.rewardCountPerMin);
        assertEquals(4, Constants.bannerType);
        assertEquals(3, Constants.rewardType);
        // loadingCancelTime is served in seconds and stored in milliseconds: 7 becomes 7000.
        assertEquals(7000, Constants.loadingCancelTime);
        assertEquals(2, Constants.nativeType);
        assertEquals(3, Constants.showLockedMenu);
        assertEquals("dev-1", Constants.startAppDevid);
    }

    @Test
    public void configMissingARequiredKeyStillContinues() throws Exception {
        // Only three keys are served, so gdprUrl and the count keys are missing.
        serve("{\"numberOfClickForAds\":9,\"bannerID\":\"b-2\",\"bannerType\":2}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = runSplash(splash);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Values read before the first missing key are kept.
        assertEquals(9, Constants.numberOfClickForAds);
        assertEquals("b-2", Constants.bannerID);
        assertEquals(0, Constants.bannerType); // read after the missing intersCountPerMin
    }

    @Test
    public void noConfigAndNoDnsShowsTheOfflineDialogWhoseButtonCloses() throws Exception {
        int closedPort;
        // Binding port 0 and closing it at once leaves a port with no listener, so the config
        // fetch is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("config.url", "http://127.0.0.1:" + closedPort + "/android-update/app-config.html");
        boolean dnsResolves;
        // The outcome depends on whether DNS works on the test machine: with it the splash still
        // reaches MainActivity, without it the offline dialog shows.
        try {
            InetAddress.getByName("www.google.com");
            dnsResolves = true;
        } catch (UnknownHostException e) {
            dnsResolves = false;
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = runSplash(splash);

        if (dnsResolves) {
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            return;
        }
        assertNull(next);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled, so its button is the only way out, and it finishes the
        // splash.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.btn_dialog).performClick();
        assertTrue(splash.isFinishing());
    }
}
