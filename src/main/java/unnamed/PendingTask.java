/*
 * A task completes through setResult or setError. Each marks the task complete and drains the
 * listener queue. addListener also drains after adding, so a listener added after completion still
 * runs at once. poll removes each queued listener, so each one is called once.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

/**
 * A task that finishes once, with a result or an error, and then tells each queued listener.
 */
public class PendingTask<T> implements PendingResult<T> {
    public final Queue<CompletionListener<T>> listenerQueue = new ConcurrentLinkedQueue<>();
    public volatile boolean complete;
    public T result;
    public Exception error;

    public void setResult(T result) {
        this.result = result;
        complete = true;
        flushIfComplete();
    }

    public void setError(Exception error) {
        this.error = error;
        complete = true;
        flushIfComplete();
    }

    /** Once complete, hands this task to every queued listener, each once. */
    public void flushIfComplete() {
        if (!complete) {
            return;
        }
        CompletionListener<T> listener;
        while ((listener = listenerQueue.poll()) != null) {
            listener.onComplete(this);
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // Wraps the Runnable so that completion only schedules it on the executor, where the
        // listener itself then runs.
        listenerQueue.add(task -> executor.execute(listener));
        flushIfComplete();
    }

    @Override
    public T getResult() {
        // An error takes precedence over any result that was also set.
        if (error != null) {
            throw new ExecutionFailure(error);
        }
        return result;
    }
}
