/*
 * Rebuilds an IntentStatusResult from a parcel with the Paths field helpers. It reads the object
 * frame, loops over fields by id until the frame ends, and then checks that the read position
 * landed exactly on that end.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads what IntentStatusResult.writeToParcel writes: version, status code and intent (1 to 3). */
public final class IntentStatusResultCreator implements Parcelable.Creator<IntentStatusResult> {
    @Override
    public IntentStatusResult createFromParcel(Parcel parcel) {
        int end = Paths.validateObjectHeader(parcel);
        // A field missing from the parcel keeps its default here: 0, 0 and a null intent.
        int version = 0;
        int statusCode = 0;
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id. An unknown id is skipped by its
            // declared size, so extra fields do not stop the read.
            switch (header & 0xFFFF) {
                case 1:
                    version = Paths.readInt(parcel, header);
                    break;
                case 2:
                    statusCode = Paths.readInt(parcel, header);
                    break;
                case 3:
                    intent = Paths.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    Paths.skipUnknownField(parcel, header);
            }
        }
        Paths.validateObjectEnd(parcel, end);
        return new IntentStatusResult(version, statusCode, intent);
    }

    @Override
    public IntentStatusResult[] newArray(int size) {
        return new IntentStatusResult[size];
    }
}
