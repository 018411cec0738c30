/*
 * Runs the app's start-up path end to end and reports on standard output: the splash's next
 * screen, the toolbar title, every list row and a PNG of the screen. The loop waits for
 * SplashActivity to start its next activity. MainActivity is then built from that exact intent, so
 * anything the splash put into it reaches the main screen.
 */
package com.brivetec.home.company_15;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_15.adapter.MenuAdapter;
import com.brivetec.home.company_15.model.MenuModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The README's start command, with Robolectric as the Android host: serves the config stand-in
 * (stubs/android-update/app-config.html) on loopback, points config.url at it, launches
 * SplashActivity as the launcher does, then the activity it started, prints what the main screen
 * shows and saves it as target/main-screen.png. Not a test of a job; surefire runs it only when
 * named with -Dtest.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        HttpServer server = serveConfig(Files.readAllBytes(Paths.get("stubs/android-update/app-config.html")));
        // Sets a fixed device id before the splash is built, so anything the app derives from
        // ANDROID_ID is the same on every run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2b9c1e7a3d4f60");

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        AppCompatActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = null;
        // Polls up to 500 times at 20 ms intervals, about ten seconds, idling the main looper each
        // round so the splash's posted work and its background fetch callbacks can run. If nothing
        // starts, next stays null and the println below throws.
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(20);
            idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        // The server is only needed until the splash has moved on.
        server.stop(0);
        System.out.println("SplashActivity started " + next.getComponent().getShortClassName());

        // layout measures the decor at 720 by 1280, and the bitmap below takes those dimensions.
        AppCompatActivity main = layout(Robolectric.buildActivity(MainActivity.class, next).setup().get());
        View decor = main.getWindow().getDecorView();

        System.out.println("Toolbar: " + main.getSupportActionBar().getTitle());
        MenuAdapter adapter = (MenuAdapter) ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            MenuModel row = adapter.getItem(i);
            // Ad rows are marked instead of numbered, and locked tutorials get a suffix.
            System.out.println(row.isAds() ? "   [native ad row]" : String.format("%2d. %s%s",
                    row.getId(), row.getMainText(), row.isUnlock() ? "" : " (locked)"));
        }

        // NATIVE graphics mode makes this draw produce real pixels.
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
    }
}
