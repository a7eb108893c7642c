/*
 * Keeps one process-wide instance. Every getInstance call replaces its context holder with the
 * caller's application context and returns the same object.
 */
package unnamed;

import android.content.Context;

/**
 * The app's one ffmpeg handle: the context the binary is installed under and how long a run may
 * take (no limit).
 */
public class FfmpegLoader {
    private static FfmpegLoader instance;
    public FfmpegLoaderContext contextProvider;
    /**
     * No limit in practice: a sleep of Long.MAX_VALUE milliseconds never runs out.
     */
    public long timeout = Long.MAX_VALUE;

    public static FfmpegLoader getInstance(Context context) {
        if (instance == null) {
            instance = new FfmpegLoader();
        }
        // The application context of the latest caller, so the files folder is always the live one.
        instance.contextProvider = new FfmpegLoaderContext(context.getApplicationContext());
        return instance;
    }
}
