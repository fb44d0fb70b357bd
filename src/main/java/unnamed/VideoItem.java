/*
 * One playable video sent to the player inside an Intent; playVideo builds them from cursor rows,
 * and the parcel holds path, title and album name in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One video of a play list: its file path, title and folder (album) name.
 */
public class VideoItem implements Parcelable {
    private final String path;
    private final String title;
    private final String albumName;

    /**
     * Values may be null; the parcel carries a null string as null.
     */
    public VideoItem(String path, String title, String albumName) {
        this.path = path;
        this.title = title;
        this.albumName = albumName;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getAlbumName() {
        return albumName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(title);
        dest.writeString(albumName);
    }

    public static final Creator<VideoItem> CREATOR = new Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the three reads fill path, title and
            // albumName in write order.
            return new VideoItem(in.readString(), in.readString(), in.readString());
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };
}
