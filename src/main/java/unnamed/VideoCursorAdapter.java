/*
 * Binds video rows: the mapped columns, plus a cover image taken from the app's private covers
 * directory, in a file named by DataManager.encodePath of the row's _data path, with icon128 shown
 * when that file is missing or the cursor has no _data column.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;

import java.io.File;

import app.tool.present.video.hdvdoplayer.R;

/**
 * Video rows: the mapped columns, plus the cover that SetupService saved for the row's file.
 */
public class VideoCursorAdapter extends SimpleCursorAdapter {
    private final File coverDir;

    public VideoCursorAdapter(Context context, int layout, Cursor cursor, String[] from, int[] to) {
        super(context, layout, cursor, from, to, 0);
        // Context.getDir creates the directory when it does not exist yet.
        coverDir = context.getDir("covers", Context.MODE_PRIVATE);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        super.bindView(view, context, cursor);
        ImageView cover = (ImageView) view.findViewById(R.id.cover);
        int dataColumn = cursor.getColumnIndex("_data");
        File file = dataColumn < 0 ? null
                : new File(coverDir, DataManager.encodePath(cursor.getString(dataColumn)));
        if (file != null && file.exists()) {
            // decodeFile returns null for a file it cannot decode, and setImageBitmap(null) then
            // leaves the view empty instead of showing icon128.
            cover.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        } else {
            // Set on every bind because row views are reused; without it a reused row would keep
            // the previous video's cover.
            cover.setImageResource(R.drawable.icon128);
        }
    }
}
