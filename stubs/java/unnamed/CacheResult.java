// Stand-in for the ad SDK's cache lookup result.
package unnamed;

public final class CacheResult {
    public final CacheKey cacheKey;
    public final AdRequestInfo requestInfo;
    public final CacheEntry entry;

    public CacheResult(CacheKey cacheKey, AdRequestInfo requestInfo, CacheEntry entry) {
        this.cacheKey = cacheKey;
        this.requestInfo = requestInfo;
        this.entry = entry;
    }
}
