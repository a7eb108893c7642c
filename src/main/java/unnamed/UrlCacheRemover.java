/*
 * Async step that takes a cache query, looks its key up in the manager's cache index and returns
 * an immediate future. With no key the future holds null. Otherwise it holds a CacheResult of key,
 * request info and entry, and the entry may be null. When both an entry and request info exist, it
 * also starts removing the request's pool key from the HTTP cache. That removal is tracked as a
 * cache-hit event and reported to a component callback and to the manager's callback. The returned
 * result does not wait for it.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class UrlCacheRemover implements AsyncTransform {
    public final CacheManager manager;
    public final CacheRequestSpec requestSpec;
    public final RequestComponentFactory componentFactory;

    public UrlCacheRemover(final CacheManager manager, final CacheRequestSpec requestSpec, final RequestComponentFactory componentFactory) {
        this.manager = manager;
        this.requestSpec = requestSpec;
        this.componentFactory = componentFactory;
    }

    @Override
    public final PendingResult apply(final Object o) {
        final CacheManager manager = this.manager;
        final CacheRequestSpec requestSpec = this.requestSpec;
        final RequestComponentFactory componentFactory = this.componentFactory;
        final CacheQuery query = (CacheQuery) o;
        if (manager == null) {
            throw null;
        }
        final CacheKey cacheKey = query.cacheKey;
        final AdRequestInfo requestInfo = query.requestInfo;
        CacheEntry entry = null;
        // With no key there is nothing to look up, and entry stays null.
        if (cacheKey != null) {
            entry = manager.cacheIndex.find(cacheKey);
        }
        PendingResult result;
        if (cacheKey == null) {
            result = FutureUtil.immediateFuture((Object) null);
        }
        else {
            if (entry != null && requestInfo != null) {
                // A fresh component for each hit supplies the tracker, the cache client and the
                // executor used below.
                final CacheComponent component = componentFactory.create(requestSpec.requestParams).build().cacheComponent();
                final EventTracker tracker = component.tracker;
                final TrackedEvent notifyCacheHit = TrackedEvent.NOTIFY_CACHE_HIT;
                final HttpCacheClient cacheClient = component.cacheClient;
                if (cacheClient == null) {
                    throw null;
                }
                ListenableFutureBase removal;
                // Without a pool key there is nothing to remove, so removal fails at once with a
                // CacheRemovalException.
                if (StringUtil.isNullOrEmpty(requestInfo.poolKey)) {
                    removal = new ImmediateFuture.Failed<>(new CacheRemovalException("Pool key missing from removeUrl call.", 1));
                }
                else {
                    final AsyncTransform removalStep = CacheRemovalStep.INSTANCE;
                    final HttpCacheFallback fallback = new HttpCacheFallback(cacheClient);
                    final String url = requestInfo.url;
                    PendingResult removeFuture;
                    // A URL flagged by shouldSkip goes straight to the CacheUnavailableException
                    // path, which the fallback below handles.
                    if (AdUtils.shouldSkip(url)) {
                        removeFuture = new ImmediateFuture.Failed<>(new CacheUnavailableException(0));
                    }
                    else {
                        // An ExecutionException from the service call is handled by
                        // ExecutionFallback instead of failing the chain.
                        removeFuture = FutureFallbacks.catching(cacheClient.service.removeUrl(requestInfo.poolKey), ExecutionException.class, ExecutionFallback.INSTANCE, cacheClient.executor);
                    }
                    // The removal result passes through CacheRemovalStep. A
                    // CacheUnavailableException anywhere in this chain is handled by
                    // CacheUnavailableFallback, which receives the client, an HTTP fallback, the
                    // request and the same step.
                    removal = FutureFallbacks.catching(ChainedFuture.from(removeFuture).transformAsync(removalStep, cacheClient.executor), CacheUnavailableException.class, new CacheUnavailableFallback(cacheClient, fallback, requestInfo, removalStep), cacheClient.executor);
                }
                // Wrapping the removal in the tracker records it as a cache-hit event; later
                // listeners attach to the tracked future.
                final PendingResult tracked = tracker.track(notifyCacheHit, removal).future();
                tracked.addListener(new FutureCallbackRunner<>(tracked, new CacheHitCallback(component)), component.executor);
                // The manager's callback runs on the manager's executor, separate from the
                // component's callback.
                FutureUtil.addCallback(tracked, manager.callback, manager.executor);
            }
            // Returned without waiting for the removal; entry is null when the index had no match.
            result = FutureUtil.immediateFuture(new CacheResult(cacheKey, requestInfo, entry));
        }
        return result;
    }
}
