package unnamed;

/**
 * The module that ContextModule belongs to; it holds nothing.
 */
public class ModuleHost {
}
