// Stand-in for the measurement service's upload controller: its components and their counts;
// no network, so scheduling an upload sends nothing.
package unnamed;

public class UploadController {
    public final MeasurementApp app;
    public UploadDependencies metadataSource;
    public UploadStore store;
    public UploadScheduler scheduler;
    public UploadSessionTracker sessionTracker;
    public UploadNetworkMonitor networkMonitor;
    public UploadEventProcessor eventProcessor;
    public int initializedComponents;
    public int expectedComponents;
    public boolean initialized;

    public UploadController(MeasurementApp app) {
        this.app = app;
    }

    public UploadStore storage() {
        return store;
    }

    public void scheduleUpload() {
    }
}
