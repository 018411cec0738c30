package com.brivetec.home.company_15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_15.adapter.MenuTextDetailAdapter;
import com.brivetec.home.company_15.fragment.PhotoFragment;
import com.brivetec.home.company_15.model.HomeModel;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MenuTextDetailActivityTest extends AppTestBase {

    private static MenuTextDetailActivity open(Intent intent) {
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
        assertEquals(39, adapter.getItemCount());
        for (int i = 0; i < 39; i++) {
            String path = adapter.getItem(i).getUrl();
            assertEquals(String.format("Coffee_Filter_Flowers/screenshot%02d.jpg", i + 1), path);
            activity.getAssets().open(path).close();
        }
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherIndexShowsTheDrawableItemAndNoExtraMeansTheFirst() {
        MenuTextDetailActivity other = open(detail(18));
        assertEquals("SSSS ROLL", title(other));
        HomeModel only = adapter(other).getItem(0);
        assertEquals(1, adapter(other).getItemCount());
        assertEquals("", only.getUrl());
        assertEquals(R.drawable.home, only.getImage());

        MenuTextDetailActivity first = open(new Intent(RuntimeEnvironment.getApplication(), MenuTextDetailActivity.class));
        assertEquals("Book Paper Flowers", title(first));
        assertEquals(33, adapter(first).getItemCount());
    }

    @Test
    public void pictureTapOpensItFullScreenAndCloseCloses() {
        MenuTextDetailActivity activity = open(detail(3));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivImage).performClick();
        Intent photo = shadowOf(activity).getNextStartedActivity();
        assertEquals(MenuGambarDetailActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("Crepe_Paper_Flower/screenshot02.jpg", photo.getStringExtra("image"));

        MenuGambarDetailActivity full = layout(Robolectric.buildActivity(MenuGambarDetailActivity.class, photo).setup().get());
        Fragment shown = full.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof PhotoFragment);
        assertNotNull((SubsamplingScaleImageView) full.findViewById(R.id.photoView));
        full.findViewById(R.id.closeBtn).performClick();
        assertTrue(full.isFinishing());
    }
}
