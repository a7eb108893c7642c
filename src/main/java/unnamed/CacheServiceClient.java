/*
 * Service client that binds to the cache service through its start action and turns the returned
 * binder into a CacheService. When the binder's local interface is already a CacheService it is
 * used directly; otherwise calls go through a proxy over the binder.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CacheServiceClient extends ServiceClientBase {
  public CacheServiceClient(Context context, Looper looper, ClientCallbacks.ConnectionCallbacks callbacks,
                            ClientCallbacks.ConnectionFailedListener connectionFailedListener) {
    super(PackageChecker.contextFor(context), looper, 123, callbacks, connectionFailedListener);
  }

  @Override
  public final IInterface asInterface(IBinder serviceBinder) {
    if (serviceBinder == null) {
      return null;
    }
    IInterface iInterface =
        serviceBinder.queryLocalInterface(
            "com.google.android.gms.ads.internal.cache.ICacheService");
    // queryLocalInterface returns an object only when the binder lives in this process; across
    // processes it returns null and the proxy is built.
    if (iInterface instanceof CacheService) {
      return (CacheService) iInterface;
    }
    return new CacheServiceProxy(serviceBinder);
  }

  @Override
  public final String getServiceDescriptor() {
    return "com.google.android.gms.ads.internal.cache.ICacheService";
  }

  @Override
  public final String getStartServiceAction() {
    return "com.google.android.gms.ads.service.CACHE";
  }

  public final CacheService getService() {
    return (CacheService) super.getServiceInterface();
  }
}
