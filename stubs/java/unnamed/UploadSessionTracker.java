// Stand-in for the measurement service's session tracker.
package unnamed;

public class UploadSessionTracker extends UploadComponent {
    public UploadSessionTracker(UploadController owner) {
        super(owner);
    }
}
