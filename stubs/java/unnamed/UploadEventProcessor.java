// Stand-in for the measurement service's event processor (not an initialized component).
package unnamed;

public class UploadEventProcessor {
    public UploadEventProcessor(UploadController owner) {
    }
}
