/*
 * Binds ListenerSet to AdEventListener and passes the given entries straight to it.
 */
package unnamed;

import java.util.Set;

public final class AdEventNotifier extends ListenerSet<AdEventListener> {
    public AdEventNotifier(Set<ListenerEntry<AdEventListener>> listeners) {
        super(listeners);
    }
}
