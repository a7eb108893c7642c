/*
 * Provider that returns the Context held by a ContextHolder. It asks contextProvider for the
 * holder again on every get call.
 */
package unnamed;

import android.content.Context;

public final class ContextModule implements InstanceFactory {
    public final InstanceProvider<ContextHolder> contextProvider;
    public final ModuleHost module;

    public static Context provideContext(ContextHolder holder) {
        Context context = holder.context;
        // A null context is rejected here with the given message instead of being returned.
        Paths.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    @Override
    public final Object get() {
        return ContextModule.provideContext(this.contextProvider.get());
    }

    public ContextModule(ModuleHost module, InstanceProvider<ContextHolder> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }
}
