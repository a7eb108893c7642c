/*
 * Holds static arithmetic helpers; the private constructor stops the class from being
 * instantiated.
 */
package unnamed;

/** Small number helpers. */
public final class Helpers {
    private Helpers() {
    }

    /** (end - start) * fraction + base: with base = start, start at 0 and end at 1. */
    public static float lerp(float end, float start, float fraction, float base) {
        // For example, lerp(10, 2, 0.5, 2) is 8 * 0.5 + 2 = 6.
        return (end - start) * fraction + base;
    }
}
