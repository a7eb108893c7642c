/*
 * Bundles a context with the retriever and the loader that one package's config is read through.
 * All three references are fixed once the object is built.
 */
package unnamed;

import android.content.Context;

public final class ClientConfig {
    public final Context context;
    public final ConfigRetriever retriever;
    public final ConfigLoader loader;

    /** Callers pass null as the last argument; nothing reads it. */
    public ClientConfig(Context context, ConfigRetriever retriever, ConfigLoader loader, Object unused) {
        this.context = context;
        this.retriever = retriever;
        this.loader = loader;
    }
}
