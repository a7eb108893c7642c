package unnamed;

/** Trace sections of drawing; tracing is off, so a section's end records nothing. */
public final class Tracing {
    private Tracing() {
    }

    public static void endSection(String section) {
    }
}
