/*
 * Holds the context that FfmpegLoader.getInstance passes in, which is always an application
 * context.
 */
package unnamed;

import android.content.Context;

/** The context whose files folder holds the installed ffmpeg binary and its preferences. */
public class FfmpegLoaderContext {
    public final Context context;

    public FfmpegLoaderContext(Context context) {
        this.context = context;
    }
}
