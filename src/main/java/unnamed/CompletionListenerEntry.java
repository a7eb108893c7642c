/*
 * Serves as the completion entry among a handler's success, failure and completion entries.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * On any finish, lets the handler's result task run its queued listeners on the executor. The
 * outcome itself arrives through the success and failure entries queued before this one.
 */
public final class CompletionListenerEntry<T> implements CompletionListener<T> {
    public final Executor executor;
    public final ContinuationHandler<?, T> handler;

    public CompletionListenerEntry(Executor executor, ContinuationHandler<?, T> handler) {
        this.executor = executor;
        this.handler = handler;
    }

    @Override
    public void onComplete(PendingTask<T> task) {
        // The task argument is not read. The method reference is bound to resultTask when this
        // line runs, and flushIfComplete then runs on the executor's thread rather than the
        // caller's.
        executor.execute(handler.resultTask::flushIfComplete);
    }
}
