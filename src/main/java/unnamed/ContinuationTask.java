/*
 * Bridges a finished task to a listener's completion source, so an exception thrown by the
 * continuation becomes the source's error instead of escaping on the executor's thread.
 */
package unnamed;

/**
 * Runs a listener's continuation on a finished task and finishes the listener's task with its value
 * or with the exception it threw.
 */
public final class ContinuationTask<T, R> implements Runnable {
    public final ContinuationExecutor<T, R> listener;
    public final PendingTask<T> task;

    public ContinuationTask(ContinuationExecutor<T, R> listener, PendingTask<T> task) {
        this.listener = listener;
        this.task = task;
    }

    @Override
    public void run() {
        R value;
        try {
            // Only Exception is caught, so Errors still propagate. After a throw, the return skips
            // setResult, so the source is finished only once.
            value = listener.continuation.then(task);
        } catch (Exception e) {
            listener.completionSource.setError(e);
            return;
        }
        listener.completionSource.setResult(value);
    }
}
