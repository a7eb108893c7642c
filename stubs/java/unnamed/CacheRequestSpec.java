// Stand-in for the ad SDK's cache request: the parameters its components are built from.
package unnamed;

public final class CacheRequestSpec {
    public final AdRequestParams requestParams;

    public CacheRequestSpec(AdRequestParams requestParams) {
        this.requestParams = requestParams;
    }
}
