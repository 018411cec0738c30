/*
 * Exercises the main screen's tutorial list: its rows and search, the tap flow for unlocked and
 * locked tutorials through interstitial and rewarded ads, and the showLockedMenu and nativeType
 * filters. assertOpened checks that exactly one MenuTextDetailActivity started, with the expected
 * index. savedUnlocked reads the lock state back from LocalDataSource, proving an unlock was saved
 * and not only shown.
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
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_15.adapter.MenuAdapter;
import com.brivetec.home.company_15.constants.Constants;
import com.brivetec.home.company_15.localData.LocalDataSource;
import com.brivetec.home.company_15.model.MenuModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class FirstFragmentTest extends AppTestBase {

    private static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.recyclerView);
    }

    private static MenuAdapter adapter(MainActivity main) {
        return (MenuAdapter) list(main).getAdapter();
    }

    /**
     * Ad rows are skipped, so only a tutorial's own entry answers; a missing id fails the test.
     */
    private static boolean savedUnlocked(int id) {
        for (MenuModel menu : LocalDataSource.getMenu()) {
            if (menu.getId() == id && !menu.isAds()) {
                return menu.isUnlock();
            }
        }
        throw new AssertionError("no tutorial " + id);
    }

    private static void assertOpened(MainActivity main, int id) {
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(MenuTextDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getIntExtra("index", -1));
        // No second start is allowed: each flow has to continue exactly once.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void listShowsTheNumberedTutorialsAndSearchNarrowsIt() {
        // Native ads are switched on, yet the list is still expected to hold 19 entries, each with
        // index i + 1.
        Constants.nativeType = 1;
        MainActivity main = startMain();
        MenuAdapter adapter = adapter(main);
        assertEquals(19, adapter.getItemCount());
        for (int i = 0; i < 19; i++) {
            assertEquals(i + 1, adapter.getItem(i).getIndex());
        }
        View first = list(main).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Book Paper Flowers", ((TextView) first.findViewById(R.id.tvMain)).getText().toString());
        // The first tutorial is unlocked, so its lock overlay is hidden.
        assertEquals(View.GONE, first.findViewById(R.id.overlayView).getVisibility());

        EditText search = main.findViewById(R.id.etSearch);
        // The search ignores case: "ROSE" matches the three titles containing "Rose" or "Roses".
        search.setText("ROSE");
        assertEquals(3, adapter.getItemCount());
        assertEquals("Giant Crepe Paper Roses", adapter.getItem(0).getMainText());
        assertEquals("Paper Rose", adapter.getItem(1).getMainText());
        assertEquals("Persimmon Paper Roses", adapter.getItem(2).getMainText());
        // Clearing the text brings back the full list.
        search.setText("");
        assertEquals(19, adapter.getItemCount());
    }

    @Test
    public void unlockedTapOpensTheDetailAndTheNthTapGoesThroughAnInterstitial() {
        // Every second tap goes through an interstitial, and one is allowed per minute.
        Constants.numberOfClickForAds = 2;
        Constants.intersType = 1;
        Constants.intersCountPerMin = "1/1";
        MainActivity main = startMain();

        clickRow(main, list(main), 0);
        assertOpened(main, 1);
        // Row 3 is the second tap, the one that goes through the interstitial, and the detail
        // still opens exactly once.
        clickRow(main, list(main), 3);
        assertOpened(main, 4);
        // Under "1/1", a true result proves one interstitial request was already made in this
        // window.
        assertTrue("the interstitial was counted", Constants.isIntersLimit());
    }

    @Test
    public void lockedTapAsksAndTheRewardUnlocksSavesAndOpens() {
        Constants.rewardType = 1;
        Constants.rewardCountPerMin = "1/1";
        MainActivity main = startMain();
        // Tutorial 10 starts out locked in storage.
        assertFalse(savedUnlocked(10));

        // Row 9 holds tutorial 10; tapping a locked row asks the user before any ad.
        clickRow(main, list(main), 9);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.reward_video_dialog), shadowOf(ask).getMessage().toString());
        // Accepting requests the AdMob rewarded ad.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertOpened(main, 10);
        assertTrue(savedUnlocked(10));
        // The reward request used up the "1/1" window.
        assertTrue(Constants.isRewardLimit());
        // A fresh layout is needed before the row's overlay can be checked again.
        layout(main);
        assertEquals(View.GONE, list(main).findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.overlayView).getVisibility());
    }

    @Test
    public void declinedRewardLeavesTheTutorialLocked() {
        MainActivity main = startMain();
        clickRow(main, list(main), 9);
        // Before the user answers, the row still shows its lock overlay.
        assertEquals(View.VISIBLE, list(main).findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.overlayView).getVisibility());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();

        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(savedUnlocked(10));
    }

    @Test
    public void startAppRewardIsAppliedWhenTheScreenResumes() {
        // StartApp rewards through finishWatch, so nothing opens until the screen resumes.
        Constants.rewardType = 2;
        Constants.rewardCountPerMin = "1/1";
        // The controller is kept so the test can pause and resume the activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = layout(controller.get());

        clickRow(main, list(main), 9);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(shadowOf(main).getNextStartedActivity());

        // Pausing and resuming runs onResume, which applies the pending reward.
        controller.pause().resume();
        assertOpened(main, 10);
        assertTrue(savedUnlocked(10));
    }

    @Test
    public void withNoAdToShowTheFlowGoesOnOnce() {
        // Every tap is an ad tap, but after the reset all types are 0 and all limits are "0/1", so
        // no ad is shown and each flow continues once.
        Constants.numberOfClickForAds = 1;
        MainActivity main = startMain();
        clickRow(main, list(main), 0);
        assertOpened(main, 1);

        clickRow(main, list(main), 9);
        // The "0/1" reward limit grants the reward without an ad.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertOpened(main, 10);
        assertTrue(savedUnlocked(10));
    }

    @Test
    public void configFiltersLockedAndAdRows() {
        // showLockedMenu 2 hides locked tutorials: 11 unlocked entries remain, and the search
        // narrows them to one.
        Constants.showLockedMenu = 2;
        Constants.nativeType = 1;
        MainActivity main = startMain();
        MenuAdapter onlyUnlocked = adapter(main);
        assertEquals(11, onlyUnlocked.getItemCount());
        for (int i = 0; i < 11; i++) {
            assertTrue(onlyUnlocked.getItem(i).isUnlock());
        }
        EditText search = main.findViewById(R.id.etSearch);
        search.setText("ROSE");
        assertEquals(1, onlyUnlocked.getItemCount());
        search.setText("");
        assertEquals(11, onlyUnlocked.getItemCount());

        // showLockedMenu 3 unlocks everything and nativeType 0 leaves out ad rows, so 17 entries
        // show, all unlocked and none an ad.
        Constants.showLockedMenu = 3;
        Constants.nativeType = 0;
        main = startMain();
        MenuAdapter allUnlocked = adapter(main);
        ((EditText) main.findViewById(R.id.etSearch)).setText("");
        assertEquals(17, allUnlocked.getItemCount());
        for (int i = 0; i < 17; i++) {
            assertTrue(allUnlocked.getItem(i).isUnlock());
            assertFalse(allUnlocked.getItem(i).isAds());
        }
    }
}
