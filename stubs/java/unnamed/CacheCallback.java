// Stand-in for the ad SDK's cache store callback.
package unnamed;

public interface CacheCallback {
}
