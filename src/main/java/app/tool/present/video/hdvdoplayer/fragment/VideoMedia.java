/*
 * Base list fragment for videos: onCreateView inflates the layout, finds the grid and calls
 * setupList. setupList binds titles through a cursor adapter, restarts a loader on the activity's
 * loader manager and plays a tapped row through MainLastView.playVideo. Subclasses change only
 * createLoader to filter or sort, while this class loads every external video unsorted.
 */
package app.tool.present.video.hdvdoplayer.fragment;

import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import app.tool.present.video.hdvdoplayer.R;

import unnamed.VideoCursorAdapter;

public class VideoMedia extends BaseMedia {

    /**
     * Static, so one counter is shared by every instance and subclass that calls nextLoaderId.
     */
    protected static int loaderIdSeed = "VideoMedia".hashCode();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false /* attachToRoot*/);
        listView = (AbsListView) view.findViewById(R.id.grid);
        setupList();
        return view;
    }

    protected void setupList() {
        String[] from = new String[]{MediaStore.Video.VideoColumns.TITLE};
        int[] to = new int[]{R.id.title};
        adapter = new VideoCursorAdapter(
                getActivity(),
                R.layout.row_video,
                null,
                from,
                to);
        listView.setAdapter(adapter);
        // The adapter starts with no cursor, and the loader supplies one. Each call takes a new
        // id, so fragments created one after another never restart each other's loader.
        getActivity().getLoaderManager().restartLoader(nextLoaderId(), null, this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Cursor cursor = (Cursor) parent.getItemAtPosition(position);
                MainLastView.playVideo(getActivity(), cursor, position, true);
            }
        });
    }

    /**
     * Post-increment returns the current seed and then advances it: a seed s gives s now and s+1
     * on the next call.
     */
    private int nextLoaderId() {
        return loaderIdSeed++;
    }

    @Override
    protected Loader<Cursor> createLoader(int id, Bundle args) {
        return new CursorLoader(getActivity(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null,
                null, null, null);
    }
}
