/*
 * Final subclass of ConfigBase that declares no members of its own.
 */
package unnamed;

public final class BasicConfig
extends ConfigBase {
}
