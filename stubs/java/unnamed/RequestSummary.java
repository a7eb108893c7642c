// Stand-in for the ad SDK's request summary.
package unnamed;

public interface RequestSummary {
}
