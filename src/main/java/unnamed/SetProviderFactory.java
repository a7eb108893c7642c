/*
 * Factory that wraps the provided set of ad event listener entries in a new AdEventNotifier on
 * each get call.
 */
package unnamed;

import java.util.Set;

public final class SetProviderFactory implements InstanceFactory {
  public final ValueProvider<Set<ListenerEntry<AdEventListener>>> provider;

  @Override
  public final Object get() {
    return new AdEventNotifier(provider.get());
  }

  public SetProviderFactory(
      ValueProvider<Set<ListenerEntry<AdEventListener>>> provider) {
    this.provider = provider;
  }
}
