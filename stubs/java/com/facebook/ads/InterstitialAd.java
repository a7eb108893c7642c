// Stand-in for the Facebook ad SDK's interstitial: no network; a load completes on the main looper
// with a test ad, and show() opens it in the stand-in ad screen.
package com.facebook.ads;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdActivity;

public class InterstitialAd {
    public final Context context;
    public final String placementId;
    public InterstitialAdListener listener;
    public boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Always succeeds on the next main-looper turn; the SDK can report a failed load through
        // onError instead.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** An ad is shown once; a new load is needed for the next one. */
    public void show() {
        loaded = false;
        context.startActivity(new Intent(context, AdActivity.class).putExtra(AdActivity.EXTRA_TEXT, "Test ad: " + placementId));
    }
}
