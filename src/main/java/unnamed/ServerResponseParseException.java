/*
 * A checked exception, so callers must catch or declare it; it keeps the original cause.
 */
package unnamed;

/** An ad server response that could not be read. */
public final class ServerResponseParseException extends Exception {
    public ServerResponseParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
