/*
 * Fragment that lists the videos in one media-store bucket, created through newInstance with the
 * bucket name under EXTRA_ID. createLoader filters on BUCKET_DISPLAY_NAME unless the id equals the
 * localized all string, in which case it loads every external video.
 */
package app.tool.present.video.hdvdoplayer.fragment;

import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import app.tool.present.video.hdvdoplayer.R;

// load by category
public class MediaByCategory extends VideoMedia {

    private String categoryId;
    private String allCategoryName;

    /**
     * Get new fragment by category id.
     */
    public static MediaByCategory newInstance(String categoryId) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_ID", categoryId);
        MediaByCategory fragment = new MediaByCategory();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        // Both fields are read before super.onCreate, so they already hold values while the
        // superclass's onCreate runs.
        categoryId = getArguments().getString("EXTRA_ID");
        allCategoryName = getString(R.string.all);
        super.onCreate(savedInstanceBundle);
    }

    @Override
    protected Loader<Cursor> createLoader(int id, Bundle args) {
        String selectionClause = null;
        String[] selectionArgsClause = null;
        // Example: Camera gives BUCKET_DISPLAY_NAME = ? bound to Camera, while the all string
        // leaves the selection null and returns every video; all columns and the provider's
        // default order are used.
        if (!allCategoryName.equals(categoryId)) {
            selectionClause = MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME + " = ?";
            selectionArgsClause = new String[]{categoryId};
        }
        return new CursorLoader(
                getActivity(),
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null,
                selectionClause,
                selectionArgsClause,
                null);
    }
}
