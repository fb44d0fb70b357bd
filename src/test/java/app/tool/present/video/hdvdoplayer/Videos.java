package app.tool.present.video.hdvdoplayer;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.AbsListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.MediaStoreProvider;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test data: four videos in two folders, each sort order putting them in another order.
 */
public final class Videos {
    /** title, folder, date_added, duration, _size */
    private static final Object[][] VIDEOS = {
            {"Beach", "Holidays", 300, 120000, 3000},
            {"Cooking", "Camera", 100, 60000, 5000},
            {"Airport", "Holidays", 200, 180000, 1000},
            {"Dance", "Camera", 400, 30000, 4000}};

    /** Registers the media store stand-in and fills it with the four videos. */
    public static void insert() {
        // Authority "media" makes the resolver route MediaStore URIs to this provider. Each test
        // calls insert again from its own setup.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        for (Object[] video : VIDEOS) {
            ContentValues values = new ContentValues();
            values.put("title", (String) video[0]);
            // _data must equal path(title), because tests compare stored favourites and played
            // paths against path().
            values.put("_data", path((String) video[0]));
            values.put("bucket_display_name", (String) video[1]);
            values.put("date_added", (Integer) video[2]);
            values.put("duration", (Integer) video[3]);
            values.put("_size", (Integer) video[4]);
            RuntimeEnvironment.getApplication().getContentResolver()
                    .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    public static String path(String title) {
        // "Beach" gives "/sdcard/Movies/beach.mp4".
        return "/sdcard/Movies/" + title.toLowerCase() + ".mp4";
    }

    /**
     * Runs the main looper until the condition holds once it is idle (background loaders need real
     * time).
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // This gives at most 250 tries with 20 ms sleeps, about 5 s in all. Idling first runs
        // queued main-thread work, such as loader results, before each check.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        // This checks once more after the last sleep, so a late result still passes and a timeout
        // fails here.
        assertTrue(condition.getAsBoolean());
    }

    /** The video list of the fragment shown in a container, or null while there is none. */
    public static AbsListView list(FragmentActivity screen, int container) {
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(container);
        // Null before the fragment is attached or its view is created, so callers can poll from
        // the start.
        return shown == null || shown.getView() == null ? null
                : (AbsListView) shown.getView().findViewById(R.id.grid);
    }

    /** The titles a video list shows, in order. */
    public static List<String> titles(AbsListView list) {
        List<String> titles = new ArrayList<>();
        // A null list or adapter gives an empty list instead of throwing, which lets waitUntil
        // poll screens that are still loading.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // Each adapter item is a cursor positioned on row i.
            Cursor row = (Cursor) list.getAdapter().getItem(i);
            titles.add(row.getString(row.getColumnIndex("title")));
        }
        return titles;
    }
}
