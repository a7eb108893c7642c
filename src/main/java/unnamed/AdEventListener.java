package unnamed;

/**
 * The listener type of the ad event sets; the calls made on it come as ListenerActions.
 */
public interface AdEventListener {
}
