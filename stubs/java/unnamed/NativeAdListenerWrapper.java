// Stand-in for the ad SDK's wrapper that hands a loaded native ad to the app's listener.
package unnamed;

public class NativeAdListenerWrapper {
    public final LoadedNativeAd.OnLoadedListener listener;

    public NativeAdListenerWrapper(LoadedNativeAd.OnLoadedListener listener) {
        this.listener = listener;
    }

    public void onAdLoaded(LoadedNativeAd ad) {
        listener.onNativeAdLoaded(ad);
    }
}
