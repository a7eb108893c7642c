// Stand-in for the measurement service's network monitor.
package unnamed;

public class UploadNetworkMonitor extends UploadComponent {
    public UploadNetworkMonitor(UploadController owner) {
        super(owner);
    }
}
