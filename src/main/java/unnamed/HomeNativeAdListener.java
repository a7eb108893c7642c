/*
 * Extends the Google Mobile Ads AdListener for home's native ad and overrides only onAdLoaded,
 * which writes a log line. Failures, clicks and other events keep AdListener's empty defaults.
 */
package unnamed;

import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.adcontent.HomeActivity;

import com.google.android.gms.ads.AdListener;

/**
 * Home's native ad events: logs that the ad loaded (HomeNativeAdLoadedListener shows it).
 */
public class HomeNativeAdListener extends AdListener {
    public final HomeActivity activity;

    public HomeNativeAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Paths.logInfo("Home native ad loaded");
    }
}
