// Stand-in for the ad SDK's cache removal error, with its code.
package unnamed;

public class CacheRemovalException extends Exception {
    public final int code;

    public CacheRemovalException(String message, int code) {
        super(message);
        this.code = code;
    }
}
