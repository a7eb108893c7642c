// Stand-in for the ad SDK's load parameters: a preloaded server response, if any, and the config
// that request components are built from.
package unnamed;

public final class AdRequestParams {
    public final String preloadedResponse;
    public final Object requestConfig;

    public AdRequestParams(String preloadedResponse, Object requestConfig) {
        this.preloadedResponse = preloadedResponse;
        this.requestConfig = requestConfig;
    }
}
