// Stand-in for the ad SDK's request settings.
package unnamed;

public interface RequestSettings {
}
