/*
 * Messages are delivered on the looper's thread to the callback first, before Handler's own
 * handleMessage.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the given looper that passes its messages to the callback.
 */
public final class LooperHandler extends Handler {
    public LooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
