// Stand-in for the ad services' cache service binder interface.
package unnamed;

import android.os.IInterface;

public interface CacheService extends IInterface {
    CacheEntry fetchFromCache(CacheRequest request);
}
