/*
 * Fixes describeContents at 0 for every subclass; each subclass still writes its own fields.
 */
package unnamed;

import android.os.Parcelable;

/** A parcelable written in Paths' field format; it holds no file descriptors. */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
