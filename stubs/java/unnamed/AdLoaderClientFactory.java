// Stand-in for the ad SDK's client factory: makes the local ad loader builder (no remote service).
package unnamed;

import android.content.Context;

public class AdLoaderClientFactory {

    public RemoteAdLoaderBuilder newAdLoaderBuilder(Context context, String adUnitId, MediationAdapterCreator adapterCreator) {
        return new RemoteAdLoaderBuilder(context, adUnitId);
    }
}
