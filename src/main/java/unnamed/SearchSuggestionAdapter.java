package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

import app.tool.present.video.hdvdoplayer.R;

/**
 * Title suggestions of the search field, one row_search_video row each.
 */
public class SearchSuggestionAdapter extends SimpleCursorAdapter {

    public SearchSuggestionAdapter(Context context, Cursor cursor, String[] from, int[] to) {
        // Flags 0: no automatic requery; the cursor changes only when a new one is swapped in.
        super(context, R.layout.row_search_video, cursor, from, to, 0);
    }
}
