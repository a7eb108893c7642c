// Stand-in for the ad SDK's request component builder factory.
package unnamed;

public interface ComponentBuilderFactory {
    RequestComponent.Builder newBuilder(Object requestConfig);
}
