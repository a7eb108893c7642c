// Stand-in for the ad SDK's cache key (compared as the same object).
package unnamed;

public final class CacheKey {
}
