// Stand-in for the measurement service's upload store: ready once the controller is initialized.
package unnamed;

public class UploadStore extends UploadComponent {
    public UploadStore(UploadController owner) {
        super(owner);
    }

    public void ensureReady() {
        Paths.checkState(owner.initialized);
    }
}
