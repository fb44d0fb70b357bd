/*
 * Checks the folder list and a single folder's screen. The four sample videos sit in two buckets,
 * Holidays and Camera, so the list must read All, Camera, Holidays. Opening Holidays must show and
 * play only its two videos, and opening All must show all four. openFolder clicks a row and builds
 * CategoryActivity_altrahd from the intent that click started.
 */
package app.tool.present.video.hdvdoplayer.fragment;

import android.content.Intent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.tool.present.video.hdvdoplayer.CategoryActivity_altrahd;
import app.tool.present.video.hdvdoplayer.Const;
import app.tool.present.video.hdvdoplayer.MainActivitymain;
import app.tool.present.video.hdvdoplayer.R;
import app.tool.present.video.hdvdoplayer.Videos;
import app.tool.present.video.hdvdoplayer.player_video.VideoPlayerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainCategoriesTest {

    @Before
    public void setUp() {
        Videos.insert();
        Const.adsEnabled = false;
    }

    @After
    public void adsBackOn() {
        Const.adsEnabled = true;
    }

    private static CategoryActivity_altrahd openFolder(MainCategories folders, int position) {
        ListView list = (ListView) folders.findViewById(R.id.grid);
        // The position is passed as the row id too.
        list.performItemClick(null, position, position);
        Intent intent = shadowOf(folders).getNextStartedActivity();
        return Robolectric.buildActivity(CategoryActivity_altrahd.class, intent).setup().get();
    }

    @Test
    public void foldersListOneFolderShowsOnlyItsVideos() throws Exception {
        MainActivitymain home = Robolectric.buildActivity(MainActivitymain.class).setup().get();
        // img_folder becomes clickable only after img_smileoff has shown it, so the order of these
        // two clicks matters.
        home.findViewById(R.id.img_smileoff).performClick();
        home.findViewById(R.id.img_folder).performClick();
        MainCategories folders = Robolectric.buildActivity(MainCategories.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ListView list = (ListView) folders.findViewById(R.id.grid);
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            names.add(list.getItemAtPosition(i));
        }
        // All comes first, then the folder names, with Camera before Holidays.
        assertEquals(Arrays.asList("All", "Camera", "Holidays"), names);

        // Position 2 in the list above is Holidays.
        final CategoryActivity_altrahd holidays = openFolder(folders, 2);
        assertEquals("Holidays", ((TextView) holidays.findViewById(R.id.title)).getText().toString());
        Videos.waitUntil(() -> Videos.titles(Videos.list(holidays, R.id.main)).size() == 2);
        // Beach comes before Airport here, so this folder is not in title order; the order matches
        // date_added newest first (300, then 200).
        assertEquals(Arrays.asList("Beach", "Airport"), Videos.titles(Videos.list(holidays, R.id.main)));
        AbsListView rows = Videos.list(holidays, R.id.main);
        rows.performItemClick(null, 1, rows.getItemIdAtPosition(1));
        Intent play = shadowOf(holidays).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // Position 1 is Airport; the player receives the position, not the title, in
        // EXTRA_POSITION.
        assertEquals(1, play.getIntExtra("EXTRA_POSITION", -1));
        // titleImage acts as the back control and finishes the folder screen.
        holidays.findViewById(R.id.titleImage).performClick();
        assertTrue(holidays.isFinishing());

        // Position 0 (All) spans both folders, so all four videos must appear.
        final CategoryActivity_altrahd all = openFolder(folders, 0);
        Videos.waitUntil(() -> Videos.titles(Videos.list(all, R.id.main)).size() == 4);
    }
}
