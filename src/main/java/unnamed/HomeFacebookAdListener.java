/*
 * Receives the home screen's Facebook interstitial events and handles only the load, writing one
 * line through Paths.logInfo. The ad stays unshown here.
 */
package unnamed;

import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.adcontent.HomeActivity;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Home's Facebook interstitial events: logs the load; the crop result shows the ad.
 */
public class HomeFacebookAdListener implements InterstitialAdListener {
    /**
     * Stored when the listener is built; onAdLoaded does not read it.
     */
    public final HomeActivity activity;

    public HomeFacebookAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        Paths.logInfo("Home Facebook interstitial loaded");
    }
}
