/*
 * Pairs a continuation whose result is itself a pending task with the PendingResultImpl that
 * receives that task's outcome. The success, failure and completion entries all reach it through
 * resultTask.
 */
package unnamed;

/**
 * A continuation that returns a task, and the task that gets that task's outcome.
 */
public final class ContinuationHandler<T, R> {
    public final TaskContinuation<T, PendingResult<R>> continuation;
    public final PendingResultImpl<R> resultTask;

    public ContinuationHandler(TaskContinuation<T, PendingResult<R>> continuation, PendingResultImpl<R> resultTask) {
        this.continuation = continuation;
        this.resultTask = resultTask;
    }
}
