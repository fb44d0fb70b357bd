/*
 * Tests the all-videos screen MainVideos: its sort spinner, the stored sort position, playing a
 * video, and its search, more-menu and back controls. open() builds a home screen with ads off,
 * clicks img_video, turns ads back on and builds MainVideos from the resulting intent. Each call
 * therefore gives a fresh screen, while the stored sort preference carries over between calls.
 * findList searches a view tree depth first for the first ListView; it is used here for popup
 * contents and also by MainSearchTest.
 */
package app.tool.present.video.hdvdoplayer.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.tool.present.video.hdvdoplayer.Const;
import app.tool.present.video.hdvdoplayer.MainActivitymain;
import app.tool.present.video.hdvdoplayer.R;
import app.tool.present.video.hdvdoplayer.Videos;
import app.tool.present.video.hdvdoplayer.app.SettingsActivity;
import app.tool.present.video.hdvdoplayer.db.MyProvider;
import app.tool.present.video.hdvdoplayer.player_video.VideoPlayerActivity;
import unnamed.PreferenceHelper;
import unnamed.VideoItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainVideosTest {

    @Before
    public void setUp() {
        Videos.insert();
    }

    @After
    public void adsBackOn() {
        Const.adsEnabled = true;
    }

    /**
     * Ads are off only while home handles the click and are on again when MainVideos is built; the
     * After method restores them anyway if a test fails in between.
     */
    static MainVideos open() {
        Const.adsEnabled = false;
        MainActivitymain home = Robolectric.buildActivity(MainActivitymain.class).setup().get();
        home.findViewById(R.id.img_video).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        Const.adsEnabled = true;
        return Robolectric.buildActivity(MainVideos.class, intent).setup().get();
    }

    @Test
    public void listSortRememberedPositionAndTapPlays() throws Exception {
        final MainVideos screen = open();
        Videos.waitUntil(() -> Videos.titles(Videos.list(screen, R.id.mainLayout)).size() == 4);
        // With the default entry 0 the list is in title order.
        assertEquals(Arrays.asList("Airport", "Beach", "Cooking", "Dance"), Videos.titles(Videos.list(screen, R.id.mainLayout)));

        ((Spinner) screen.findViewById(R.id.spinner)).setSelection(2);
        // Entry 2 matches date_added newest first: Dance 400, Beach 300, Airport 200, Cooking 100.
        Videos.waitUntil(() -> Arrays.asList("Dance", "Beach", "Airport", "Cooking")
                .equals(Videos.titles(Videos.list(screen, R.id.mainLayout))));
        // The chosen entry is saved under SPINNER_POSITION_SORT, and a freshly opened screen must
        // select it.
        assertEquals(2, PreferenceHelper.getInt(screen, "SPINNER_POSITION_SORT", 0));
        MainVideos again = open();
        assertEquals(2, ((Spinner) again.findViewById(R.id.spinner)).getSelectedItemPosition());
        // 8 is past the last of the eight entries (0 to 7), so a new screen must fall back to
        // entry 0.
        PreferenceHelper.putInt(screen, "SPINNER_POSITION_SORT", 8);
        assertEquals(0, ((Spinner) open().findViewById(R.id.spinner)).getSelectedItemPosition());

        // list belongs to the first screen, which is still on entry 2, so position 1 is Beach.
        AbsListView list = Videos.list(screen, R.id.mainLayout);
        list.performItemClick(null, 1, list.getItemIdAtPosition(1));
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // All four videos go to the player together with the tapped position, and item 1's path
        // must match the tapped title.
        ArrayList<VideoItem> videos = play.getParcelableArrayListExtra("EXTRA_VIDEOS");
        assertEquals(4, videos.size());
        assertEquals(1, play.getIntExtra("EXTRA_POSITION", -1));
        assertEquals(Videos.path(Videos.titles(list).get(1)), videos.get(1).getPath());
        // Playing must write exactly one history record, and it carries the video's title.
        try (Cursor records = screen.getContentResolver().query(MyProvider.RECORDS_URI, null, null, null, null)) {
            assertTrue(records.moveToFirst());
            assertEquals(1, records.getCount());
            assertEquals(videos.get(1).getTitle(), records.getString(records.getColumnIndex("title")));
        }
    }

    @Test
    public void everySpinnerEntrySortsAsVideosBySortSays() throws Exception {
        final MainVideos screen = open();
        // Checked against the data: row 0 matches title ascending and row 5 duration descending
        // (180000 down to 30000). Row 1 matches title descending and row 4 duration ascending.
        // Rows 2 and 3 match date_added descending and ascending. Rows 6 and 7 match _size
        // ascending (1000, 3000, 4000, 5000) and descending.
        String[][] orders = {
                {"Airport", "Beach", "Cooking", "Dance"}, {"Dance", "Cooking", "Beach", "Airport"},
                {"Dance", "Beach", "Airport", "Cooking"}, {"Cooking", "Airport", "Beach", "Dance"},
                {"Dance", "Cooking", "Beach", "Airport"}, {"Airport", "Beach", "Cooking", "Dance"},
                {"Airport", "Beach", "Dance", "Cooking"}, {"Cooking", "Dance", "Beach", "Airport"}};
        // The table needs one row per entry of R.array.entries_sort, so adding a spinner entry
        // without adding a row fails here.
        assertEquals(orders.length, screen.getResources().getStringArray(R.array.entries_sort).length);
        for (int i = 0; i < orders.length; i++) {
            ((Spinner) screen.findViewById(R.id.spinner)).setSelection(i);
            final List<String> expected = Arrays.asList(orders[i]);
            final int position = i;
            // The wait requires both the saved position and the list order, so a list still sorted
            // by the previous entry cannot satisfy it.
            Videos.waitUntil(() -> PreferenceHelper.getInt(screen, "SPINNER_POSITION_SORT", -1) == position
                    && expected.equals(Videos.titles(Videos.list(screen, R.id.mainLayout))));
        }
    }

    static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        // Children are searched in order and the first ListView found wins; a view that is neither
        // a ListView nor a group returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    @Test
    public void buttonsMenuAndBack() {
        MainVideos screen = open();
        screen.findViewById(R.id.frame_search).performClick();
        assertEquals(MainSearch.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.frame_more).performClick();
        // Idling the main looper runs any posted work, so the popup is in place before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = findList(shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView());
        assertTrue(menu.getCount() > 0);
        // Every menu row must open SettingsActivity.
        for (int i = 0; i < menu.getCount(); i++) {
            menu.performItemClick(null, i, menu.getItemIdAtPosition(i));
            assertEquals(SettingsActivity.class.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        // frame_Back finishes the screen; system back on a fresh screen must finish it the same
        // way.
        screen.findViewById(R.id.frame_Back).performClick();
        assertTrue(screen.isFinishing());

        MainVideos other = open();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
