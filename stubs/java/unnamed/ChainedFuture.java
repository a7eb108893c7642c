// Stand-in for the ad SDK's fluent future: finishes as the future it follows, or as the future a
// step makes from a value (or from a caught error).
package unnamed;

import java.util.concurrent.Executor;

public class ChainedFuture<T> extends ListenableFutureBase<T> {
    public static <T> ChainedFuture<T> from(PendingResult<T> future) {
        return new ChainedFuture<T>().follow(future);
    }

    public ChainedFuture transformAsync(AsyncTransform step, Executor executor) {
        return chain(this, null, step, executor);
    }

    /** The step runs on the input's value when failureType is null, else on its error of that type. */
    static ChainedFuture chain(PendingResult input, Class<?> failureType, AsyncTransform step, Executor executor) {
        ChainedFuture out = new ChainedFuture();
        input.addListener(() -> {
            Object value = null;
            Throwable error = null;
            try {
                value = input.getResult();
            } catch (ExecutionFailure e) {
                error = e.getCause();
            }
            boolean run = failureType == null ? error == null : failureType.isInstance(error);
            try {
                out.follow(run ? step.apply(error == null ? value : error) : input);
            } catch (Exception e) {
                out.setError(e);
            }
        }, executor);
        return out;
    }

    ChainedFuture<T> follow(PendingResult<T> source) {
        source.addListener(() -> {
            try {
                setResult(source.getResult());
            } catch (ExecutionFailure e) {
                setError((Exception) e.getCause());
            }
        }, Runnable::run);
        return this;
    }
}
