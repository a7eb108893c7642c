/*
 * Gathers mutable app-wide statics together with the helpers that logging and parcel code share. A
 * parcel reader calls validateObjectHeader, loops over field headers, sends each id to a read
 * helper or to skipUnknownField, and finally calls validateObjectEnd. A writer calls
 * beginObjectHeader, writes its fields, then calls finishObjectHeader. All logging goes under the
 * single Ads tag.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;

/**
 * The app's shared paths and values, and the small checks, logs and parcel field helpers that the
 * rest of the code calls.
 */
public final class Paths {
    private static final String TAG = "Ads";

    /** The app's private base folder, ending in a separator; the song folder lies below it. */
    public static String basePath;
    /** The song that the preview plays and the export muxes. */
    public static String songPath;
    /** The save's progress, in percent. */
    public static int progressValue;

    private Paths() {
    }

    /**
     * Returns the value so the check can sit inline. The message passes through String.valueOf, so
     * a null message becomes the text "null".
     */
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void logWarning(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void logError(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void reportError(Throwable t, String where) {
        Log.e(TAG, where, t);
    }

    // Parcel fields: an object is its size (an int) and then its fields, and ends where that size
    // ends; a field is a header int with its id in the low 16 bits, a size int, then the value.

    public static int validateObjectHeader(Parcel parcel) {
        // For example, size 12 read with the position then at 4 gives end 16; if the parcel holds
        // only 10 bytes, or the size is negative, the read stops here.
        int size = parcel.readInt();
        int end = parcel.dataPosition() + size;
        if (size < 0 || end > parcel.dataSize()) {
            throw new BadParcelableException("Object size " + size + " runs past the parcel");
        }
        return end;
    }

    public static void validateObjectEnd(Parcel parcel, int end) {
        // Throws both when a field reader stopped short of the end and when it read into the next
        // object.
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Read to " + parcel.dataPosition() + ", object ends at " + end);
        }
    }

    public static int readSize(Parcel parcel, int header) {
        // The header is not used here: the size is always the int that comes right after it.
        return parcel.readInt();
    }

    public static void ensureSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new BadParcelableException("Field size " + size + ", expected " + expected);
        }
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Jumps past the value without reading it, so the next readInt lands on the following
        // field's header.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        // An int field must declare size 4. For example, writeInt(parcel, 2, 7) writes 2, 4, 7;
        // reading header 2 then checks the 4 and returns 7.
        ensureSize(parcel, readSize(parcel, header), 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        ensureSize(parcel, readSize(parcel, header), 8);
        return parcel.readLong();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        // Booleans travel as int fields, and any non-zero value reads as true.
        return readInt(parcel, header) != 0;
    }

    private interface ValueReader<T> {
        T read(Parcel parcel);
    }

    /** Reads a value that may be null (size 0) with reader and leaves the position at its end. */
    private static <T> T readValue(Parcel parcel, int header, ValueReader<T> reader) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // An empty field reads as null; the position already sits at the field's end, so nothing
        // needs skipping.
        if (size == 0) {
            return null;
        }
        T value = reader.read(parcel);
        // Moving to start + size, rather than to wherever the reader stopped, keeps the stream
        // aligned even when the reader used fewer bytes than the field declared.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String createString(Parcel parcel, int header) {
        return readValue(parcel, header, Parcel::readString);
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        return readValue(parcel, header, Parcel::createByteArray);
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        return readValue(parcel, header, Parcel::createStringArray);
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        return readValue(parcel, header, Parcel::createStringArrayList);
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        // Uses this class's loader to resolve classes stored inside the bundle.
        return readValue(parcel, header, p -> p.readBundle(Paths.class.getClassLoader()));
    }

    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readValue(parcel, header, creator::createFromParcel);
    }

    /** Writes a size to fill in later and returns where the framed part starts. */
    public static int beginObjectHeader(Parcel parcel) {
        // finishObjectHeader later overwrites this placeholder 0; the returned position is just
        // past it.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Steps back 4 bytes onto the placeholder, writes the measured length, then returns to the
        // end so writing can continue.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(id);
        parcel.writeInt(4);
        parcel.writeInt(value);
    }

    /** A null value is written as an empty field when writeNull is set, else left out. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        // With writeNull set, a null becomes an id followed by a zero size, which readValue turns
        // back into null.
        if (value == null && !writeNull) {
            return;
        }
        parcel.writeInt(id);
        int start = beginObjectHeader(parcel);
        if (value != null) {
            value.writeToParcel(parcel, flags);
        }
        finishObjectHeader(parcel, start);
    }
}
