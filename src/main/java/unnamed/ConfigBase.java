/*
 * Declares an empty base type with no fields or methods.
 */
package unnamed;

public class ConfigBase {
}
