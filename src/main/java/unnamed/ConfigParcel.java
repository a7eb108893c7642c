/*
 * Holds the eight values ConfigParcelCreator reads from a parcel. The constructor stores them as
 * given, with the byte and String arrays kept by reference.
 */
package unnamed;

/** The values that ConfigParcelCreator reads, fields 1 to 8 in id order. */
public final class ConfigParcel {
    public final boolean enabled;
    public final String url;
    public final int workSource;
    public final byte[] phas;
    public final String[] known;
    public final String[] whitelist;
    public final boolean onWifi;
    public final long waltAge;

    /**
     * Arguments follow field ids 1 to 8. Passing the two String arrays in swapped order still
     * compiles but mixes up known and whitelist.
     */
    public ConfigParcel(boolean enabled, String url, int workSource, byte[] phas, String[] known,
            String[] whitelist, boolean onWifi, long waltAge) {
        this.enabled = enabled;
        this.url = url;
        this.workSource = workSource;
        this.phas = phas;
        this.known = known;
        this.whitelist = whitelist;
        this.onWifi = onWifi;
        this.waltAge = waltAge;
    }
}
