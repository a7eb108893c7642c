// Stand-in for the ad SDK's request component factory of the cache calls.
package unnamed;

public interface RequestComponentFactory {
    RequestComponent.Builder create(AdRequestParams params);
}
