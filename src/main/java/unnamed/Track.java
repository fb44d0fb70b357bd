/*
 * A Parcelable pair of title and category that can travel as an Intent extra, written and read
 * back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A named group of videos; the category is the folder (bucket) name that selects them.
 */
public class Track implements Parcelable {
    private final String title;
    private final String category;

    /**
     * Either value may be null; Parcel's writeString and readString carry a null string as null.
     */
    public Track(String title, String category) {
        this.title = title;
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(category);
    }

    public static final Creator<Track> CREATOR = new Creator<Track>() {
        @Override
        public Track createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString becomes the title,
            // matching the write order.
            return new Track(in.readString(), in.readString());
        }

        @Override
        public Track[] newArray(int size) {
            return new Track[size];
        }
    };
}
