/*
 * Base list fragment for video lists: a subclass supplies its query through createLoader, and the
 * loader callbacks hand each finished cursor to the adapter. A long press reads the row's _data
 * path and toggles it as a favourite. The toggle writes both MyProvider's tracks table and MyApp's
 * in-memory map, so the two stay in step. A subclass must set listView and adapter before
 * onViewCreated and the load callbacks run, since both are used without a null check.
 */
package app.tool.present.video.hdvdoplayer.fragment;

import android.app.LoaderManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

import app.tool.present.video.hdvdoplayer.R;
import app.tool.present.video.hdvdoplayer.app.MyApp;
import app.tool.present.video.hdvdoplayer.db.MyProvider;

/**
 * A list of videos filled by a cursor loader; subclasses say what to load in createLoader. A long
 * press on a row adds that video to the favourites, or removes it when it is one.
 */
public abstract class BaseMedia extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    protected AbsListView listView;
    protected SimpleCursorAdapter adapter;

    protected int getLayoutId() {
        return R.layout.media_list;
    }

    protected abstract Loader<Cursor> createLoader(int id, Bundle args);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's item is its cursor already moved to this row; the rows need a
                // _data column, or getColumnIndex gives -1.
                Cursor cursor = (Cursor) parent.getItemAtPosition(position);
                toggleFavorite(cursor.getString(cursor.getColumnIndex("_data")));
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
    }

    private void toggleFavorite(String path) {
        MyApp app = MyApp.getInstance();
        ContentResolver resolver = getActivity().getContentResolver();
        int message;
        // The in-memory map decides the branch, not the table, so the map must already hold every
        // saved favourite when this runs.
        if (app.getTracks().containsKey(path)) {
            // Deletes every row holding this path.
            resolver.delete(MyProvider.TRACKS_URI, "track_id = ?", new String[]{path});
            app.removeEntry(path);
            message = R.string.removed_from_favourites;
        } else {
            ContentValues values = new ContentValues();
            values.put("track_id", path);
            values.put("type", "video");
            resolver.insert(MyProvider.TRACKS_URI, values);
            // The map is updated right after the provider, so the next long press on this row
            // takes the other branch.
            app.addEntry(path, "video");
            message = R.string.added_to_favourites;
        }
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return createLoader(id, args);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        adapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        adapter.swapCursor(null);
    }
}
