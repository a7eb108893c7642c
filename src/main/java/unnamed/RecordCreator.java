/*
 * Rebuilds an AttributeRecord from a header-delimited Parcel by switching on the low 16 bits of
 * each field header. Ids 4, 5 and 8 hold optional Long, Float and Double values, and a size of
 * zero marks one as absent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecordCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = Paths.validateObjectHeader(parcel);
		String name = null;
		Double doubleValue = null;
		Float floatValue = null;
		String origin = null;
		String stringValue = null;
		Long longValue = null;
		long timestamp = 0L;
		int versionCode = 0;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch (header & 65535) {
				case 1:
					versionCode = Paths.readInt(parcel, header);
					continue;
				case 2:
					name = Paths.createString(parcel, header);
					continue;
				case 3:
					timestamp = Paths.readLong(parcel, header);
					continue;
				case 4:
					// header is reused to hold the payload size. A size of 0 means the value was
					// written as null; otherwise ensureSize checks for the 8 bytes a long needs
					// before reading it.
					if ((header = Paths.readSize(parcel, header)) == 0) {
						longValue = null;
						continue;
					}
					Paths.ensureSize(parcel, header, 8);
					longValue = parcel.readLong();
					continue;
				case 5:
					if ((header = Paths.readSize(parcel, header)) == 0) {
						floatValue = null;
						continue;
					}
					// A float payload must be 4 bytes, checked the same way before it is boxed.
					Paths.ensureSize(parcel, header, 4);
					floatValue = Float.valueOf(parcel.readFloat());
					continue;
				case 6:
					stringValue = Paths.createString(parcel, header);
					continue;
				case 7:
					origin = Paths.createString(parcel, header);
					continue;
				case 8:
					if ((header = Paths.readSize(parcel, header)) == 0) {
						doubleValue = null;
						continue;
					}
					Paths.ensureSize(parcel, header, 8);
					doubleValue = Double.valueOf(parcel.readDouble());
					continue;
			}
			// Known ids continue before they reach this call, so only unknown ids are skipped
			// here. The overwritten header from cases 4, 5 and 8 never gets here.
			Paths.skipUnknownField(parcel, header);
		}
		Paths.validateObjectEnd(parcel, end);
		// Fields that never appear stay null, 0 or 0L.
		return new AttributeRecord(versionCode, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
	}

	@Override
	public final Object[] newArray(int size) {
		return new AttributeRecord[size];
	}
}
