/*
 * Receives the finished task itself, so the listener reads the result or the error from it.
 */
package unnamed;

/**
 * Told once when a task it is queued on has finished.
 */
public interface CompletionListener<T> {
    void onComplete(PendingTask<T> task);
}
