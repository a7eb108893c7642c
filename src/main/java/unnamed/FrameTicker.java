package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Choreographer;

/**
 * 帧节拍器
 */
public final class FrameTicker implements Handler.Callback, Choreographer.FrameCallback {

    /**
     * Single shared ticker; creating it starts the handler thread at once.
     */
    public static final FrameTicker INSTANCE = new FrameTicker();
    private static final int MSG_START = 0, MSG_SUBSCRIBE = 1, MSG_UNSUBSCRIBE = 2;

    public final LooperHandler handler;
    /**
     * Choreographer.getInstance binds to the calling thread's looper, so the Choreographer is
     * obtained on this thread through a message.
     */
    public final HandlerThread handlerThread = new HandlerThread("ChoreographerOwner:Handler");
    public Choreographer choreographer;
    /**
     * Changed only inside handleMessage on the handler thread, so no lock is needed.
     */
    public int subscriberCount;

    /**
     * Volatile because it is written on the handler thread and readable by any thread. It is reset
     * to 0 when the last subscriber leaves.
     */
    public volatile long frameTimeNanos;

    public FrameTicker() {
        handlerThread.start();
        handler = new LooperHandler(handlerThread.getLooper(), this);
        // Queued first, so the Choreographer is set before any later subscribe message runs.
        handler.sendEmptyMessage(MSG_START);
    }

    /**
     * Stores the frame time and re-posts itself after 500 ms.
     */
    @Override
    public final void doFrame(final long frameTimeNanos) {
        // With the 500 ms re-post, the stored time refreshes about twice a second rather than
        // every frame.
        this.frameTimeNanos = frameTimeNanos;
        //Schedule the next callback.
        choreographer.postFrameCallbackDelayed(this, 500L);
    }

    @Override
    public final boolean handleMessage(final Message message) {
        switch (message.what) {
            case MSG_SUBSCRIBE:
                ++subscriberCount;
                // Only the move from 0 to 1 subscribers posts a callback, so extra subscribers
                // don't stack duplicate callbacks.
                if (subscriberCount == 1) {
                    choreographer.postFrameCallback(this);
                }
                return true;
            case MSG_UNSUBSCRIBE:
                --subscriberCount;
                // Only the move to 0 removes the callback and clears the stored time.
                if (subscriberCount == 0) {
                    choreographer.removeFrameCallback(this);
                    frameTimeNanos = 0L;
                }
                return true;
            case MSG_START:
                choreographer = Choreographer.getInstance();
                return true;
        }
        // Unknown message codes are reported as unhandled.
        return false;
    }
}
