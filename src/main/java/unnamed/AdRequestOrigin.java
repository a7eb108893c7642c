/*
 * Rebuilds the origin object nested in an ad request without reading any value. The creator moves
 * the parcel to the position returned by Paths.validateObjectHeader, so the enclosing object
 * continues reading from there.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Where an ad request came from, nested in its field 19. None of its fields is read: its object is passed over whole. */
public final class AdRequestOrigin {
    public static final Parcelable.Creator<AdRequestOrigin> CREATOR = new Parcelable.Creator<AdRequestOrigin>() {
        @Override
        public AdRequestOrigin createFromParcel(Parcel parcel) {
            parcel.setDataPosition(Paths.validateObjectHeader(parcel));
            return new AdRequestOrigin();
        }

        @Override
        public AdRequestOrigin[] newArray(int size) {
            return new AdRequestOrigin[size];
        }
    };
}
