// Stand-in for the ad SDK's banner view: no network; loadAd(request) completes on the main looper
// by showing a plain test banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.AdRequestSpec;

public class AdView extends FrameLayout {
    public boolean loaded;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Always succeeds and tells no listener; the SDK's AdView reports the load to its AdListener.
     */
    public void loadAd(AdRequestSpec request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                TextView banner = new TextView(getContext());
                banner.setText("Test banner ad");
                banner.setBackgroundColor(Color.LTGRAY);
                removeAllViews();
                addView(banner);
                loaded = true;
            }
        });
    }
}
