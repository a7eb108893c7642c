/*
 * ListenerSet runs invoke once per listener, each on that listener's executor.
 */
package unnamed;

/**
 * One call made on each listener of a set.
 */
public interface ListenerAction<T> {
    void invoke(T listener);
}
