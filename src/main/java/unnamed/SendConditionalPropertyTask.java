/*
 * Runnable that sends a conditional user property to the measurement service held by its owner.
 * With no service bound, it logs that the data is discarded and stops. In forService mode it
 * passes the property to the owner's sendToService, or null when clearValue is set. Otherwise it
 * calls the service directly, adding the callback only when propertyData has an empty app id, and
 * logs any RemoteException. When the task does not stop early, it finishes by recording service
 * activity on the owner.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

public final class SendConditionalPropertyTask implements Runnable {
    public final boolean forService;
    public final boolean clearValue;
    public final ConditionalUserProperty propertyData;
    public final ConditionalUserProperty property;
    public final AppMetadata callback;
    public final MeasurementServiceClient owner;

    public SendConditionalPropertyTask(final MeasurementServiceClient owner, final boolean forService, final boolean clearValue, final ConditionalUserProperty property, final AppMetadata callback, final ConditionalUserProperty propertyData) {
        this.owner = owner;
        this.forService = forService;
        this.clearValue = clearValue;
        this.property = property;
        this.callback = callback;
        this.propertyData = propertyData;
    }

    @Override
    public final void run() {
        final MeasurementServiceClient owner = this.owner;
        // Read once into a local so the null check and the calls below use the same reference.
        final MeasurementService service = owner.service;
        if (service == null) {
            owner.logger().error.log("Discarding data. Failed to send conditional user property to service");
            // Returning here skips recordServiceActivity, so a missing service records no
            // activity.
            return;
        }
        if (this.forService) {
            ConditionalUserProperty property;
            if (this.clearValue) {
                // Sending null stands for clearing the value.
                property = null;
            }
            else {
                property = this.property;
            }
            owner.sendToService(service, property, this.callback);
        }
        else {
            try {
                // An empty or null app id selects the call that also takes the callback.
                if (TextUtils.isEmpty(this.propertyData.appId)) {
                    service.setConditionalUserProperty(this.property, this.callback);
                }
                else {
                    service.setConditionalUserProperty(this.property);
                }
            }
            catch (RemoteException ex) {
                this.owner.logger().error.log("Failed to send conditional user property to the service", ex);
            }
        }
        // Reached after both branches, including when a RemoteException was logged.
        this.owner.recordServiceActivity();
    }
}
