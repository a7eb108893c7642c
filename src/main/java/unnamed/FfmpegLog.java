/*
 * Sends debug and error messages to Logcat under the FFmpeg tag; setting enabled to false silences
 * both.
 */
package unnamed;

import android.util.Log;

/** The ffmpeg install's log: on unless turned off, under one tag. */
public class FfmpegLog {
    /**
     * Static, so turning it off affects every caller at once.
     */
    public static boolean enabled = true;
    public static final String TAG = "FFmpeg";

    public static void debug(String message) {
        if (enabled) {
            Log.d(TAG, message);
        }
    }

    public static void error(String message, Throwable t) {
        if (enabled) {
            Log.e(TAG, message, t);
        }
    }
}
