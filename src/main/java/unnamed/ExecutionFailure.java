/*
 * Unchecked, so reading a failed result needs no throws clause; getCause returns the task's error.
 */
package unnamed;

/**
 * Thrown when a failed task's result is read; the task's error is the cause.
 */
public class ExecutionFailure extends RuntimeException {
    public ExecutionFailure(Throwable cause) {
        super(cause);
    }
}
