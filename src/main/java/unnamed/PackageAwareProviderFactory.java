package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Provides a ClientConfig per package name; the configs in configsByPackage are reused instead of
 * built again.
 */
public final class PackageAwareProviderFactory implements InstanceFactory {
  public final ValueProvider<ClientConfigCache> contextProvider;
  public final ValueProvider<String> packageNameProvider;

  @Override
  public final Object get() {
    ClientConfig remoteConfigManager;
    ClientConfigCache firebaseAppsContext = contextProvider.get();
    String packageName = packageNameProvider.get();
    // Without a package name, a default-backed config is built on every call and never cached.
    if (packageName == null) {
      remoteConfigManager = new ClientConfig(
          firebaseAppsContext.context,
          firebaseAppsContext.defaults.newRetriever(),
          firebaseAppsContext.defaults.loader, null);
    } else {
      if (firebaseAppsContext.configsByPackage.containsKey(packageName)) {
        remoteConfigManager = firebaseAppsContext.configsByPackage.get(packageName);
      } else {
        Context lhsContext = firebaseAppsContext.context;
        // Falls back to the given context when it has no application context.
        Context applicationContext =
            lhsContext.getApplicationContext();
        PackageChecker packageManagerWrapper = new PackageChecker(
            ((applicationContext != null)
                ? applicationContext : lhsContext));
        try {
          packageManagerWrapper.verifyPackage(packageName);
          DefaultsManager firebaseDefaultsManager =
              new DefaultsManager();
          // Defaults are loaded for this package name and joined with a new default retriever.
          firebaseDefaultsManager.load(firebaseAppsContext.context, packageName, false);
          ConfigRetriever remoteConfigRetriever =
              new
                  ConfigRetriever(firebaseAppsContext.defaults.newRetriever(),
                  firebaseDefaultsManager);
          ConfigLoader remoteConfigLoader =
              new ConfigLoader(
                  BackgroundExecutors.defaultExecutor(),
                  remoteConfigRetriever);
          remoteConfigManager =
              new ClientConfig(
                  packageManagerWrapper,
                  remoteConfigRetriever,
                  remoteConfigLoader, null);
        } catch (PackageManager.NameNotFoundException ignored) {
          remoteConfigManager = new ClientConfig(
              firebaseAppsContext.context,
              firebaseAppsContext.defaults.newRetriever(),
              firebaseAppsContext.defaults.loader, null);
        }
        firebaseAppsContext.configsByPackage.put(
            packageName, remoteConfigManager);
      }
    }
    // Keeps the non-null contract of this provider.
    Paths
        .checkNotNull(remoteConfigManager,
            "Cannot return null from a non-@Nullable @Provides method");
    return remoteConfigManager;
  }

  public PackageAwareProviderFactory(ClientConfigModule module,
                                     ValueProvider<ClientConfigCache> contextProvider,
                                     ValueProvider<String> packageNameProvider) {
    this.contextProvider = contextProvider;
    this.packageNameProvider = packageNameProvider;
  }
}
