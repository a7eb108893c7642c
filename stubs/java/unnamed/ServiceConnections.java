// Stand-in for the ad services' connection listeners: the ClientCallbacks under other names.
package unnamed;

public interface ServiceConnections {
    interface ConnectedListener extends ClientCallbacks.ConnectionCallbacks {
    }

    interface FailedListener extends ClientCallbacks.ConnectionFailedListener {
    }
}
