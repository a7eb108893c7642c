/*
 * Stores one named attribute as a plain value object: a version code, the name, a timestamp, an
 * origin, and a value held in whichever of the four boxed fields matches its type.
 */
package unnamed;

/** A named value with its time and origin; one of the value fields is set, the others null. */
public final class AttributeRecord {
    public final int versionCode;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Float floatValue;
    public final String stringValue;
    public final String origin;
    public final Double doubleValue;

    /**
     * Stores its arguments as given and checks nothing, so the rule that only one value is set is
     * up to the caller; a reader finds the value by testing each value field for null.
     */
    public AttributeRecord(int versionCode, String name, long timestamp, Long longValue, Float floatValue,
            String stringValue, String origin, Double doubleValue) {
        this.versionCode = versionCode;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        this.floatValue = floatValue;
        this.stringValue = stringValue;
        this.origin = origin;
        this.doubleValue = doubleValue;
    }
}
