/*
 * Keeps the context and the default module together with a map from package name to ClientConfig.
 * The map starts empty and callers fill it.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The context, the defaults and the config built for each package name.
 */
public class ClientConfigCache {
    public final Context context;
    public final ClientConfigModule defaults;
    /**
     * Keyed by package name; a package with no entry falls back to defaults.
     */
    public final Map<String, ClientConfig> configsByPackage = new HashMap<>();

    public ClientConfigCache(Context context, ClientConfigModule defaults) {
        this.context = context;
        this.defaults = defaults;
    }
}
