package unnamed;

/**
 * The module instance that ModuleProvider provides; it holds nothing.
 */
public class ModuleInstance {
}
