/*
 * Adds nothing to ListenerEntry and only passes both values to its constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerWithExecutor<T> extends ListenerEntry<T> {
    public ListenerWithExecutor(T listener, Executor executor) {
        super(listener, executor);
    }
}
