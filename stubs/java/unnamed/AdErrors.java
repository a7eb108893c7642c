// Stand-in for the ad SDK's error mapping: with no server errors here, a failure is an internal error.
package unnamed;

public final class AdErrors {
    public static final int INTERNAL_ERROR = 0;

    public static int fromThrowable(Throwable t) {
        return INTERNAL_ERROR;
    }
}
