/*
 * Holds a single static reference to AsyncTask's thread pool, so every caller shares the same
 * threads. The private constructor stops the class from being instantiated.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class ExecutorPool {
    /** Android's shared background thread pool. */
    public static final Executor shared = AsyncTask.THREAD_POOL_EXECUTOR;

    private ExecutorPool() {
    }
}
