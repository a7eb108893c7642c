/*
 * Extends the Google Mobile Ads AdListener for the home interstitial and overrides only
 * onAdLoaded, which logs. Every other event keeps AdListener's default, which does nothing.
 */
package unnamed;

import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.adcontent.HomeActivity;

import com.google.android.gms.ads.AdListener;

/**
 * Home's interstitial events: logs the load; the creations button shows the ad.
 */
public class HomeInterstitialListener extends AdListener {
    public final HomeActivity activity;

    public HomeInterstitialListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Paths.logInfo("Home interstitial loaded");
    }
}
