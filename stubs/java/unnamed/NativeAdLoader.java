// Stand-in for the ad SDK's native ad loader: no network; a load completes on the main looper with
// a test ad that names the loader's ad unit id, handed to the builder's native ad listener, then its ad
// listener.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAdLoader {
    public final Context context;
    public final RemoteAdLoaderBuilder loader;

    public NativeAdLoader(Context context, RemoteAdLoaderBuilder loader) {
        this.context = context;
        this.loader = loader;
    }

    public void loadAd(final AdRequestSpec request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                NativeAdImpl ad = new NativeAdImpl(request, loader.adUnitId);
                if (loader.nativeAdListener != null) {
                    loader.nativeAdListener.onAdLoaded(ad);
                }
                if (loader.adListener != null) {
                    loader.adListener.onAdLoaded();
                }
            }
        });
    }
}
