/*
 * Receives an on or off state through one callback.
 */
package unnamed;

public interface ToggleTarget {
    void onToggle(boolean enabled);
}
