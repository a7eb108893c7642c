// Stand-in for the ad SDK's loader backend: parses a server response into an ad.
package unnamed;

public interface AdLoaderBackend<AdT> {
    PendingResult<AdT> parseResponse(PendingResult<String> response);

    AdFuture<AdT> toAdFuture(PendingResult<AdT> ad);
}
