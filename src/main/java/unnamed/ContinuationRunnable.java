/*
 * Runs a continuation on a task and passes any failure to the handler's resultTask. If the
 * continuation succeeds, the handler is attached as listener to the task the continuation
 * returned.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ContinuationRunnable
implements Runnable {
	public final PendingResult task;
	public final ContinuationHandler handler;

	public ContinuationRunnable(ContinuationHandler handler, PendingResult task) {
		this.handler = handler;
		this.task = task;
	}

	@Override
	public final void run() {
		PendingResult next;
		try {
			next = (PendingResult)this.handler.continuation.then(this.task);
		}
		catch (ExecutionFailure failure) {
			// An ExecutionFailure that wraps an Exception is unwrapped, so the cause, not the
			// wrapper, becomes the error.
			if (failure.getCause() instanceof Exception) {
				this.handler.resultTask.setError((Exception)failure.getCause());
				return;
			}
			this.handler.resultTask.setError(failure);
			return;
		}
		catch (Exception exception) {
			this.handler.resultTask.setError(exception);
			return;
		}
		// A null result is reported as an error rather than left to fail later.
		if (next == null) {
			this.handler.resultTask.setError(new NullPointerException("Continuation returned null"));
			return;
		}
		Executor executor = TaskRunners.defaultExecutor;
		// The returned task must be a PendingResultImpl, or this cast throws. Success, failure and
		// completion entries are added in that order, and each add is followed by flushIfComplete.
		PendingResultImpl pending = (PendingResultImpl)next;
		pending.listenerQueue.add(new SuccessListenerEntry(executor, handler));
		pending.flushIfComplete();
		pending.listenerQueue.add(new FailureListenerEntry(executor, handler));
		pending.flushIfComplete();
		pending.listenerQueue.add(new CompletionListenerEntry(executor, handler));
		pending.flushIfComplete();
	}
}
