/*
 * Provider that wraps the component from sourceProvider in a ListenerWithExecutor bound to the
 * shared ExecutorPool. It builds a new wrapper on each get call.
 */
package unnamed;

public final class ProviderModule implements InstanceFactory {
    public final InstanceProvider<SourceComponent> sourceProvider;

    @Override
    public final Object get() {
        SourceComponent source = this.sourceProvider.get();
        ListenerWithExecutor listener = new ListenerWithExecutor<>(source, ExecutorPool.shared);
        Paths.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
        return listener;
    }

    public ProviderModule(ListenerModule module,InstanceProvider<SourceComponent> sourceProvider){
        this.sourceProvider=sourceProvider;
    }
}
