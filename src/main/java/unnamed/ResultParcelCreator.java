/*
 * Rebuilds a ResultParcel from a parcel written as a header-delimited object made of tagged
 * fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends; the loop reads fields up to that
        // point.
        int end = Paths.validateObjectHeader(parcel);
        int versionCode = 0;
        String field2 = null;
        // Fields missing from the parcel keep these defaults of 0 or null.
        int field3 = 0;
        int field1 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header give the field id. Ids other than 1, 2, 3 and 1000
            // are skipped so reading stays aligned.
            switch (0xFFFF & header) {
                default:
                    Paths.skipUnknownField(parcel, header);
                    break;
                case 1:
                    field1 = Paths.readInt(parcel, header);
                    break;
                case 2:
                    field2 = Paths.createString(parcel, header);
                    break;
                case 3:
                    field3 = Paths.readInt(parcel, header);
                    break;
                case 1000:
                    versionCode = Paths.readInt(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end.
        Paths.validateObjectEnd(parcel, end);
        // The constructor takes versionCode first, then fields 1, 2 and 3.
        return new ResultParcel(versionCode, field1, field2, field3);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResultParcel[size];
    }
}
