/*
 * Binder client for a remote HTTP assets cache service. The parent class connects using the
 * descriptor and start action given here. asInterface turns the binder it receives into a
 * HttpAssetsCacheService. It uses the in-process implementation when the binder has one and
 * otherwise wraps the binder in a proxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class HttpAssetsCacheClient extends RemoteServiceClient {
    public HttpAssetsCacheClient(Context context, Looper looper, ServiceConnections.ConnectedListener connectedListener, ServiceConnections.FailedListener failedListener) {
        // The context is resolved before it is handed to the parent. The other arguments pass
        // through unchanged.
        super(AppContexts.resolve(context), looper, 166, connectedListener, failedListener);
    }

    public final HttpAssetsCacheService getHttpCacheService() {
        // The parent's service object is cast, so it must have come from asInterface.
        return (HttpAssetsCacheService) super.service();
    }

    @Override
    public final IInterface asInterface(IBinder binder) {
        // A null binder yields no interface.
        if (binder == null) {
            return null;
        } else {
            // queryLocalInterface returns an object only when the binder lives in this process
            // under this descriptor. Otherwise calls must cross the binder through the proxy.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
            if (local instanceof HttpAssetsCacheService) {
                return (HttpAssetsCacheService) local;
            }
            return new HttpAssetsCacheServiceProxy(binder);
        }
    }

    @Override
    public final String serviceDescriptor() {
        return "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService";
    }

    @Override
    public final String startServiceAction() {
        return "com.google.android.gms.ads.service.HTTP";
    }
}
