/*
 * Result fragment for MainSearch: it lists the external videos whose title contains the query it
 * was created with, and passes a tapped row to MainLastView.playVideo. newInstance stores the
 * query under EXTRA_QUERY, and onCreate copies it into the query field. onCreateView then calls
 * setupList, which restarts the loader whose query createLoader builds.
 */
package app.tool.present.video.hdvdoplayer.fragment;

import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import app.tool.present.video.hdvdoplayer.R;

import unnamed.VideoCursorAdapter;

public class SearchMedia extends VideoMedia {

    /**
     * A fixed id, unlike the counter in VideoMedia, so each new search restarts the same loader in
     * the activity's loader manager instead of adding another.
     */
    protected static int searchLoaderId = "SearchMedia".hashCode();
    private String query;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false /* attachToRoot*/);
        listView = (AbsListView) view.findViewById(R.id.grid);
        setupList();
        return view;
    }

    /**
     * Get new fragment by search criteria.
     */
    public static SearchMedia newInstance(String query) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_QUERY", query);
        SearchMedia fragment = new SearchMedia();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The query is read after super.onCreate, which is still before onCreateView starts the
        // loader that uses it.
        super.onCreate(bundle);
        bundle = getArguments();
        if (bundle != null) {
            query = bundle.getString("EXTRA_QUERY");
        }
    }

    @Override
    protected void setupList() {
        String[] from = new String[]{MediaStore.Video.VideoColumns.TITLE};
        int[] to = new int[]{R.id.title};
        adapter = new VideoCursorAdapter(getActivity(),
                R.layout.row_video,
                null,
                from,
                to);
        listView.setAdapter(adapter);
        // Restart rather than init, so a loader left from an earlier search is rebuilt with this
        // fragment's query.
        getActivity().getLoaderManager().restartLoader(searchLoaderId, null, this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Cursor cursor = (Cursor) parent.getItemAtPosition(position);
                MainLastView.playVideo(getActivity(), cursor, position, true);
            }
        });
    }

    @Override
    protected Loader<Cursor> createLoader(final int id, Bundle args) {
        String select = null;
        String[] selectArgs = null;
        // An empty or null query leaves the selection null and lists every video; otherwise a
        // query such as cat binds %cat% to the like placeholder.
        if (!TextUtils.isEmpty(query)) {
            selectArgs = new String[]{new StringBuilder("%")
                    .append(query)
                    .append("%")
                    .toString()};
            select = MediaStore.Video.VideoColumns.TITLE + " like ?";
        }
        Log.i("getCursorLoader", "" + query);
        Log.i("getCursorLoader", "" + select);
        return new CursorLoader(
                getActivity(),
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null,
                select,
                selectArgs,
                null);
    }
}
