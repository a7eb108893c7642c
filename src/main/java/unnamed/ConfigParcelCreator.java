/*
 * Rebuilds a ConfigParcel by reading tagged fields until the object's end position, then checking
 * the read position against that end. Fields may arrive in any order, and absent ones keep their
 * defaults.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcelCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    boolean enabled = false;
    int end = Paths.validateObjectHeader(parcel);
    boolean onWifi = false;
    String url = null;
    byte[] phas = null;
    String[] known = null;
    String[] whitelist = null;
    long waltAge = 0L;
    int workSource = 0;
    while (parcel.dataPosition() < end) {
      int field;
      // The low 16 bits of each field header give the field id; for example a header of 0x00080003
      // masks to 3 and is read as workSource.
      switch ((field = parcel.readInt()) & 65535) {
        case 1:
          enabled = Paths.readBoolean(parcel, field);
          continue;
        case 2:
          url = Paths.createString(parcel, field);
          continue;
        case 3:
          workSource = Paths.readInt(parcel, field);
          continue;
        case 4:
          phas = Paths.readByteArray(parcel, field);
          continue;
        case 5:
          known = Paths.readStringArray(parcel, field);
          continue;
        case 6:
          whitelist = Paths.readStringArray(parcel, field);
          continue;
        case 7:
          onWifi = Paths.readBoolean(parcel, field);
          continue;
        case 8:
          waltAge = Paths.readLong(parcel, field);
          continue;
      }
      // Ids other than 1 to 8 fall through the switch and are skipped, so unknown fields do not
      // stop parsing.
      Paths.skipUnknownField(parcel, field);
    }
    // Checks the read position against the object's end.
    Paths.validateObjectEnd(parcel, end);
    return new ConfigParcel(enabled, url, workSource, phas, known,
        whitelist, onWifi, waltAge);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ConfigParcel[size];
  }
}
