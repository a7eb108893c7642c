// Stand-in for the measurement service's client: the connected service, if any, and its logger.
package unnamed;

import android.os.RemoteException;
import android.os.SystemClock;

public class MeasurementServiceClient {
    public MeasurementService service;
    public long lastActivity;
    private final MeasurementLogger logger = new MeasurementLogger();

    public MeasurementLogger logger() {
        return logger;
    }

    public void sendToService(MeasurementService service, ConditionalUserProperty property, AppMetadata metadata) {
        try {
            service.setConditionalUserProperty(property, metadata);
        } catch (RemoteException e) {
            logger.error.log("Failed to send conditional user property to the service", e);
        }
    }

    public void recordServiceActivity() {
        lastActivity = SystemClock.elapsedRealtime();
    }
}
