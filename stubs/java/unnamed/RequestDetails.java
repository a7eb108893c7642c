// Stand-in for the ad SDK's request details.
package unnamed;

public final class RequestDetails {
    public final AdRequestInfo request;
    public final String requestId;
    public final RequestExtras extras;

    public RequestDetails(AdRequestInfo request, String requestId, RequestExtras extras) {
        this.request = request;
        this.requestId = requestId;
        this.extras = extras;
    }
}
