/*
 * Applies one call to a listener passed as a plain Object.
 */
package unnamed;

/**
 * One call made on a listener.
 */
public interface ListenerCall {
    void accept(Object listener);
}
