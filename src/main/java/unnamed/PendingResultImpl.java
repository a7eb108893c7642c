package unnamed;

/**
 * The task type that continuations return; all of it is PendingTask's.
 */
public class PendingResultImpl<T> extends PendingTask<T> {
}
