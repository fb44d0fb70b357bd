/*
 * Lists every external video in the order set by a sort mode, which MainVideos passes as the
 * spinner position. The mode is stored by newInstance under EXTRA_ID and read in onCreate.
 * createLoader maps it to a sort clause and applies no row filter.
 */
package app.tool.present.video.hdvdoplayer.fragment;

import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

/**
 * Videos by sort option fragment.
 */
public class VideosBySort extends VideoMedia {

    private int sortMode;

    /**
     * Get new VideosBySort object.
     *
     * @param sortMode SortMode
     */
    public static VideosBySort newInstance(int sortMode) {
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_ID", sortMode);
        VideosBySort fragment = new VideosBySort();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        // Defaults to 0, title ascending, when the argument is missing; it is set before
        // super.onCreate so it already holds its value while the superclass's onCreate runs.
        sortMode = getArguments().getInt("EXTRA_ID", 0);
        super.onCreate(savedInstanceBundle);
    }

    @Override
    protected Loader<Cursor> createLoader(int id, Bundle args) {
        String selectionClause = null;
        String[] selectionArgsClause = null;
        String sortOrder = null;
        // Modes come in pairs: 0 and 1 are title ascending and descending, 2 and 3 are date added
        // newest and oldest first, 4 and 5 are duration shortest and longest first, and 6 and 7
        // are size smallest and largest first. Any other value leaves sortOrder null, so the
        // provider's default order applies.
        switch (sortMode) {
            case 0:
                sortOrder = MediaStore.Video.VideoColumns.TITLE + " ASC";
                break;
            case 1:
                sortOrder = MediaStore.Video.VideoColumns.TITLE + " DESC";
                break;
            case 2:
                sortOrder = MediaStore.Video.VideoColumns.DATE_ADDED + " DESC";
                break;
            case 3:
                sortOrder = MediaStore.Video.VideoColumns.DATE_ADDED + " ASC";
                break;
            case 4:
                sortOrder = MediaStore.Video.VideoColumns.DURATION + " ASC";
                break;
            case 5:
                sortOrder = MediaStore.Video.VideoColumns.DURATION + " DESC";
                break;
            case 6:
                sortOrder = MediaStore.Video.VideoColumns.SIZE + " ASC";
                break;
            case 7:
                sortOrder = MediaStore.Video.VideoColumns.SIZE + " DESC";
                break;
        }
        return new CursorLoader(
                getActivity(),
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null,
                selectionClause,
                selectionArgsClause,
                sortOrder);
    }
}
