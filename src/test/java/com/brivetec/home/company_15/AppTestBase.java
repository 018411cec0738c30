/*
 * Base of the Robolectric tests. resetAppState runs before each test because Constants and
 * MainActivity keep their settings in statics that any test may change. The static helpers drive
 * screens: layout idles the main looper and sizes the window, clickRow brings a row into view and
 * taps it, shownFragment finds the current navigation destination, and serveConfig serves a config
 * body over HTTP.
 */
package com.brivetec.home.company_15;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_15.constants.Constants;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.Arrays;

/**
 * Shared set-up of the tests: static app state back at its defaults, a phone-sized screen, and
 * helpers to lay out a screen and tap a list row as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {

    @Before
    public void resetAppState() throws Exception {
        Constants.useConstantJava = false;
        Constants.numberOfClickForAds = 3;
        Constants.bannerType = Constants.intersType = Constants.rewardType = Constants.nativeType = 0;
        Constants.bannerCountPerMin = Constants.intersCountPerMin = Constants.rewardCountPerMin = "0/1";
        Constants.showLockedMenu = 1;
        MainActivity.showBackDialog = true;
        // The per-minute ad windows live in static fields; a test starts with none open.
        Field windows = Constants.class.getDeclaredField("windowStart");
        windows.setAccessible(true);
        // Long.MIN_VALUE / 2 makes now - windowStart huge but without overflow, so the first
        // isLimit call of each kind always opens a new window; Long.MIN_VALUE itself would
        // overflow to a negative difference.
        Arrays.fill((long[]) windows.get(null), Long.MIN_VALUE / 2);
    }

    /** Serves body as the config file on loopback and points the app's config.url at it. */
    static HttpServer serveConfig(byte[] body) throws IOException {
        // Port 0 lets the system pick a free port, which is read back from getAddress to build the
        // URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/android-update/app-config.html", exchange -> {
            // The content length is sent first, then the body, and close ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("config.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/android-update/app-config.html");
        return server;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T layout(T activity) {
        View decor = activity.getWindow().getDecorView();
        // Three rounds of idle, measure and layout let work posted during one pass, such as
        // RecyclerView binding rows, settle before the next. 720 by 1280 pixels matches the 360 by
        // 640 dp screen at xhdpi, which is 2x.
        for (int i = 0; i < 3; i++) {
            idle();
            decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 720, 1280);
        }
        return activity;
    }

    static MainActivity startMain() {
        return layout(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** The fragment the navigation host shows. */
    static Fragment shownFragment(MainActivity main) {
        // The NavHostFragment's child manager tracks the current destination as its primary
        // navigation fragment.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void clickRow(Activity activity, RecyclerView list, int position) {
        // Scrolling and laying out first gives the row a view holder;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.scrollToPosition(position);
        layout(activity);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling runs the work the click posted, such as started activities or dialogs.
        idle();
    }
}
