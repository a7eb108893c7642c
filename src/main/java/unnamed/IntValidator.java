/*
 * Tells whether an int code is one the caller accepts.
 */
package unnamed;

public interface IntValidator {
    boolean isValidCode(int code);
}
