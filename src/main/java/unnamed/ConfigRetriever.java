/*
 * Links to an optional base retriever and a package's defaults. Either reference may be null,
 * since ClientConfigModule.newRetriever passes null for both.
 */
package unnamed;

/**
 * Reads config from a base retriever and a package's defaults; the module's default one has neither.
 */
public class ConfigRetriever {
    public final ConfigRetriever base;
    public final DefaultsManager defaults;

    public ConfigRetriever(ConfigRetriever base, DefaultsManager defaults) {
        this.base = base;
        this.defaults = defaults;
    }
}
