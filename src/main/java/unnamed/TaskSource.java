/*
 * Holder that creates and owns one pending task for a result.
 */
package unnamed;

public class TaskSource<TResult> {

    public final PendingTask<TResult> task = new PendingTask<TResult>();

    public TaskSource(){}
}
