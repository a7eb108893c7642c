// Stand-in for the ad SDK's request component: the parts of one load.
package unnamed;

public class RequestComponent<AdT> {
    public interface Builder {
        RequestComponent build();
    }

    private final AdLoaderBackend<AdT> backend;
    private final CacheComponent cache;

    public RequestComponent(AdLoaderBackend<AdT> backend, CacheComponent cache) {
        this.backend = backend;
        this.cache = cache;
    }

    public AdLoaderBackend<AdT> adLoaderBackend() {
        return backend;
    }

    public CacheComponent cacheComponent() {
        return cache;
    }
}
