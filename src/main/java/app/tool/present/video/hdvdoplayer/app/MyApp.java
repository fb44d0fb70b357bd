package app.tool.present.video.hdvdoplayer.app;

import android.app.Application;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.DataManager;

/**
 * The application: holds the DataManager and the in-memory copy of the tracks table (the
 * favourites, by file path), which SetupService reloads.
 */
public class MyApp extends Application {
    /**
     * Null until onCreate has run.
     */
    private static MyApp instance;
    private final DataManager dataManager = new DataManager();
    /**
     * ConcurrentHashMap: a null track id or type throws NullPointerException in addEntry, and a
     * null id throws in removeEntry.
     */
    private final Map<String, String> tracks = new ConcurrentHashMap<>();

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public void clearTracks() {
        tracks.clear();
    }

    public void addEntry(String trackId, String type) {
        tracks.put(trackId, type);
    }

    public void removeEntry(String trackId) {
        tracks.remove(trackId);
    }

    /**
     * The favourite tracks: track id to type.
     */
    public Map<String, String> getTracks() {
        // The live map, not a copy; edits through it change the favourites everywhere.
        return tracks;
    }
}
