/*
 * Listener set that calls onEvent on each registered SimpleEventListener while holding the
 * notifier's lock.
 */
package unnamed;

import java.util.Set;

public final class ListenerNotifier extends ListenerSet<SimpleEventListener> {
    public ListenerNotifier(Set<ListenerEntry<SimpleEventListener>> set) {
        super(set);
    }

    public final synchronized void notifyAllListeners() {
        forEachListener(SimpleEventListener::onEvent);
    }
}
