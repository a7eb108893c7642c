/*
 * Receives a value of any type through one untyped callback.
 */
package unnamed;

public interface ValueTarget {
    void onValue(Object value);
}
