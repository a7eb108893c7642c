package unnamed;

/**
 * Finishes its task with a result or an error.
 */
public class TaskCompletionHolder<T> extends TaskSource<T> {
    public void setResult(T result) {
        taskSource.setResult(result);
    }

    public void setError(Exception error) {
        taskSource.setError(error);
    }
}
