/*
 * At process start, configures the ads helper (disabled, notification style, cancelable,
 * auto-start) through its builder, then initializes the Audience Network ads SDK.
 */
package animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.adcontent;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

import unnamed.AdsConfig;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AdsConfig.Builder builder = AdsConfig.create(this);
        builder.setEnabled(false);

        builder.setStyle(AdsConfig.Style.Notification);
        builder.setCancelable(true);

        builder.setAutoStart(true);
        builder.build();

        // Runs once per process, because Application.onCreate is called a single time before any
        // activity starts.
        AudienceNetworkAds.initialize(this);
    }
}
