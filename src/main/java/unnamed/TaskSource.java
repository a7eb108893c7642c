package unnamed;

public class TaskSource<TResult> {

    public final PendingTask<TResult> taskSource = new PendingTask<TResult>();

    public TaskSource(){}
}
