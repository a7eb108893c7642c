/*
 * Pairs a listener with its executor so that ListenerSet can run each call on that executor.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * A listener with the executor its calls run on.
 */
public class ListenerEntry<T> {
    public final T listener;
    public final Executor executor;

    public ListenerEntry(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
