/*
 * Provider that returns the module's listener set, with checkNotNull rejecting a null set.
 */
package unnamed;

import java.util.Set;

public final class SetProvider implements ValueProvider {
    public final ListenerModule module;

    public SetProvider(final ListenerModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        final Set<ListenerEntry<AdEventListener>> listeners = this.module.listeners;
        // Its message shows the value is supplied to a method that must not return null.
        Paths.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
