// Stand-in for the ad SDK's already finished futures: one with a value, Failed with an error.
package unnamed;

public class ImmediateFuture<T> extends ListenableFutureBase<T> {
    public ImmediateFuture(T value) {
        setResult(value);
    }

    public static final class Failed<T> extends ListenableFutureBase<T> {
        public Failed(Exception error) {
            setError(error);
        }
    }
}
