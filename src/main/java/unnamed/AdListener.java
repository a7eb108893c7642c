/*
 * Handles the preview screen's Facebook interstitial by writing one log line through Paths.logInfo
 * once the ad has loaded. The activity is stored when the listener is built, and onAdLoaded does
 * not read it.
 */
package unnamed;

import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.PreviewActivity;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * The preview's Facebook interstitial events: logs the load.
 */
public class AdListener implements InterstitialAdListener {
    public final PreviewActivity activity;

    public AdListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        Paths.logInfo("Preview Facebook interstitial loaded");
    }
}
