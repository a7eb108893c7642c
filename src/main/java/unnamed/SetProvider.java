package unnamed;

import java.util.Set;

public final class SetProvider implements ValueProvider {
    public final ListenerModule provider;

    public SetProvider(final ListenerModule provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        final Set<ListenerEntry<AdEventListener>> listeners = this.provider.listeners;
        Paths.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
