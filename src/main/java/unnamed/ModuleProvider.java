/*
 * Provider that returns the single ModuleInstance passed to its constructor.
 */
package unnamed;

public final class ModuleProvider implements InstanceFactory {

    public final ModuleInstance module;

    @Override
    public final Object get() {
        ModuleInstance instance = this.module;
        if (instance == null) {
            // A null module fails here with a NullPointerException before the named null check
            // runs.
            throw null;
        }

        Paths.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    public ModuleProvider(ModuleInstance module) {
        this.module = module;
    }
}
