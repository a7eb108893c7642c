// Stand-in for the ad SDK's ad loader builder: no remote service; keeps the listeners and options,
// and is itself the loader that NativeAdLoader runs.
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public class RemoteAdLoaderBuilder {
    public final Context context;
    public final String adUnitId;
    public NativeAdListenerWrapper nativeAdListener;
    public NativeAdOptionsParcel nativeAdOptions;
    public AdListenerWrapper adListener;

    public RemoteAdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
        nativeAdOptions = options;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    public RemoteAdLoaderBuilder buildAdLoader() throws RemoteException {
        return this;
    }
}
