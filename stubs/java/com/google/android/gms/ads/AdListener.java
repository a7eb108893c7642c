// Stand-in for the ad SDK's ad event listener: the stand-in loads call onAdLoaded when they
// complete.
package com.google.android.gms.ads;

/**
 * The SDK's AdListener also has onAdFailedToLoad, onAdOpened and onAdClosed.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }
}
