package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = Paths.validateObjectHeader(parcel);
        int k = 0;
        String str = null;
        int j = 0;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xFFFF & header) {
                default:
                    Paths.skipUnknownField(parcel, header);
                    break;
                case 1:
                    i = Paths.readInt(parcel, header);
                    break;
                case 2:
                    str = Paths.createString(parcel, header);
                    break;
                case 3:
                    j = Paths.readInt(parcel, header);
                    break;
                case 1000:
                    k = Paths.readInt(parcel, header);
                    break;
            }
        }
        Paths.validateObjectEnd(parcel, end);
        return new ResultParcel(k, i, str, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ResultParcel[i];
    }
}
