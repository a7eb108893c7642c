// Stand-in for the ad SDK's catching futures.
package unnamed;

import java.util.concurrent.Executor;

public final class FutureFallbacks {
    public static ChainedFuture catching(PendingResult input, Class<? extends Throwable> failureType, AsyncTransform fallback,
            Executor executor) {
        return ChainedFuture.chain(input, failureType, fallback, executor);
    }
}
