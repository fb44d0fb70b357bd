/*
 * Shows the favourite videos in the shared titled list screen, loading media-store rows whose
 * _data is one of the paths in MyApp's track map.
 */
package app.tool.present.video.hdvdoplayer.fragment;

import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.Collections;

import app.tool.present.video.hdvdoplayer.BaseActivity;
import app.tool.present.video.hdvdoplayer.R;
import app.tool.present.video.hdvdoplayer.app.MyApp;

/**
 * The favourite videos (MyApp's tracks) from the media store; a tap plays them.
 */
public class MainFavorite extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainLastView.showList(this, R.string.favourites, new Favorites());
    }

    /**
     * The media store's videos whose path is a favourite track.
     */
    public static class Favorites extends VideoMedia {

        @Override
        protected Loader<Cursor> createLoader(int id, Bundle args) {
            // A snapshot of the map taken when the loader is created; a reload of this loader
            // keeps the same paths.
            String[] paths = MyApp.getInstance().getTracks().keySet().toArray(new String[0]);
            // With two favourites this gives "_data IN (?,?)", and the two paths fill the
            // placeholders in the same order.
            String selection = MediaStore.Video.VideoColumns.DATA + " IN ("
                    + TextUtils.join(",", Collections.nCopies(paths.length, "?")) + ")";
            return new CursorLoader(getActivity(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    null, selection, paths, null);
        }
    }
}
