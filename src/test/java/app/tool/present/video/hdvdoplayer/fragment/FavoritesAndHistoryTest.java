/*
 * Covers favourites and play history end to end. Videos are long-pressed or played from
 * MainVideos. The effect is then checked in the rows behind MyProvider's TRACKS_URI and
 * RECORDS_URI and in the MyApp track map. Finally the Favourites or History screen is opened from
 * home and must list and play those videos. Before each test the four sample videos are inserted,
 * ads are switched off and a home screen is built.
 */
package app.tool.present.video.hdvdoplayer.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.widget.AbsListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import app.tool.present.video.hdvdoplayer.Const;
import app.tool.present.video.hdvdoplayer.MainActivitymain;
import app.tool.present.video.hdvdoplayer.R;
import app.tool.present.video.hdvdoplayer.Videos;
import app.tool.present.video.hdvdoplayer.app.MyApp;
import app.tool.present.video.hdvdoplayer.db.MyProvider;
import app.tool.present.video.hdvdoplayer.player_video.VideoPlayerActivity;
import app.tool.present.video.hdvdoplayer.service.SetupService;
import app.tool.present.video.hdvdoplayer.service.SetupServiceTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavoritesAndHistoryTest {
    private MainActivitymain home;

    @Before
    public void setUp() {
        Videos.insert();
        Const.adsEnabled = false;
        home = Robolectric.buildActivity(MainActivitymain.class).setup().get();
    }

    @After
    public void adsBackOn() {
        Const.adsEnabled = true;
    }

    /**
     * Clicks img_smileoff first so the toggled home buttons are shown, then clicks the given
     * button and builds the screen from the intent that click started.
     */
    private <T extends android.app.Activity> T open(int button, Class<T> screen) {
        home.findViewById(R.id.img_smileoff).performClick();
        home.findViewById(button).performClick();
        return Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static int rows(MainActivitymain context, android.net.Uri uri) {
        // try-with-resources closes the cursor once it has been counted, so repeated counts leave
        // no cursor open.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    private static void longPress(AbsListView list, int position) {
        // Calls the long-click listener directly and gives it no row view, only the list, the
        // position and that row's id.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, list.getItemIdAtPosition(position));
    }

    @Test
    public void longPressTogglesAFavouriteThatTheFavouritesScreenLists() throws Exception {
        final MainVideos videos = MainVideosTest.open();
        Videos.waitUntil(() -> Videos.titles(Videos.list(videos, R.id.mainLayout)).size() == 4);
        // In the default title order (Airport, Beach, Cooking, Dance), position 1 is Beach; its
        // path is the key expected in the track map.
        longPress(Videos.list(videos, R.id.mainLayout), 1);
        assertEquals(home.getString(R.string.added_to_favourites), ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows(home, MyProvider.TRACKS_URI));
        assertTrue(MyApp.getInstance().getTracks().containsKey(Videos.path("Beach")));
        MyApp.getInstance().clearTracks();  // a restart: SetupService reloads the favourites
        // One SetupService pass runs after the map is cleared; the Favourites screen must still
        // list Beach afterwards.
        SetupServiceTest.runPass(new Intent(home, SetupService.class));

        final MainFavorite favorites = open(R.id.img_like, MainFavorite.class);
        Videos.waitUntil(() -> Collections.singletonList("Beach").equals(Videos.titles(Videos.list(favorites, R.id.main))));
        AbsListView list = Videos.list(favorites, R.id.main);
        list.performItemClick(null, 0, list.getItemIdAtPosition(0));
        assertEquals(VideoPlayerActivity.class.getName(),
                shadowOf(favorites).getNextStartedActivity().getComponent().getClassName());

        // A second long press on the same video removes it: the toast changes, the row count drops
        // to 0 and the map entry goes.
        longPress(list, 0);
        assertEquals(home.getString(R.string.removed_from_favourites), ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(home, MyProvider.TRACKS_URI));
        assertFalse(MyApp.getInstance().getTracks().containsKey(Videos.path("Beach")));
    }

    @Test
    public void playedVideosAreListedNewestFirstAndReplayedWithoutANewRecord() throws Exception {
        final MainVideos videos = MainVideosTest.open();
        Videos.waitUntil(() -> Videos.titles(Videos.list(videos, R.id.mainLayout)).size() == 4);
        AbsListView all = Videos.list(videos, R.id.mainLayout);
        // Position 3 is Dance and position 0 is Airport; each tap adds one record, giving 2.
        all.performItemClick(null, 3, all.getItemIdAtPosition(3));
        all.performItemClick(null, 0, all.getItemIdAtPosition(0));
        assertEquals(2, rows(home, MyProvider.RECORDS_URI));

        final MainLastView history = open(R.id.img_history, MainLastView.class);
        // Newest first puts Airport, played last, ahead of Dance.
        Videos.waitUntil(() -> Arrays.asList("Airport", "Dance").equals(Videos.titles(Videos.list(history, R.id.main))));
        AbsListView list = Videos.list(history, R.id.main);
        // Tapping Dance at position 1 sends that position to the player and must not add a record,
        // so the count stays 2.
        list.performItemClick(null, 1, list.getItemIdAtPosition(1));
        Intent play = shadowOf(history).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("EXTRA_POSITION", -1));
        assertEquals(2, rows(home, MyProvider.RECORDS_URI));
    }
}
