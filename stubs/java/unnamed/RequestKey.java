// Stand-in for the ad SDK's key of a loadable request.
package unnamed;

public final class RequestKey {
}
