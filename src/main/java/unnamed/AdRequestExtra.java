/*
 * Rebuilds an ad request's nested extra object from a parcel without reading any of its values.
 * createFromParcel moves the parcel to the position that Paths.validateObjectHeader returns, and
 * reading of the enclosing object resumes from there.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The extra request data nested in an ad request's field 10. None of its fields is read: its object is passed over whole. */
public final class AdRequestExtra {
    public static final Parcelable.Creator<AdRequestExtra> CREATOR = new Parcelable.Creator<AdRequestExtra>() {
        @Override
        public AdRequestExtra createFromParcel(Parcel parcel) {
            parcel.setDataPosition(Paths.validateObjectHeader(parcel));
            return new AdRequestExtra();
        }

        @Override
        public AdRequestExtra[] newArray(int size) {
            return new AdRequestExtra[size];
        }
    };
}
