// Stand-in for the ad SDK's step when the cache service is unavailable: nothing was removed (null).
package unnamed;

public final class CacheUnavailableFallback implements AsyncTransform {
    public CacheUnavailableFallback(HttpCacheClient client, HttpCacheFallback fallback, AdRequestInfo request, AsyncTransform step) {
    }

    @Override
    public PendingResult apply(Object error) {
        return FutureUtil.immediateFuture(null);
    }
}
