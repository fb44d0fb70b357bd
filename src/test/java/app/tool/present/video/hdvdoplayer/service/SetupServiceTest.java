/*
 * Checks the background pass that SetupService runs on its worker thread after the home screen
 * starts it. The pass writes a PNG cover for each video that yields a frame and marks frameless
 * videos in the thumbnail cache so later passes skip them. It leaves existing covers alone,
 * reloads tracks from the provider, empties the records table only above 100 rows, and closes
 * every cursor it opens. Videos come from MediaStoreProvider registered under the media authority,
 * frames come from ShadowMediaMetadataRetriever via giveFrame, and runPass blocks until the
 * service stops itself. The all-videos screen then shows what the pass saved.
 */
package app.tool.present.video.hdvdoplayer.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import app.tool.present.video.hdvdoplayer.MainActivitymain;
import app.tool.present.video.hdvdoplayer.R;
import app.tool.present.video.hdvdoplayer.Videos;
import app.tool.present.video.hdvdoplayer.app.MyApp;
import app.tool.present.video.hdvdoplayer.db.MyProvider;
import app.tool.present.video.hdvdoplayer.fragment.MainVideos;
import standin.MediaStoreProvider;
import unnamed.DataManager;

@RunWith(RobolectricTestRunner.class)
public class SetupServiceTest {
    /**
     * The providers, the service and the test share this application, so the rows inserted here
     * are what the pass reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void homeScreenStartsPassThatMakesCoversAndReloadsTracks() throws Exception {
        // Registering under the media authority makes the pass's MediaStore video queries reach
        // these rows.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        String framed = "/sdcard/A/framed.mp4", blank = "/sdcard/A/blank.mp4", kept = "/sdcard/A/kept.mp4";
        for (String path : new String[] {framed, blank, kept}) {
            ContentValues v = new ContentValues();
            v.put("title", new File(path).getName());
            v.put("_data", path);
            app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
        }
        // Only framed and kept get a frame; blank has none, so the pass can make no cover for it.
        giveFrame(framed);
        giveFrame(kept);
        // A cover is a file in the app's private covers directory, named by DataManager.encodePath
        // of the video path.
        File covers = app.getDir("covers", Context.MODE_PRIVATE);
        File keptCover = new File(covers, DataManager.encodePath(kept));
        // This 20-pixel cover is written before the pass. Its bytes show later that the pass does
        // not overwrite an existing cover, and its width tells it apart from a new 40-pixel one.
        Bitmap old = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(keptCover)) {
            old.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        byte[] oldBytes = Files.readAllBytes(keptCover.toPath());
        ContentValues track = new ContentValues();
        track.put("track_id", framed);
        track.put("type", "video");
        // Only framed is stored as a track, while /sdcard/gone.mp4 exists only in memory, so
        // reloading from the provider leaves just framed.
        app.getContentResolver().insert(MyProvider.TRACKS_URI, track);
        MyApp.getInstance().addEntry("/sdcard/gone.mp4", "video");

        // Setting up the home screen is what starts the service; the test checks the started
        // component and then runs that very Intent.
        MainActivitymain home = Robolectric.buildActivity(MainActivitymain.class,
                new Intent(app, MainActivitymain.class)).setup().get();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(SetupService.class.getName(), start.getComponent().getClassName());
        runPass(start);

        byte[] png = Files.readAllBytes(new File(covers, DataManager.encodePath(framed)).toPath());
        Bitmap cover = BitmapFactory.decodeByteArray(png, 0, png.length);
        // A width of 40 and red at (5,5) show the cover is the frame from giveFrame, saved at full
        // size.
        assertEquals(40, cover.getWidth());
        assertEquals(Color.RED, cover.getPixel(5, 5));
        File blankCover = new File(covers, DataManager.encodePath(blank));
        // blank gets no file, but its key in the thumbnail cache records it as frameless.
        assertFalse(blankCover.exists());
        assertTrue(MyApp.getInstance().getDataManager().getThumbCache()
                .containsKey(DataManager.encodePath(blank)));
        assertArrayEquals(oldBytes, Files.readAllBytes(keptCover.toPath()));
        assertEquals(Map.of(framed, "video"), MyApp.getInstance().getTracks());

        // The next pass skips the video remembered as frameless, even once it has a frame.
        giveFrame(blank);
        // blank has a frame now, yet it still gets no cover, because its cache entry makes the
        // pass skip it.
        runPass(start);
        assertFalse(blankCover.exists());

        // The all-videos list shows the saved cover in the video's row, the default icon elsewhere.
        home.findViewById(R.id.img_video).performClick();
        // Tapping img_video records a start of MainVideos, and the screen is built here from that
        // Intent.
        Activity videos = Robolectric.buildActivity(MainVideos.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The grid fills asynchronously, so the test polls until three rows exist.
        Videos.waitUntil(() -> videos.findViewById(R.id.grid) != null
                && ((AbsListView) videos.findViewById(R.id.grid)).getChildCount() == 3);
        AbsListView grid = videos.findViewById(R.id.grid);
        assertEquals(3, grid.getChildCount());
        Map<String, Integer> widths = new HashMap<>();
        for (int i = 0; i < 3; i++) {
            View row = grid.getChildAt(i);
            widths.put(((TextView) row.findViewById(R.id.title)).getText().toString(),
                    ((ImageView) row.findViewById(R.id.cover)).getDrawable().getIntrinsicWidth());
        }
        // Drawable widths identify each image: 40 for the new cover, 20 for the kept one and 128
        // for the default icon.
        assertEquals(Map.of("framed.mp4", 40, "kept.mp4", 20, "blank.mp4", 128), widths);
    }

    /**
     * At 100 records the pass keeps them all; once a 101st is added, the pass deletes every
     * record.
     */
    @Test
    public void passEmptiesRecordsOnlyAboveHundredRows() throws Exception {
        Intent start = new Intent(app, SetupService.class);
        for (int i = 0; i < 100; i++) {
            addRecord(i);
        }
        runPass(start);
        assertEquals(100, recordCount());
        addRecord(100);
        runPass(start);
        assertEquals(0, recordCount());
    }

