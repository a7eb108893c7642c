// Stand-in for the ad SDK's future helpers.
package unnamed;

import java.util.concurrent.Executor;

public final class FutureUtil {
    public static <T> PendingResult<T> immediateFuture(T value) {
        return new ImmediateFuture<>(value);
    }

    public static <T> void addCallback(PendingResult<T> future, FutureListener callback, Executor executor) {
        future.addListener(new FutureCallbackRunner<>(future, callback), executor);
    }
}
