/*
 * Stores the set of ad event listener entries it is given, without copying it.
 */
package unnamed;

import java.util.Set;

/**
 * Holds the ad event listeners that SetProvider provides.
 */
public class ListenerModule {
    public final Set<ListenerEntry<AdEventListener>> listeners;

    public ListenerModule(Set<ListenerEntry<AdEventListener>> listeners) {
        this.listeners = listeners;
    }
}
