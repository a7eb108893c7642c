/*
 * Queries a content URI for its _data column and returns the first row's value, closing the cursor
 * on every exit path.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class VideoPathResolver {
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String column = "_data";
        String[] projection = new String[]{column};
        String string;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor == null || !cursor.moveToFirst()) {
                if (cursor != null) {
                    cursor.close();
                }
                // A null cursor or an empty result returns this fixed message instead of a path.
                return "Select Video Only";
            }
            string = cursor.getString(cursor.getColumnIndexOrThrow(column));
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            // Exceptions, including the one getColumnIndexOrThrow raises when the column is
            // absent, are rethrown after the cursor is closed.
            throw th;
        }
        cursor.close();
        return string;
    }


}
