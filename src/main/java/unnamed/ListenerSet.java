/*
 * dispatch and forEachListener do the same work: they post one task per entry to that entry's
 * executor, so a call may run later and on another thread.
 */
package unnamed;

import java.util.Set;

/**
 * Listeners, each called on its own executor.
 */
public class ListenerSet<T> {
    public final Set<ListenerEntry<T>> listeners;

    public ListenerSet(Set<ListenerEntry<T>> listeners) {
        this.listeners = listeners;
    }

    public void forEachListener(ListenerAction<T> action) {
        for (ListenerEntry<T> entry : listeners) {
            entry.executor.execute(() -> action.invoke(entry.listener));
        }
    }

    public void dispatch(ListenerAction<T> action) {
        forEachListener(action);
    }
}
