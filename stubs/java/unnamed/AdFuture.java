// Stand-in for the ad SDK's future of a loaded ad.
package unnamed;

public class AdFuture<T> extends ListenableFutureBase<T> {
}
