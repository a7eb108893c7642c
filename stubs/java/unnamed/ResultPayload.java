// Stand-in for the ad SDK's loaded result payload.
package unnamed;

public interface ResultPayload {
}
