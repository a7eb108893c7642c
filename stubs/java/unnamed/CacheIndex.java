// Stand-in for the ad SDK's cache index: entries by key, in memory.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CacheIndex {
    public final Map<CacheKey, CacheEntry> entries = new HashMap<>();

    public CacheEntry find(CacheKey key) {
        return entries.get(key);
    }
}
