/*
 * Rebuilds an AdRequestInfo from a Parcel laid out as a header-delimited object.
 * validateObjectHeader gives the end position. Each field then starts with a header int whose low
 * 16 bits pick one of 22 ids, and the matching Paths reader consumes that field's payload. A field
 * that never appears keeps its default of null, 0 or false and is passed to the constructor that
 * way.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class AdRequestParcelCreator
implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		// end is the absolute parcel position where this object's fields stop, and the loop never
		// starts a new header past it.
		int end = Paths.validateObjectHeader(parcel);
		Bundle extras = null;
		ArrayList<String> keywords = null;
		String publisherId = null;
		AdRequestExtra extraInfo = null;
		Location location = null;
		String contentUrl = null;
		Bundle networkExtras = null;
		Bundle targeting = null;
		ArrayList<String> exclusions = null;
		String agent = null;
		String packageName = null;
		AdRequestOrigin origin = null;
		String rating = null;
		ArrayList<String> relatedUrls = null;
		long timestamp = 0L;
		int versionCode = 0;
		int category = 0;
		boolean testing = false;
		int tagValue = 0;
		boolean enabled = false;
		boolean familyOnly = false;
		int consentTag = 0;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// Only the low 16 bits identify the field. The full header is still handed to each
			// reader together with the parcel.
			switch (65535 & header) {
				case 1:
					versionCode = Paths.readInt(parcel, header);
					continue;
				case 2:
					timestamp = Paths.readLong(parcel, header);
					continue;
				case 3:
					extras = Paths.createBundle(parcel, header);
					continue;
				case 4:
					category = Paths.readInt(parcel, header);
					continue;
				case 5:
					keywords = Paths.createStringList(parcel, header);
					continue;
				case 6:
					testing = Paths.readBoolean(parcel, header);
					continue;
				case 7:
					tagValue = Paths.readInt(parcel, header);
					continue;
				case 8:
					enabled = Paths.readBoolean(parcel, header);
					continue;
				case 9:
					publisherId = Paths.createString(parcel, header);
					continue;
				case 10:
					extraInfo = Paths.createParcelable(parcel, header, AdRequestExtra.CREATOR);
					continue;
				case 11:
					location = Paths.createParcelable(parcel, header, Location.CREATOR);
					continue;
				case 12:
					contentUrl = Paths.createString(parcel, header);
					continue;
				case 13:
					networkExtras = Paths.createBundle(parcel, header);
					continue;
				case 14:
					targeting = Paths.createBundle(parcel, header);
					continue;
				case 15:
					exclusions = Paths.createStringList(parcel, header);
					continue;
				case 16:
					agent = Paths.createString(parcel, header);
					continue;
				case 17:
					packageName = Paths.createString(parcel, header);
					continue;
				case 18:
					familyOnly = Paths.readBoolean(parcel, header);
					continue;
				case 19:
					origin = Paths.createParcelable(parcel, header, AdRequestOrigin.CREATOR);
					continue;
				case 20:
					consentTag = Paths.readInt(parcel, header);
					continue;
				case 21:
					rating = Paths.createString(parcel, header);
					continue;
				case 22:
					relatedUrls = Paths.createStringList(parcel, header);
					continue;
				default:
					// An unrecognised id is handed to skipUnknownField instead of stopping the
					// parse, and reading continues with the next header.
					Paths.skipUnknownField(parcel, header);
					continue;
			}
		}
		// Runs only after the loop has reached end.
		Paths.validateObjectEnd(parcel, end);
		// Arguments follow field ids 1 through 22 in order, for example versionCode (1), timestamp
		// (2), extras (3) and category (4).
		return new AdRequestInfo(versionCode, timestamp, extras, category, keywords, testing, tagValue, enabled, publisherId, extraInfo, location, contentUrl, networkExtras, targeting, exclusions, agent, packageName, familyOnly, origin, consentTag, rating, relatedUrls);
	}

	@Override
	public final Object[] newArray(int size) {
		// Returns a typed array of the size the caller asks for, as Parcelable.Creator requires
		// when a parcel holds an array of these objects.
		return new AdRequestInfo[size];
	}
}
