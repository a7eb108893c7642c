/*
 * A listener set typed to ad event listeners that hands its entries straight to the parent set.
 */
package unnamed;

import java.util.Set;

public final class AppOpenListenerSet extends ListenerSet<AdEventListener> {
    public AppOpenListenerSet(final Set<ListenerEntry<AdEventListener>> set) {
        super(set);
    }
}
