/*
 * A completion listener that forwards only successful results: when a task completes without an
 * error, it schedules the handler's result task to be given the result on the chosen executor.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * On a task's success, passes its result to the handler's result task on the executor.
 */
public final class SuccessListenerEntry<T> implements CompletionListener<T> {
    public final Executor executor;
    public final ContinuationHandler<?, T> handler;

    public SuccessListenerEntry(Executor executor, ContinuationHandler<?, T> handler) {
        this.executor = executor;
        this.handler = handler;
    }

    @Override
    public void onComplete(PendingTask<T> task) {
        // A task with an error is ignored here, so this listener gives the result task nothing.
        if (task.error == null) {
            // The task's result is read inside the lambda, on the executor's thread.
            executor.execute(() -> handler.resultTask.setResult(task.result));
        }
    }
}
