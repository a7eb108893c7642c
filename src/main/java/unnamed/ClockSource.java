/*
 * Supplies wall-clock time in milliseconds; an implementer can override it, for example to return
 * a fixed time.
 */
package unnamed;

public interface ClockSource {
    default long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
