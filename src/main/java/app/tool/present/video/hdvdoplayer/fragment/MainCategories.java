/*
 * Lists the video folders from the media store and opens a folder's videos on tap. onCreate
 * queries the bucket name of every external video on the main thread. It keeps the first copy of
 * each non-null name after a leading "All" entry and shows them in a plain list. A tap wraps the
 * chosen name in a Track, with both title and category set to it, and passes it to
 * CategoryActivity_altrahd as EXTRA_TRACK.
 */
package app.tool.present.video.hdvdoplayer.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import app.tool.present.video.hdvdoplayer.BaseActivity;
import app.tool.present.video.hdvdoplayer.CategoryActivity_altrahd;
import app.tool.present.video.hdvdoplayer.R;

import unnamed.Track;

/**
 * The folders: "All", then each folder that holds videos; a tap opens that folder's videos.
 */
public class MainCategories extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_list);
        final ArrayList<String> folders = new ArrayList<>();
        folders.add(getString(R.string.all));
        String bucket = MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME;
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{bucket}, null, null, bucket + " ASC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String folder = cursor.getString(0);
                // Null bucket names are dropped; the contains check removes repeats in any row
                // order, though sorting already makes them adjacent.
                if (folder != null && !folders.contains(folder)) {
                    folders.add(folder);
                }
            }
            cursor.close();
        }
        ListView list = (ListView) findViewById(R.id.grid);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, folders));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String folder = folders.get(position);
                Intent intent = new Intent(MainCategories.this, CategoryActivity_altrahd.class);
                // At position 0 the text of R.string.all is passed as both title and category.
                intent.putExtra("EXTRA_TRACK", new Track(folder, folder));
                startActivity(intent);
            }
        });
    }
}
