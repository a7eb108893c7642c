/*
 * Acts as the failure entry among a handler's success, failure and completion entries. It reacts
 * only when the finished task has an error and does nothing on success.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * On a task's failure, passes its error to the handler's result task on the executor.
 */
public final class FailureListenerEntry<T> implements CompletionListener<T> {
    public final Executor executor;
    public final ContinuationHandler<?, T> handler;

    public FailureListenerEntry(Executor executor, ContinuationHandler<?, T> handler) {
        this.executor = executor;
        this.handler = handler;
    }

    @Override
    public void onComplete(PendingTask<T> task) {
        // A null error means success, which the success entry handles. The error is read on the
        // calling thread and passed to setError on the executor.
        if (task.error != null) {
            executor.execute(() -> handler.resultTask.setError(task.error));
        }
    }
}
