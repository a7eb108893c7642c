// Stand-in for the ad SDK's cache store: its client of the cache service, once connected.
package unnamed;

public class CacheStore {
    public CacheServiceClient connection;
}
