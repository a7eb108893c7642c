// Stand-in for the ad SDK's loaded native ad: the assets that populateAdView reads; null where the
// ad lacks one.
package unnamed;

public abstract class LoadedNativeAd {

    public interface OnLoadedListener {
        void onNativeAdLoaded(LoadedNativeAd ad);
    }

    public abstract AdVideoController getVideoController();

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract Double getStarRating();

    public abstract String getAdvertiser();
}
