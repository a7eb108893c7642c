/*
 * Both methods pass straight through to the task inherited from TaskSource.
 */
package unnamed;

/**
 * Finishes its task with a result or an error.
 */
public class TaskCompletionHolder<T> extends TaskSource<T> {
    public void setResult(T result) {
        task.setResult(result);
    }

    public void setError(Exception error) {
        task.setError(error);
    }
}
