/*
 * A mutable holder with a single untyped value field, null until it is set.
 */
package unnamed;

public class ReportedValue {
    public Object value;
}
