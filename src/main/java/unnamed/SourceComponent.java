/*
 * Declares no methods; it only gives a common type.
 */
package unnamed;

public interface SourceComponent {
}
