// Stand-in for the ad SDK's task that creates an ad loader builder: always creates it locally
// through the client factory.
package unnamed;

import android.content.Context;

public class AdLoaderBuilderTask {
    public final AdLoaderClientFactory clientFactory;
    public final Context context;
    public final String adUnitId;
    public final MediationAdapterCreator adapterCreator;

    public AdLoaderBuilderTask(AdLoaderClientFactory clientFactory, Context context, String adUnitId,
                               MediationAdapterCreator adapterCreator) {
        this.clientFactory = clientFactory;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    public Object create(Context context, boolean remote) {
        return clientFactory.newAdLoaderBuilder(context, adUnitId, adapterCreator);
    }
}
