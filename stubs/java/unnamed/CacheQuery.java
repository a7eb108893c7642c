// Stand-in for the ad SDK's cache lookup: a key and the request it is for.
package unnamed;

public final class CacheQuery {
    public final CacheKey cacheKey;
    public final AdRequestInfo requestInfo;

    public CacheQuery(CacheKey cacheKey, AdRequestInfo requestInfo) {
        this.cacheKey = cacheKey;
        this.requestInfo = requestInfo;
    }
}
