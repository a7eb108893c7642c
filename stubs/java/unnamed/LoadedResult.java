// Stand-in for the ad SDK's loaded result: the details of the request it answered.
package unnamed;

public class LoadedResult<P extends ResultPayload> {
    private final RequestDetails details;

    public LoadedResult(RequestDetails details) {
        this.details = details;
    }

    public RequestDetails details() {
        return details;
    }
}
