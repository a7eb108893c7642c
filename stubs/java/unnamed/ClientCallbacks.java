// Stand-in for the ad services' client connection callbacks (nothing calls them here).
package unnamed;

public interface ClientCallbacks {
    interface ConnectionCallbacks {
    }

    interface ConnectionFailedListener {
    }
}
