/*
 * Builds one ConfigLoader on the shared background executor, around a retriever that has neither a
 * base nor package defaults.
 */
package unnamed;

/**
 * The default retriever and loader, used where a package has no config of its own.
 */
public class ClientConfigModule {
    public final ConfigLoader loader = new ConfigLoader(BackgroundExecutors.defaultExecutor(), newRetriever());

    /**
     * Each call makes a fresh retriever.
     */
    public ConfigRetriever newRetriever() {
        return new ConfigRetriever(null, null);
    }
}
