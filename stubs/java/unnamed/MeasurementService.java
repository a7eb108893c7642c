// Stand-in for the measurement service's binder interface.
package unnamed;

import android.os.RemoteException;

public interface MeasurementService {
    void setConditionalUserProperty(ConditionalUserProperty property, AppMetadata metadata) throws RemoteException;

    void setConditionalUserProperty(ConditionalUserProperty property) throws RemoteException;
}
