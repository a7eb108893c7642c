// Stand-in for an entry of the ad services' cache: the url it holds.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CacheEntry implements Parcelable {
    public static final Creator<CacheEntry> CREATOR = new Creator<CacheEntry>() {
        @Override
        public CacheEntry createFromParcel(Parcel in) {
            return new CacheEntry(in.readString());
        }

        @Override
        public CacheEntry[] newArray(int size) {
            return new CacheEntry[size];
        }
    };

    public final String url;

    public CacheEntry(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(url);
    }
}
