/*
 * Callback with no arguments and no result, fired when an event happens.
 */
package unnamed;

public interface SimpleEventListener {
    void onEvent();
}
