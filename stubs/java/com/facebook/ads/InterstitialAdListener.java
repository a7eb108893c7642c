// Stand-in for the Facebook ad SDK's interstitial listener: told when a load completes.
package com.facebook.ads;

/**
 * The SDK's listener also has onError and the displayed and dismissed callbacks.
 */
public interface InterstitialAdListener {
    void onAdLoaded(InterstitialAd ad);
}
