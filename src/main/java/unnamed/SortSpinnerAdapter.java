package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The sort options of a list screen; the content type names the list they sort.
 */
public class SortSpinnerAdapter extends ArrayAdapter<String> {

    public enum ContentType { VIDEOS }

    public SortSpinnerAdapter(Context context, String[] items, ContentType contentType) {
        // Each item is shown in the platform's simple_spinner_item layout.
        super(context, android.R.layout.simple_spinner_item, items);
    }
}
