/*
 * Callers may pair begin and end freely, because nothing is checked or kept between the two calls.
 */
package unnamed;

/** Trace sections of drawing; tracing is off, so a section's begin and end record nothing. */
public final class Tracing {
    private Tracing() {
    }

    public static void beginSection(String section) {
    }

    public static void endSection(String section) {
    }
}
