// Stand-in for the ad SDK's step when the service call failed: the cache counts as unavailable.
package unnamed;

public enum ExecutionFallback implements AsyncTransform {
    INSTANCE;

    @Override
    public PendingResult apply(Object error) {
        return new ImmediateFuture.Failed<>(new CacheUnavailableException(1));
    }
}
