/*
 * Callback interface that accepts one ReportedValue.
 */
package unnamed;

public interface ValueListener {

    void accept( final ReportedValue value );
}
