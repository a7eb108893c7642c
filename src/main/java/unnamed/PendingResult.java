package unnamed;

import java.util.concurrent.Executor;

/**
 * A task whose result a continuation reads.
 */
public interface PendingResult<T> {
    /** The result; a failed task throws ExecutionFailure around its error. */
    T getResult();

    /** Runs the listener on the executor once the task has finished. */
    void addListener(Runnable listener, Executor executor);
}
