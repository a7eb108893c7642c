package unnamed;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    /** A new builder that starts with the given text. */
    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
