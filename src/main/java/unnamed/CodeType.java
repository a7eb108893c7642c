/*
 * Numbers each code (UNKNOWN 0, SUCCESS 1, ERROR 2) and maps a number back to its code through
 * LOOKUP.
 */
package unnamed;

/**
 * The codes a message may carry, each with its number.
 */
public enum CodeType {
    UNKNOWN(0), SUCCESS(1), ERROR(2);

    /** Finds a code by its number, or null for a number no code has. */
    public interface Lookup {
        CodeType byNumber(int number);
    }

    /**
     * A linear scan over the constants: byNumber(2) returns ERROR and byNumber(7) returns null, so
     * callers must handle null.
     */
    public static final Lookup LOOKUP = number -> {
        for (CodeType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    };

    public final int number;

    CodeType(int number) {
        this.number = number;
    }
}
