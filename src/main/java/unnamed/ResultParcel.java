/*
 * Keeps the four decoded values as final fields; nothing here checks them, and field2 is stored as
 * given, null included.
 */
package unnamed;

/** The values that ResultParcelCreator reads: field 1000 is the version, then fields 1, 2, 3. */
public final class ResultParcel {
    public final int versionCode;
    public final int field1;
    public final String field2;
    public final int field3;

    public ResultParcel(int versionCode, int field1, String field2, int field3) {
        this.versionCode = versionCode;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }
}
