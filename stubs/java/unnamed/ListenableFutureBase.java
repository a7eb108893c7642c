// Stand-in for the ad SDK's future base: the project's PendingTask, so these futures are its tasks.
package unnamed;

public class ListenableFutureBase<T> extends PendingTask<T> {
}
