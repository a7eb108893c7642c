// Stand-in for the ad services' remote client base: the ServiceClientBase under other names.
package unnamed;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

public abstract class RemoteServiceClient extends ServiceClientBase {
    public RemoteServiceClient(Context context, Looper looper, int serviceId, ServiceConnections.ConnectedListener connected,
            ServiceConnections.FailedListener failed) {
        super(context, looper, serviceId, connected, failed);
    }

    public abstract String serviceDescriptor();

    public abstract String startServiceAction();

    @Override
    public final String getServiceDescriptor() {
        return serviceDescriptor();
    }

    @Override
    public final String getStartServiceAction() {
        return startServiceAction();
    }

    public final IInterface service() {
        return getServiceInterface();
    }
}
