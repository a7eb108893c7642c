// Stand-in for the ad SDK's error that the cache service can't be used, with its code.
package unnamed;

public class CacheUnavailableException extends CacheRemovalException {
    public CacheUnavailableException(int code) {
        super("Cache service unavailable", code);
    }
}
