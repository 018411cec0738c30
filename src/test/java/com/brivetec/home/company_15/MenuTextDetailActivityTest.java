/*
 * Checks the tutorial detail screen: its title and asset picture list for each index, how rebound
 * rows show text and react to taps, and the full-screen photo screens a tap leads to. The small
 * helpers build the screen from an index intent, lay it out so rows exist, and read its title and
 * MenuTextDetailAdapter. The photo test follows one tap through to MenuGambarDetailActivity, then
 * recreates both that activity and a host of Menu2PhotoFragment to check the picture comes back.
 */
package com.brivetec.home.company_15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_15.adapter.MenuTextDetailAdapter;
import com.brivetec.home.company_15.fragment.Menu2PhotoFragment;
import com.brivetec.home.company_15.fragment.PhotoFragment;
import com.brivetec.home.company_15.model.HomeModel;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

public class MenuTextDetailActivityTest extends AppTestBase {

    private static MenuTextDetailActivity open(Intent intent) {
        // Layout is needed so the RecyclerView binds the rows that tests read by position.
        return layout(Robolectric.buildActivity(MenuTextDetailActivity.class, intent).setup().get());
    }

    private static Intent detail(int index) {
        return new Intent(RuntimeEnvironment.getApplication(), MenuTextDetailActivity.class).putExtra("index", index);
    }

    private static String title(MenuTextDetailActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvDesc)).getText().toString();
    }

    private static MenuTextDetailAdapter adapter(MenuTextDetailActivity activity) {
        return (MenuTextDetailAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
    }

    @Test
    public void tutorialShowsItsTitleAndPicturesFromAssetsAndUpCloses() throws Exception {
        MenuTextDetailActivity activity = open(detail(2));

        assertEquals("Coffee Filter Flowers", title(activity));
        MenuTextDetailAdapter adapter = adapter(activity);
        // The 39 pictures are named folder/screenshotNN.jpg, numbered from 01; opening each asset
        // proves the file is packaged, since AssetManager.open throws when it is missing.
        assertEquals(39, adapter.getItemCount());
        for (int i = 0; i < 39; i++) {
            String path = adapter.getItem(i).getUrl();
            assertEquals(String.format("Coffee_Filter_Flowers/screenshot%02d.jpg", i + 1), path);
            activity.getAssets().open(path).close();
        }
        // The up arrow finishes the screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherIndexShowsTheDrawableItemAndNoExtraMeansTheFirst() {
        // Index 18 names no asset folder: its single item has an empty url and the drawable home,
        // and its title is the string as it stands.
        MenuTextDetailActivity other = open(detail(18));
        assertEquals("SSSS ROLL", title(other));
        HomeModel only = adapter(other).getItem(0);
        assertEquals(1, adapter(other).getItemCount());
        assertEquals("", only.getUrl());
        assertEquals(R.drawable.home, only.getImage());

        // With no index extra the first tutorial opens, with 33 pictures.
        MenuTextDetailActivity first = open(new Intent(RuntimeEnvironment.getApplication(), MenuTextDetailActivity.class));
        assertEquals("Book Paper Flowers", title(first));
        assertEquals(33, adapter(first).getItemCount());
    }

    @Test
    public void reboundRowsShowTheirOwnTextAndTapHandler() {
        MenuTextDetailActivity activity = open(detail(3));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // setItems swaps in a text row with markup and a drawable-only row; the layout call then
        // rebinds them.
        adapter(activity).setItems(new ArrayList<>(Arrays.asList(
                new HomeModel("Crepe_Paper_Flower/screenshot01.jpg", "Cut a <b>$2 \\ sheet</b>"), new HomeModel(R.drawable.home))));
        layout(activity);
        // The tags are gone while "$" and "\" stay as literal text.
        assertEquals("Cut a $2 \\ sheet", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvText)).getText().toString());
        // Tapping a drawable-only picture starts nothing; only asset pictures open full screen.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivImage).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void pictureTapOpensItFullScreenAndCloseCloses() {
        MenuTextDetailActivity activity = open(detail(3));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Position 1 opens screenshot02, the one-based file name.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivImage).performClick();
        Intent photo = shadowOf(activity).getNextStartedActivity();
        assertEquals(MenuGambarDetailActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("Crepe_Paper_Flower/screenshot02.jpg", photo.getStringExtra("image"));

        ActivityController<MenuGambarDetailActivity> controller = Robolectric.buildActivity(MenuGambarDetailActivity.class, photo).setup();
        // recreate rebuilds the activity as after a configuration change, checking that
        // PhotoFragment returns in the container with its zoomable view.
        controller.recreate();
        MenuGambarDetailActivity full = layout(controller.get());
        Fragment shown = full.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof PhotoFragment);
        assertNotNull((SubsamplingScaleImageView) full.findViewById(R.id.photoView));
        full.findViewById(R.id.closeBtn).performClick();
        assertTrue(full.isFinishing());

        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Menu2PhotoFragment receives its model through a constructor; after the host is recreated
        // its photoView still holds a drawable.
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new Menu2PhotoFragment(new HomeModel(photo.getStringExtra("image")))).commitNow();
        host.recreate();
        assertNotNull(((ImageView) host.get().findViewById(R.id.photoView)).getDrawable());
    }
}
