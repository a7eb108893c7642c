// Stand-in for the ad SDK's ad loader interface.
package unnamed;

public interface AdLoader<RequestComponentT, AdT> {
    AdFuture<AdT> loadAd(AdRequestParams params, ComponentBuilderFactory builder);

    RequestComponentT getComponent();
}
