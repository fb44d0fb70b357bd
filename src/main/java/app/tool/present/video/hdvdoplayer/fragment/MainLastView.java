/*
 * Shows the play history and provides two helpers that the other list screens use. showList puts a
 * titled screen with a close image on an activity and places a BaseMedia fragment in it. playVideo
 * copies every row of a cursor into VideoItems and, if asked, appends the chosen row to
 * MyProvider's records table. It then starts VideoPlayerActivity with that list and the start
 * position. Records loads that table newest first and plays a tapped row with record false, so
 * replaying from history adds no second entry.
 */
package app.tool.present.video.hdvdoplayer.fragment;

import android.app.Activity;
import android.content.ContentValues;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;

import app.tool.present.video.hdvdoplayer.BaseActivity;
import app.tool.present.video.hdvdoplayer.R;
import app.tool.present.video.hdvdoplayer.db.MyProvider;
import app.tool.present.video.hdvdoplayer.player_video.VideoPlayerActivity;

import unnamed.VideoItem;

/**
 * The history: the played videos, newest first; a tap plays them again without a new record.
 */
public class MainLastView extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList(this, R.string.history, new Records());
    }

    /**
     * Shows a titled list screen (activity_new_window) whose title image closes it.
     */
    static void showList(final BaseActivity activity, int title, BaseMedia list) {
        // The layout must hold title, titleImage and main views; the fragment goes into main.
        activity.setContentView(R.layout.activity_new_window);
        ((TextView) activity.findViewById(R.id.title)).setText(title);
        activity.findViewById(R.id.titleImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
        // replace swaps out any list already in main; commit runs later, so the fragment's view
        // exists only after the transaction executes.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.main, list).commit();
    }

    /**
     * Plays the row at position with every row of the cursor as the play list, and adds it to the
     * history when record is true.
     */
    public static void playVideo(Activity activity, Cursor cursor, int position, boolean record) {
        ArrayList<VideoItem> videos = new ArrayList<>();
        // Lookup by name works for both media-store rows and records rows because both use these
        // column names.
        int data = cursor.getColumnIndex("_data");
        int title = cursor.getColumnIndex("title");
        int album = cursor.getColumnIndex("bucket_display_name");
        // moveToPosition returns false past the last row, which ends the loop; this moves the same
        // cursor the adapter is showing.
        for (int i = 0; cursor.moveToPosition(i); i++) {
            videos.add(new VideoItem(cursor.getString(data), cursor.getString(title),
                    cursor.getString(album)));
        }
        // The loop left the cursor past the end, so it is put back on the tapped row for the
        // adapter that shares it.
        cursor.moveToPosition(position);
        if (record) {
            // position indexes both the cursor and the list: position 2 of a 5-row cursor records
            // the third video and starts the player at index 2 of 5.
            VideoItem video = videos.get(position);
            ContentValues values = new ContentValues();
            values.put("_data", video.getPath());
            values.put("title", video.getTitle());
            values.put("bucket_display_name", video.getAlbumName());
            activity.getContentResolver().insert(MyProvider.RECORDS_URI, values);
        }
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        intent.putParcelableArrayListExtra("EXTRA_VIDEOS", videos);
        intent.putExtra("EXTRA_POSITION", position);
        activity.startActivity(intent);
    }

    /**
     * The records table, newest first.
     */
    public static class Records extends VideoMedia {

        @Override
        protected void setupList() {
            // Set after super.setupList, so this listener replaces any click listener set there.
            super.setupList();
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursor = (Cursor) parent.getItemAtPosition(position);
                    playVideo(getActivity(), cursor, position, false);
                }
            });
        }

        @Override
        protected Loader<Cursor> createLoader(int id, Bundle args) {
            // AUTOINCREMENT ids grow with each insert, so _id DESC puts the latest play first.
            return new CursorLoader(getActivity(), MyProvider.RECORDS_URI, null, null, null,
                    "_id DESC");
        }
    }
}
