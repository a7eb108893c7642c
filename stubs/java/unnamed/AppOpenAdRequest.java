// Stand-in for the ad SDK's app-open ad request.
package unnamed;

public class AppOpenAdRequest {
}
