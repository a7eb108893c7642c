package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = Paths.readObjectEnd(parcel);
        int k = 0;
        String str = null;
        int j = 0;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xFFFF & header) {
                default:
                    Paths.skipField(parcel, header);
                    break;
                case 1:
                    i = Paths.readInt(parcel, header);
                    break;
                case 2:
                    str = Paths.readString(parcel, header);
                    break;
                case 3:
                    j = Paths.readInt(parcel, header);
                    break;
                case 1000:
                    k = Paths.readInt(parcel, header);
                    break;
            }
        }
        Paths.ensureAtEnd(parcel, end);
        return new ResultParcel(k, i, str, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ResultParcel[i];
    }
}
