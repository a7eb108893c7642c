// Stand-in for the ad SDK's HTTP cache client: the service that removes cached urls, and its executor.
package unnamed;

import java.util.concurrent.Executor;

public class HttpCacheClient {
    public interface Service {
        PendingResult removeUrl(String poolKey);
    }

    public final Service service;
    public final Executor executor;

    public HttpCacheClient(Service service, Executor executor) {
        this.service = service;
        this.executor = executor;
    }
}
