/*
 * Checks the drawer grid of tutorials, the slideshow a tutorial opens and the depth shift of a
 * single slide, all under Robolectric. The slideshow helper builds the tutorial detail screen for
 * an index, fires its slideshow toolbar action, checks the started intent and launches the
 * slideshow from it. Each test therefore starts from what the detail screen really sends. Playback
 * timing is driven only through tick, so each assertion sees exactly the steps posted within the
 * elapsed time. Page position is read both from the ViewPager and from the SeekBar progress, which
 * the activity keeps in step.
 */
package com.brivetec.home.company_15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivetec.home.company_15.adapter.HomeAdapter;
import com.brivetec.home.company_15.fragment.FragmentSlideShow;
import com.brivetec.home.company_15.model.HomeModel;
import com.brivetec.home.company_15.model.MenuModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;

public class GridAndSlideShowTest extends AppTestBase {

    /** Opens tutorial index and starts the slideshow that its toolbar action asks for. */
    private static SlideShowActivity slideshow(int index) {
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), MenuTextDetailActivity.class).putExtra("index", index);
        MenuTextDetailActivity tutorial = layout(Robolectric.buildActivity(MenuTextDetailActivity.class, detail).setup().get());
        shadowOf(tutorial).clickMenuItem(R.id.slideShow);
        Intent intent = shadowOf(tutorial).getNextStartedActivity();
        assertEquals(SlideShowActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(index, intent.getIntExtra("index", -1));
        assertEquals(((TextView) tutorial.findViewById(R.id.tvDesc)).getText().toString(), intent.getStringExtra("title"));
        // Launching from the captured intent gives the slideshow exactly the index and title
        // extras the detail screen sent, so the two screens are checked together.
        return layout(Robolectric.buildActivity(SlideShowActivity.class, intent).setup().get());
    }

    private static void tick(long millis) {
        // idleFor runs every main-looper task due within the span; with 0 it runs only what is
        // already due, which is how a step posted right on the click is seen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void assertPlayIcon(SlideShowActivity activity, int drawable) {
        // getDrawable returns a new Drawable on each call, so sharing the same constant state is
        // what ties the button background to the expected resource.
        assertSame(activity.getDrawable(drawable).getConstantState(),
                activity.findViewById(R.id.btnPlay).getBackground().getConstantState());
    }

    @Test
    public void drawerGridShowsTheTutorialsATapOpensTheDetailAndBackReturnsToTheList() {
        MainActivity main = startMain();
        // Picking the grid entry swaps in DefaultFragment; layout is then needed so the
        // RecyclerView binds view holders that findViewHolderForAdapterPosition can return.
        main.navigationView.getMenu().performIdentifierAction(R.id.grid, 0);
        layout(main);
        assertTrue(shownFragment(main) instanceof DefaultFragment);

        RecyclerView grid = main.findViewById(R.id.recyclerView);
        HomeAdapter adapter = (HomeAdapter) grid.getAdapter();
        // The expected cells are getMenus2 with ad entries dropped, in the same order, so the 17
        // grid cells line up index by index with this filtered list.
        List<MenuModel> menus = new MenuModel().getMenus2();
        menus.removeIf(MenuModel::isAds);
        assertEquals(17, adapter.getItemCount());
        for (int i = 0; i < 17; i++) {
            HomeModel cell = adapter.getItem(i);
            assertEquals(menus.get(i).getId(), cell.getId());
            assertEquals(menus.get(i).getMainText(), cell.getName());
            assertEquals(menus.get(i).isUnlock(), cell.isUnlock());
        }
        assertEquals("Book Paper Flowers", ((TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName)).getText().toString());

        // Tapping position 2 starts the detail screen with index 3, one above the position.
        clickRow(main, grid, 2);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(MenuTextDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("index", -1));

        // Back from the grid goes straight to FirstFragment with no exit dialog.
        main.onBackPressed();
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(shownFragment(main) instanceof FirstFragment);
    }

    @Test
    public void slideshowHoldsThePicturesOfItsTutorial() {
        // Index 2 gives a 39-page deck titled with the tutorial name, and index 3 gives a 6-page
        // deck.
        SlideShowActivity coffee = slideshow(2);
        assertEquals(39, ((ViewPager) coffee.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals("Coffee Filter Flowers", ((TextView) coffee.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(6, ((ViewPager) slideshow(3).findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    @Test
    public void playStepsThePagesPauseStopsAndTheEndOfTheDeckStops() {
        // The six-page deck keeps the numbers small: progress reads 16 and 33 after one and two
        // steps, consistent with page * 100 / 6 truncated, while the last page (5) reads 100.
        SlideShowActivity activity = slideshow(3);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        SeekBar seekBar = activity.findViewById(R.id.seekBar);

        // Play posts its first step at once, so tick(0) already shows page 1, and the next step
        // follows within 150 ms.
        activity.findViewById(R.id.btnPlay).performClick();
        assertPlayIcon(activity, R.drawable.pause_button);
        tick(0);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(16, seekBar.getProgress());
        tick(150);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(33, seekBar.getProgress());

        // A second click pauses: the icon goes back to play and a full second passes with no page
        // change.
        activity.findViewById(R.id.btnPlay).performClick();
        assertPlayIcon(activity, R.drawable.play_button);
        tick(1000);
        assertEquals(2, pager.getCurrentItem());

        // Resuming runs to the last page within 3 s, then playback stops by itself and turns the
        // icon back to play; more time leaves the pager on page 5.
        activity.findViewById(R.id.btnPlay).performClick();
        tick(3000);
        assertEquals(5, pager.getCurrentItem());
        assertEquals(100, seekBar.getProgress());
        assertPlayIcon(activity, R.drawable.play_button);
        tick(3000);
        assertEquals(5, pager.getCurrentItem());

        // Index 18 gives a deck with no pages; play followed by a second of ticks must pass
        // without an exception, and nothing else is asserted.
        Intent none = new Intent(RuntimeEnvironment.getApplication(), SlideShowActivity.class).putExtra("index", 18);
        SlideShowActivity empty = Robolectric.buildActivity(SlideShowActivity.class, none).setup().get();
        assertEquals(0, empty.viewPager.getAdapter().getCount());
        empty.findViewById(R.id.btnPlay).performClick();
        tick(1000);
    }

    @Test
    public void nextPreviousAndDraggingMoveThroughTheDeck() {
        SlideShowActivity activity = slideshow(2);
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        // In the 39-page deck progress reads 2 then 5 after two nexts (100 / 39 and 200 / 39
        // truncated); previous from there gives 0, and previous at 0 stays at 0.
        activity.findViewById(R.id.btnNext).performClick();
        assertEquals(2, seekBar.getProgress());
        activity.findViewById(R.id.btnNext).performClick();
        assertEquals(5, seekBar.getProgress());
        activity.findViewById(R.id.btnPrevious).performClick();
        assertEquals(0, seekBar.getProgress());
        activity.findViewById(R.id.btnPrevious).performClick();
        assertEquals(0, seekBar.getProgress());

        // The drag goes through the registered listener; a progress of 50 set between start and
        // stop of tracking lands on page 19, consistent with 50 * 39 / 100 = 19.5 truncated.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(seekBar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(seekBar);
        seekBar.setProgress(50);
        drag.onStopTrackingTouch(seekBar);
        assertEquals(19, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());

        SlideShowActivity small = slideshow(3);
        SeekBar smallBar = small.findViewById(R.id.seekBar);
        // One next on six pages gives 16; ten more clicks reach and stay clamped at 100.
        small.findViewById(R.id.btnNext).performClick();
        assertEquals(16, smallBar.getProgress());
        for (int i = 0; i < 10; i++) {
            small.findViewById(R.id.btnNext).performClick();
        }
        assertEquals(100, smallBar.getProgress());
        // Play on the last page stops on its first step, so the icon is play again after tick(0).
        small.findViewById(R.id.btnPlay).performClick();
        tick(0);
        assertPlayIcon(small, R.drawable.play_button);
    }

    @Test
    public void depthSlideIsShiftedByItsPositionOnceLaidOut() {
        // The fragment is hosted alone in a plain FragmentActivity so its transform can be read
        // without a ViewPager.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentSlideShow slide = FragmentSlideShow.newInstance(new HomeModel("Crepe_Paper_Flower/screenshot03.jpg"), 2, true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, slide).commitNow();
        layout(host);
        assertEquals(720, slide.getView().getWidth());
        // With position 2 and a 720-pixel-wide view the translation is -2 * 720 = -1440, so the
        // slide is shifted left by its position times its width once that width is known.
        assertEquals(-1440f, slide.getView().getTranslationX(), 0f);
    }

    @Test
    public void closingStopsPlayback() {
        SlideShowActivity activity = slideshow(2);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // One step runs (page 1) before close; after close a second of ticks moves nothing, so
        // close also ends the pending playback.
        activity.findViewById(R.id.btnPlay).performClick();
        tick(0);
        activity.findViewById(R.id.closeBtn).performClick();
        tick(1000);
        assertTrue(activity.isFinishing());
        assertEquals(1, pager.getCurrentItem());
    }
}
