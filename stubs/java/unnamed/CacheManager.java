// Stand-in for the ad SDK's cache manager: its index and where removal outcomes go.
package unnamed;

import java.util.concurrent.Executor;

public class CacheManager {
    public final CacheIndex cacheIndex;
    public final FutureListener callback;
    public final Executor executor;

    public CacheManager(CacheIndex cacheIndex, FutureListener callback, Executor executor) {
        this.cacheIndex = cacheIndex;
        this.callback = callback;
        this.executor = executor;
    }
}
