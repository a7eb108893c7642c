/*
 * Single-method interface; then receives the finished task and may throw any Exception.
 */
package unnamed;

/**
 * Work that runs on a finished task and returns the next value.
 */
public interface TaskContinuation<T, R> {
    R then(PendingResult<T> task) throws Exception;
}
