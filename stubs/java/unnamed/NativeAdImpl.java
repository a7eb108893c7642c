// Stand-in for the ad SDK's native ad: the plain test ad of an ad unit id, with a headline, a body
// that names the unit, a call to action and one image; no icon, price, store, rating, advertiser or video.
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import java.util.ArrayList;
import java.util.List;

public class NativeAdImpl extends LoadedNativeAd {
    public final String headline;
    public final String body;
    public final String callToAction;
    public final List<Object> images = new ArrayList<>();
    public NativeAdImage icon;
    public final AdVideoController videoController = new AdVideoController();

    public NativeAdImpl(AdRequestSpec request, String adUnitId) {
        headline = "Test ad";
        body = "A test ad for " + adUnitId;
        callToAction = "Open";
        images.add(new NativeAdImage(new ColorDrawable(Color.rgb(255, 128, 160))));
    }

    @Override
    public AdVideoController getVideoController() {
        return videoController;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public String getStore() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return null;
    }

    @Override
    public String getAdvertiser() {
        return null;
    }
}
