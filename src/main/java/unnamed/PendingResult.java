package unnamed;

/**
 * A task whose result a continuation reads.
 */
public interface PendingResult<T> {
    /** The result; a failed task throws ExecutionFailure around its error. */
    T getResult();
}
