// Stand-in for the ad SDK's request data source.
package unnamed;

public interface RequestDataSource {
}
