// Stand-in for the ad SDK's request summary.
package unnamed;

public final class RequestSummaryImpl implements RequestSummary {
    public final AdRequestInfo request;
    public final String requestId;
    public final int version;
    public final String label;
    public final RequestExtras extras;

    public RequestSummaryImpl(AdRequestInfo request, String requestId, int version, String label, RequestExtras extras) {
        this.request = request;
        this.requestId = requestId;
        this.version = version;
        this.label = label;
        this.extras = extras;
    }
}
