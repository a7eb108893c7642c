// Stand-in for the ad services' HTTP assets cache proxy over a remote binder.
package unnamed;

import android.os.IBinder;

public final class HttpAssetsCacheServiceProxy extends BaseBinderProxy implements HttpAssetsCacheService {
    public HttpAssetsCacheServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
    }
}
