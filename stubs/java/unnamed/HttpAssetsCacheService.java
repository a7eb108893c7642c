// Stand-in for the ad services' HTTP assets cache binder interface (no calls are made on it here).
package unnamed;

import android.os.IInterface;

public interface HttpAssetsCacheService extends IInterface {
}
