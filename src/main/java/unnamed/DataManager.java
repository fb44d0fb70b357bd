package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * App-wide data: the cache of videos whose cover is known (or known to be missing), keyed by
 * encodePath.
 */
public class DataManager {
    /**
     * ConcurrentHashMap takes no null keys or values; a missing cover must be stored as a non-null
     * marker.
     */
    private final ConcurrentHashMap<String, Object> thumbCache = new ConcurrentHashMap<>();

    public ConcurrentHashMap<String, Object> getThumbCache() {
        return thumbCache;
    }

    /**
     * Maps a file path to a file name (hex SHA-1 of the path, no '/'), the same one every time.
     */
    public static String encodePath(String path) {
        try {
            // SHA-1 gives 20 bytes, so the name is always 40 hex characters.
            byte[] digest = MessageDigest.getInstance("SHA-1")
                    .digest(path.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps leading zeros and prints a negative byte as its unsigned value: 0x0a
                // gives "0a" and -1 gives "ff".
                name.append(String.format("%02x", b));
            }
            return name.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
