// Stand-in for the measurement service's upload component: counted as expected when made and as
// initialized when initialized.
package unnamed;

public class UploadComponent {
    public final UploadController owner;

    public UploadComponent(UploadController owner) {
        this.owner = owner;
        owner.expectedComponents++;
    }

    public void initialize() {
        owner.initializedComponents++;
    }
}
