// Stand-in for the ad SDK's interstitial (the code also names it Interstitial): no network; a load
// completes on the main looper with a test ad, and show() opens it in the stand-in ad screen.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdListener;

public class AdmobInterstitial {
    public final Context context;
    public String adUnitId;
    public AdListener listener;
    public boolean loaded;

    public AdmobInterstitial(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestSpec request) {
        // Always loads on the next main-looper turn; an SDK interstitial can instead report a
        // failed load to its AdListener.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** An ad is shown once; a new load is needed for the next one. */
    public void show() {
        loaded = false;
        context.startActivity(new Intent(context, AdActivity.class).putExtra(AdActivity.EXTRA_TEXT, "Test ad: " + adUnitId));
    }
}
