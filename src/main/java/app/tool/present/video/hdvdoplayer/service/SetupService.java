/*
 * An IntentService that, for each intent, runs three jobs in order. First it walks every video in
 * the device's external MediaStore list and writes a PNG mini thumbnail into the private "covers"
 * directory, named by DataManager.encodePath. Then it rebuilds the app's track entries from
 * MyProvider's tracks table, and finally empties the records table once it is too large. A static
 * running flag makes an intent that arrives during a run return at once. Thumbnail results live in
 * two places: files on disk for successes, and the shared thumbCache map for videos that gave no
 * frame.
 */
package app.tool.present.video.hdvdoplayer.service;

import android.app.IntentService;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.Log;

import app.tool.present.video.hdvdoplayer.app.MyApp;
import app.tool.present.video.hdvdoplayer.db.MyProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.DataManager;

public class SetupService extends IntentService {

	
	/**
	 * Marker value put into thumbCache for videos with no thumbnail; here the map is only tested
	 * with containsKey, so any non-null value would do.
	 */
	private Object noThumbnail = new Object();
	private File coverDir;
	private ConcurrentHashMap<String, Object> thumbCache;
	private DataManager manager;
	/**
	 * Static so the flag is seen by every service instance; onDestroy and the end of
	 * onHandleIntent both reset it.
	 */
	private static AtomicBoolean running = new AtomicBoolean();
	
	public SetupService() {

		super("SetupService");
		

	}

	@Override
	public void onDestroy() {
		running.set(false);
		super.onDestroy();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		manager = MyApp.getInstance().getDataManager();

		// The map comes from the application's DataManager, so entries persist across service runs
		// while that manager lives.
		thumbCache = manager.getThumbCache();

		coverDir = getDir("covers", MODE_PRIVATE);

	}

	@Override
	protected void onHandleIntent(Intent intent) {
		
		if(running.get()){
			return;
		}
		running.set(true);
		// Thumbnail errors are caught so the track and record steps still run.
		try {
			createThumbnails();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The cursor variable is reused for the records query.
		Cursor c = null;
		try {
			c = getContentResolver().query(MyProvider.TRACKS_URI,
					new String[] { "track_id", "type" }, null, null, null);

			final MyApp app = MyApp.getInstance();

			// Entries are rebuilt from scratch, so a null or empty cursor leaves the app with no
			// tracks.
			app.clearTracks();

			if (c!= null && c.moveToFirst()) {
				do {
					app.addEntry(c.getString(c.getColumnIndex("track_id")),
							c.getString(c.getColumnIndex("type")));
				} while (c.moveToNext());
			}
			if (c != null) {
				c.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// clear the table once it holds more than 100 rows
			final ContentResolver r = getContentResolver();
			c = r
					.query(MyProvider.RECORDS_URI, new String[] { "_id" }, null, null,
							null);
			// A null selection deletes every row, e.g. 101 rows empties the table while 100 rows
			// are kept.
			if (c != null && c.getCount() > 100) {
				r.delete(MyProvider.RECORDS_URI, null, null);
			}
			if (c != null) {
				c.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		running.set(false);

	}

	private void createThumbnails() {

		final Cursor cursor = getContentResolver().query(
				MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[] { "_data" },
				null, null, null);
		if (cursor != null && cursor.moveToFirst()) {
			do {
				try {
					// The try is per row, so one bad path skips only that video.
					final String videoFilePath = cursor.getString(cursor
							.getColumnIndex("_data"));
					createThumbnail(videoFilePath);
				} catch (Exception e) {
					e.printStackTrace();
				}

			} while (cursor.moveToNext());
		}
		if (cursor != null) {
			cursor.close();
		}
	}

	private void createThumbnail(final String videoFilePath) {

		// The same encoded key names both the cache entry and the cover file.
		String pathCode = DataManager.encodePath(videoFilePath);

		// Only videos marked as having no thumbnail are in the map; finished covers are found by
		// the file check below.
		if (thumbCache.containsKey(pathCode)) {
			Log.i("initThumb()", "fail");
			return;
		}

		final File f = new File(coverDir, pathCode);

		if (!f.exists()) {

			// Returns null when no frame can be taken from the video.
			Bitmap mini = ThumbnailUtils.createVideoThumbnail(videoFilePath,
					MediaStore.Video.Thumbnails.MINI_KIND);
			if (mini == null) {
				// remember videos without a thumbnail so they are skipped next time
				thumbCache.put(pathCode, noThumbnail);

			} else {

				Log.i("initThumb()", "cahce data\n" + f.getAbsolutePath());

				// Successful thumbnails are not added to the map; the existing file skips them on
				// the next run.
				saveBitmap(mini, f);

			}
		} else {
			Log.i("initThumb()", "exist");

		}

	}

	public static void saveBitmap(Bitmap bitmap, File f) {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value 100 has no effect.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] data = baos.toByteArray();
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(f);
			fos.write(data);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs only if the file was opened.
			if (fos != null) {
				try {
					fos.flush();
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}
	}

}
