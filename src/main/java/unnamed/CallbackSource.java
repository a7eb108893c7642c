/*
 * Keeps the ReportedValue given at construction in a final field, so the reference cannot be
 * reassigned.
 */
package unnamed;

/**
 * Holds the value that PresenterCallback hands on.
 */
public class CallbackSource {
    public final ReportedValue state;

    public CallbackSource(ReportedValue state) {
        this.state = state;
    }
}
