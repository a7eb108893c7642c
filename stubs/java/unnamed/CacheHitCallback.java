// Stand-in for the ad SDK's cache-hit report: nothing to send without a network.
package unnamed;

public final class CacheHitCallback implements FutureListener {
    public CacheHitCallback(CacheComponent component) {
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
    }
}
