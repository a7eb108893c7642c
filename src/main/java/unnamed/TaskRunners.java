/*
 * Holds a shared executor for listeners; the class has no instances.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskRunners {
    /** Runs each listener at once on the thread that finished the task. */
    public static final Executor defaultExecutor = Runnable::run;

    /**
     * Private, so the class cannot be instantiated.
     */
    private TaskRunners() {
    }
}
