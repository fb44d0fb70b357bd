/*
 * Keeps two tables in a SQLite file named player.db and serves them through a ContentProvider
 * under AUTHORITY. Each operation turns the uri into a table name with table(), then runs the
 * matching SQLiteDatabase call. Inserts, deletes and updates then notify observers of that uri.
 * query registers its cursor for those notices, so a loader holding it reloads after a write.
 * onCreate only builds the open helper; the database itself opens on the first read or write.
 */
package app.tool.present.video.hdvdoplayer.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * The app's own data in SQLite: the favourite tracks (tracks: track_id is the video's file path)
 * and the history of played videos (records).
 */
public class MyProvider extends ContentProvider {
    public static final String AUTHORITY = "app.tool.present.video.hdvdoplayer.provider";
    /**
     * Both uris end in a table name that table() accepts; callers use these bare uris for every
     * operation.
     */
    public static final Uri TRACKS_URI = Uri.parse("content://" + AUTHORITY + "/tracks");
    public static final Uri RECORDS_URI = Uri.parse("content://" + AUTHORITY + "/records");

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // Version 1 with an empty onUpgrade: a higher version number would open the existing
        // tables unchanged.
        helper = new SQLiteOpenHelper(getContext(), "player.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // track_id has no unique constraint; callers keep one row per path by checking
                // MyApp's map before inserting, as BaseMedia does.
                db.execSQL("CREATE TABLE tracks (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " track_id TEXT, type TEXT)");
                // The records columns use the media store's names, so MainLastView.playVideo reads
                // history rows and media rows with the same column lookups.
                db.execSQL("CREATE TABLE records (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " _data TEXT, title TEXT, bucket_display_name TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /**
     * The table a uri names: its last path segment, "tracks" or "records".
     */
    private static String table(Uri uri) {
        String table = uri.getLastPathSegment();
        if (!"tracks".equals(table) && !"records".equals(table)) {
            throw new IllegalArgumentException("Unknown uri " + uri);
        }
        return table;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        Cursor cursor = helper.getReadableDatabase().query(table(uri), projection, selection,
                selectionArgs, null, null, sortOrder);
        // Ties the cursor to this uri, so a later notifyChange on the same uri tells a
        // CursorLoader to reload.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // SQLiteDatabase.insert returns -1 when the row is not written, and the returned uri then
        // ends in /-1.
        long id = helper.getWritableDatabase().insert(table(uri), null, values);
        // Observers are notified even when nothing was written.
        notifyChange(uri);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = helper.getWritableDatabase().delete(table(uri), selection, selectionArgs);
        notifyChange(uri);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = helper.getWritableDatabase().update(table(uri), values, selection, selectionArgs);
        notifyChange(uri);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        // For TRACKS_URI this gives
        // vnd.android.cursor.dir/vnd.app.tool.present.video.hdvdoplayer.provider.tracks.
        return "vnd.android.cursor.dir/vnd." + AUTHORITY + "." + table(uri);
    }

    private void notifyChange(Uri uri) {
        // A null observer means no registered observer is left out of the notice.
        getContext().getContentResolver().notifyChange(uri, null);
    }
}
