/*
 * Provides a ClientConfig for the package name supplied by a provider, building one per package on
 * first request and caching it in the shared ClientConfigCache. A null package name gets a fresh
 * default config on every call and is never cached. A package that fails verification falls back
 * to a default config, which is cached under its name just like a successful one.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageAwareProviderFactory implements InstanceFactory {
  public final ValueProvider<ClientConfigCache> cacheProvider;
  public final ValueProvider<String> packageNameProvider;

  @Override
  public final Object get() {
    ClientConfig config;
    ClientConfigCache cache = cacheProvider.get();
    String packageName = packageNameProvider.get();
    if (packageName == null) {
      config = new ClientConfig(
          cache.context,
          cache.defaults.newRetriever(),
          cache.defaults.loader, null);
    } else {
      if (cache.configsByPackage.containsKey(packageName)) {
        config = cache.configsByPackage.get(packageName);
      } else {
        Context context = cache.context;
        // The checker prefers the application context and falls back to the given context when
        // there is none.
        Context applicationContext =
            context.getApplicationContext();
        PackageChecker packageChecker = new PackageChecker(
            ((applicationContext != null)
                ? applicationContext : context));
        try {
          packageChecker.verifyPackage(packageName);
          DefaultsManager defaultsManager =
              new DefaultsManager();
          // Package-specific defaults are loaded first, then combined with a new default
          // retriever.
          defaultsManager.load(cache.context, packageName, false);
          ConfigRetriever retriever =
              new
                  ConfigRetriever(cache.defaults.newRetriever(),
                  defaultsManager);
          ConfigLoader loader =
              new ConfigLoader(
                  BackgroundExecutors.defaultExecutor(),
                  retriever);
          config =
              new ClientConfig(
                  packageChecker,
                  retriever,
                  loader, null);
        } catch (PackageManager.NameNotFoundException ignored) {
          // Any NameNotFoundException thrown in the try block leads to this default config.
          config = new ClientConfig(
              cache.context,
              cache.defaults.newRetriever(),
              cache.defaults.loader, null);
        }
        // Caching follows both outcomes, so later calls for this package reuse the same config.
        cache.configsByPackage.put(
            packageName, config);
      }
    }
    Paths
        .checkNotNull(config,
            "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }

  public PackageAwareProviderFactory(ClientConfigModule module,
                                     ValueProvider<ClientConfigCache> cacheProvider,
                                     ValueProvider<String> packageNameProvider) {
    this.cacheProvider = cacheProvider;
    this.packageNameProvider = packageNameProvider;
  }
}
