/*
 * Robolectric test that starts HomeActivity with background tasks run inline and the main looper
 * drained, then inspects the native ad view placed in native_ad_container. It expects one ad view
 * with a bound ad; headline, body and call-to-action text; an image instead of media; a collapsed
 * icon; and invisible price, store, rating and advertiser views.
 */
package animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.adcontent.HomeActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void homeShowsNativeAdFilledByPopulateAdViewWithMissingAssetsHidden() {
        // The update check gets a refused local connection instead of the store.
        HomeActivity.storeUrl = "http://127.0.0.1:1/details?id=";
        // Runs AsyncTask work on the calling thread, so the update check finishes during setup
        // instead of waiting on a background executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs every message that setup left on the main looper before the views are inspected.
        shadowOf(Looper.getMainLooper()).idle();

        LinearLayout container = home.findViewById(R.id.native_ad_container);
        // Exactly one child, so the ad view was added to the container only once.
        assertEquals(1, container.getChildCount());
        // The cast fails the test if the child is any other view type.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) container.getChildAt(0);
        assertNotNull(adView.nativeAd);
        // Checks that the headline view was registered with the ad view, not just present in its
        // layout.
        assertSame(adView.findViewById(R.id.ad_headline), adView.getHeadlineView());
        assertEquals("Test ad", ((TextView) adView.getHeadlineView()).getText().toString());
        // The expected body is built from the admob_native string resource, so it follows any
        // change to that resource.
        assertEquals("A test ad for " + home.getString(R.string.admob_native),
                ((TextView) adView.getBodyView()).getText().toString());
        assertEquals("Open", ((TextView) adView.getCallToActionView()).getText().toString());
        // No video: the image shows and the media view is gone.
        assertEquals(View.GONE, adView.findViewById(R.id.ad_media).getVisibility());
        ImageView image = adView.findViewById(R.id.ad_image);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertNotNull(image.getDrawable());
        // No icon collapses; no price, store, rating or advertiser keeps the space.
        assertEquals(View.GONE, adView.getIconView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getPriceView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getStoreView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getStarRatingView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getAdvertiserView().getVisibility());
    }
}
