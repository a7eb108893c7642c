// Stand-in for the ad SDK's step after a url removal: the service's answer is the result.
package unnamed;

public enum CacheRemovalStep implements AsyncTransform {
    INSTANCE;

    @Override
    public PendingResult apply(Object answer) {
        return FutureUtil.immediateFuture(answer);
    }
}
