// Stand-in for the ad SDK's local fallback of the HTTP cache (it holds nothing here).
package unnamed;

public final class HttpCacheFallback {
    public HttpCacheFallback(HttpCacheClient client) {
    }
}
