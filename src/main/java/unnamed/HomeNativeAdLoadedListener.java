/*
 * Runs once for each native ad that loads on home: it inflates a fresh ad view, has HomeActivity
 * fill it from the ad, then swaps it into the container.
 */
package unnamed;

import android.widget.LinearLayout;

import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.R;
import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.adcontent.HomeActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Shows home's loaded native ad: inflates the native ad layout, fills it with populateAdView and
 * puts it in the native ad container in place of any earlier ad.
 */
public class HomeNativeAdLoadedListener implements LoadedNativeAd.OnLoadedListener {
    public final HomeActivity activity;
    public final LinearLayout container;

    public HomeNativeAdLoadedListener(HomeActivity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(LoadedNativeAd ad) {
        // Inflated without a parent, so the layout's root layout attributes are dropped and
        // addView later gives it the container's default layout params. A fresh view per ad keeps
        // an earlier ad's content from showing through.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        // Filled before it is attached, so the view appears with the ad's content already in
        // place.
        HomeActivity.populateAdView(activity, ad, adView);
        // Clearing first means the container only ever holds the latest ad: a second load replaces
        // the first instead of stacking below it.
        container.removeAllViews();
        container.addView(adView);
    }
}
