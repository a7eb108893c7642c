/*
 * Gives callers the shared executor from ExecutorPool, so tasks run on Android's AsyncTask thread
 * pool.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class BackgroundExecutors {
    private BackgroundExecutors() {
    }

    public static Executor defaultExecutor() {
        return ExecutorPool.shared;
    }
}
