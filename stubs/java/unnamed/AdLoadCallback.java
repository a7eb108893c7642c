// Stand-in for the ad SDK's app-open load callback.
package unnamed;

public interface AdLoadCallback {
    void onAdLoaded(AppOpenAd ad);

    void onLoadFailed();
}
