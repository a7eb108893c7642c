/*
 * Pairs an executor with the retriever it loads through; both are fixed at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Loads config through its retriever on its executor.
 */
public class ConfigLoader {
    public final Executor executor;
    public final ConfigRetriever retriever;

    public ConfigLoader(Executor executor, ConfigRetriever retriever) {
        this.executor = executor;
        this.retriever = retriever;
    }
}
