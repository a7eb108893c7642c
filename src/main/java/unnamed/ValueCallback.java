/*
 * Read on every getValue of an animation it is set on, so it may return a fresh value each time.
 */
package unnamed;

/** Gives a value that replaces an animated one. */
public interface ValueCallback<T> {
    T getValue();
}
