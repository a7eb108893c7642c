// Stand-in for the ad SDK's result loader.
package unnamed;

public interface ResultLoader<R> {
    CachedRequest<R> load(RequestKey key);
}
