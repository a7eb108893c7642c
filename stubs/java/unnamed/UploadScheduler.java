// Stand-in for the measurement service's upload scheduler.
package unnamed;

public class UploadScheduler extends UploadComponent {
    public UploadScheduler(UploadController owner) {
        super(owner);
    }
}
