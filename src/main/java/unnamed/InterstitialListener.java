/*
 * Receives interstitial ad events for the creations screen. Of AdListener's callbacks only
 * onAdLoaded is overridden, and it just logs an info line through Paths under the Ads tag.
 */
package unnamed;

import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.CreationActivity;

import com.google.android.gms.ads.AdListener;

/**
 * The creations screen's interstitial events: logs the load; playing a creation shows the ad.
 */
public class InterstitialListener extends AdListener {
    public final CreationActivity activity;

    public InterstitialListener(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Paths.logInfo("Creations interstitial loaded");
    }
}
