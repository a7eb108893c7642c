// Stand-in for the ad SDK's cached load: its result is already there.
package unnamed;

public final class CachedRequest<R> {
    private final R result;

    public CachedRequest(R result) {
        this.result = result;
    }

    public R result() {
        return result;
    }
}
