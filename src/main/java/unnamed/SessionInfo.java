/*
 * Declares no methods; it gives the type of SessionBundle's session field.
 */
package unnamed;

public interface SessionInfo {
}
