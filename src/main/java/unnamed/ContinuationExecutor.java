/*
 * Completion listener that, when a task finishes, schedules a ContinuationTask on its executor
 * with itself and the finished task. That task thereby gets the continuation and completion source
 * held here; onComplete itself only schedules.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ContinuationExecutor<TResult, TContinuationResult> implements CompletionListener<TResult> {
  public final Executor executor;
  public final TaskContinuation<TResult, TContinuationResult> continuation;
  public final TaskCompletionHolder<TContinuationResult> completionSource;

  @Override
  public final void onComplete(PendingTask<TResult> task) {
    this.executor.execute(
        new ContinuationTask(this, task));
  }

  public ContinuationExecutor(Executor executor,
                              TaskContinuation<TResult, TContinuationResult> continuation,
                              TaskCompletionHolder<TContinuationResult> completionSource) {
    this.executor = executor;
    this.continuation = continuation;
    this.completionSource = completionSource;
  }
}
