// Stand-in for the ad SDK's cache component.
package unnamed;

import java.util.concurrent.Executor;

public class CacheComponent {
    public final EventTracker tracker;
    public final HttpCacheClient cacheClient;
    public final Executor executor;

    public CacheComponent(EventTracker tracker, HttpCacheClient cacheClient, Executor executor) {
        this.tracker = tracker;
        this.cacheClient = cacheClient;
        this.executor = executor;
    }
}