    /**
     * Both providers are replaced by subclasses that log each cursor they hand out. Exactly three
     * are opened, one each for videos, tracks and records, and each one must be closed.
     */
    @Test
    public void passClosesEveryCursorItOpens() throws Exception {
        Robolectric.setupContentProvider(KeptMediaCursors.class, "media");  // no videos
        Robolectric.setupContentProvider(KeptCursors.class, MyProvider.AUTHORITY);
        ContentValues track = new ContentValues();
        track.put("track_id", "/sdcard/v.mp4");
        track.put("type", "video");
        app.getContentResolver().insert(MyProvider.TRACKS_URI, track);
        addRecord(0);
        runPass(new Intent(app, SetupService.class));
        assertEquals(3, OPENED.size());  // videos, tracks, records
        for (Cursor c : OPENED) {
            assertTrue(c.isClosed());
        }
    }

    /**
     * Synchronized because the providers are queried from the service's worker thread while the
     * test thread reads the list.
     */
    private static final List<Cursor> OPENED = Collections.synchronizedList(new ArrayList<>());

    private static Cursor keep(Cursor c) {
        OPENED.add(c);
        return c;
    }

    /** The providers the pass queries, each keeping the cursors it hands out. */
    public static class KeptCursors extends MyProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return keep(super.query(uri, projection, selection, args, order));
        }
    }

    public static class KeptMediaCursors extends MediaStoreProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return keep(super.query(uri, projection, selection, args, order));
        }
    }

    /** A video of 40x30 whose middle frame (the one ThumbnailUtils asks for) is red. */
    private static void giveFrame(String path) {
        // Width, height, a 2000 ms duration and a frame at 1,000,000 microseconds, half the
        // duration, which is the middle frame.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "40");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "30");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        Bitmap frame = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        ShadowMediaMetadataRetriever.addFrame(path, 1_000_000L, frame);
    }

    /**
     * Starts the service as Android does (onStartCommand hands the intent to IntentService's worker
     * thread; Robolectric's IntentServiceController would run it on the test thread) and waits for
     * the worker to finish the pass and stop the service.
     */
    public static void runPass(Intent start) throws InterruptedException {
        // create runs before startCommand, which hands the intent to the worker with flags 0 and
        // start id 1.
        ServiceController<SetupService> controller =
                Robolectric.buildService(SetupService.class, start).create().startCommand(0, 1);
        // Polls every 20 ms for up to five seconds until the service calls stopSelf, which it does
        // once the worker finishes the pass.
        for (long end = System.currentTimeMillis() + 5000;
                !shadowOf(controller.get()).isStoppedBySelf() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        assertTrue("pass did not finish", shadowOf(controller.get()).isStoppedBySelf());
        // Destroying this instance means the next runPass builds a fresh service.
        controller.destroy();
    }

    /**
     * Each call adds a row with its own path and title, so 100 calls make 100 rows.
     */
    private void addRecord(int i) {
        ContentValues v = new ContentValues();
        v.put("_data", "/sdcard/v" + i + ".mp4");
        v.put("title", "v" + i);
        v.put("bucket_display_name", "sdcard");
        app.getContentResolver().insert(MyProvider.RECORDS_URI, v);
    }

    private int recordCount() {
        try (Cursor c = app.getContentResolver().query(MyProvider.RECORDS_URI, null, null, null, null)) {
            return c.getCount();
        }
    }
}
