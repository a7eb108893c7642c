// Stand-in for the ad services' binder client base: binds nothing; the binder a host sets becomes
// the service through the subclass's asInterface.
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class ServiceClientBase {
    public IBinder binder;

    public ServiceClientBase(Context context, Looper looper, int serviceId, ClientCallbacks.ConnectionCallbacks callbacks,
            ClientCallbacks.ConnectionFailedListener failedListener) {
    }

    public abstract IInterface asInterface(IBinder binder);

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public IInterface getServiceInterface() {
        return asInterface(binder);
    }
}
