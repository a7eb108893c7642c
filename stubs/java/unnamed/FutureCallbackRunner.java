// Stand-in for the ad SDK's callback runner: tells the callback a finished future's value or error.
package unnamed;

public final class FutureCallbackRunner<T> implements Runnable {
    public final PendingResult<T> future;
    public final FutureListener callback;

    public FutureCallbackRunner(PendingResult<T> future, FutureListener callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        T value;
        try {
            value = future.getResult();
        } catch (ExecutionFailure e) {
            callback.onFailure(e.getCause());
            return;
        }
        callback.onSuccess(value);
    }
}
