/*
 * Checks MainActivity's start state, its drawer actions and back handling, plus the
 * TextViewListActivity pages the drawer opens. Drawer entries are fired through
 * performIdentifierAction on the navigation menu and the resulting intent is read from the shadow.
 * The target activity is then built from that intent so both ends are checked. Back handling
 * depends on call order: an open drawer closes first, a back right after home is swallowed, and
 * only then does the exit dialog appear. The rate test changes package resolution midway, so its
 * second half runs with checkActivities on.
 */
package com.brivetec.home.company_15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_15.adapter.TextViewListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;


import java.time.Duration;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startsOnTheTutorialListWithToolbarAndDrawer() {
        MainActivity main = startMain();

        assertTrue(shownFragment(main) instanceof FirstFragment);
        // The action bar shows the app name, and the drawer menu holds seven entries.
        assertEquals(main.getString(R.string.app_name), main.getSupportActionBar().getTitle().toString());
        assertEquals(7, main.navigationView.getMenu().size());
        // The false argument opens the drawer without animation, so isDrawerOpen is true at once.
        main.drawerLayout.openDrawer(Gravity.START, false);
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));
    }

    @Test
    public void consentFormShowsOnTheFirstLaunchOnly() {
        // Two launches in one test yield a single log line under the UserMessagingPlatform tag, so
        // the second launch does not show the consent form.
        startMain();
        startMain();
        assertEquals(1, ShadowLog.getLogsForTag("UserMessagingPlatform").size());
    }

    @Test
    public void drawerItemsOpenTheirTextPages() {
        MainActivity main = startMain();
        // The four arrays run in parallel: each drawer item, the id extra it sends, the toolbar
        // title it leads to and the number of rows that page shows.
        int[] items = {R.id.privacyPolicy, R.id.disclaimer, R.id.about, R.id.contact};
        String[] ids = {"privacy_policy", "disclaimer", "about_us", "contact_us"};
        String[] titles = {"Privacy Policy", "App's Disclaimer", "About Developer", "Contact Us"};
        int[] counts = {5, 1, 1, 1};
        for (int i = 0; i < items.length; i++) {
            main.navigationView.getMenu().performIdentifierAction(items[i], 0);
            Intent page = shadowOf(main).getNextStartedActivity();
            assertEquals(TextViewListActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(ids[i], page.getStringExtra("id"));

            TextViewListActivity text = layout(Robolectric.buildActivity(TextViewListActivity.class, page).setup().get());
            assertEquals(titles[i], text.toolbar.getTitle());
            RecyclerView list = text.findViewById(R.id.recyclerView);
            assertEquals(counts[i], list.getAdapter().getItemCount());
            String body = ((TextView) list.getChildAt(0).findViewById(R.id.tvDesc)).getText().toString();
            // A body with no '<' shows the HTML-like markup became styling rather than visible
            // text; the body itself is the failure message.
            assertFalse(body, body.contains("<"));
        }
    }

    @Test
    public void unknownTextPageShowsItsPlaceholderAndNoTitle() {
        // An id the page does not know gives an empty title and one placeholder row titled
        // "Testing".
        Intent page = new Intent(RuntimeEnvironment.getApplication(), TextViewListActivity.class).putExtra("id", "other");
        TextViewListActivity text = layout(Robolectric.buildActivity(TextViewListActivity.class, page).setup().get());

        assertEquals("", text.toolbar.getTitle().toString());
        RecyclerView list = text.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Testing", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void textPageKeepsMarkedUpSignsAndLeavesOtherKeysToTheSystem() {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), TextViewListActivity.class).putExtra("id", "contact_us");
        TextViewListActivity text = Robolectric.buildActivity(TextViewListActivity.class, page).setup().get();
        TextViewListAdapter adapter = (TextViewListAdapter) ((RecyclerView) text.findViewById(R.id.recyclerView)).getAdapter();
        // In the Java source "\\" is a single backslash; "$" and "\" are special in regex
        // replacement text, so this checks both stay literal while the b tags are removed.
        assertEquals("Price $2 \\ each", adapter.makeSpannable("Price <b>$2 \\ each</b>", "<b>(.+?)</b>", "<b>", "</b>").toString());

        // onKeyDown returns false for keys other than back, leaving them to the system and the
        // page open; back is consumed and finishes the page.
        assertFalse(text.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(text.isFinishing());
        assertTrue(text.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(text.isFinishing());
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheStoreWebPage() {
        MainActivity main = startMain();
        main.navigationView.getMenu().performIdentifierAction(R.id.rate, 0);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The first attempt is a market: link naming the app's own package.
        assertEquals(Uri.parse("market://details?id=com.brivetec.home.company_15"), store.getData());

        // No app takes market: links; a browser takes http ones.
        shadowOf(main.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.brivetec.home.company_15"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Main";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        main.navigationView.getMenu().performIdentifierAction(R.id.rate, 0);
        assertEquals(web.getData(), shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void homeSkipsTheExitDialogForOneBack() {
        MainActivity main = startMain();
        // home1 reselects FirstFragment.
        main.navigationView.getMenu().performIdentifierAction(R.id.home1, 0);
        idle();
        assertTrue(shownFragment(main) instanceof FirstFragment);

        // The first back after home is swallowed without a dialog and sets the static
        // showBackDialog, so the next back asks before leaving.
        main.onBackPressed();
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(MainActivity.showBackDialog);

        main.onBackPressed();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void backClosesAnOpenDrawerElseAsksBeforeLeaving() {
        MainActivity main = startMain();
        main.drawerLayout.openDrawer(Gravity.START, false);
        main.onBackPressed();
        // Closing the drawer is animated; stepping the looper in 100 ms slices and drawing the
        // decor view each time lets the animation run to its end before the drawer state is
        // checked.
        Bitmap frame = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            main.getWindow().getDecorView().draw(new Canvas(frame));
        }
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
        // That back only closed the drawer and showed no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        main.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.exit_desc), shadowOf(ask).getMessage().toString());
        // The negative button keeps the activity running; the positive one below finishes it.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }
}
