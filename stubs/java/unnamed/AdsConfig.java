// Stand-in for the ad SDK's start-up configuration: no network; build() only keeps the settings
// that MyApplication gives its builder.
package unnamed;

import android.content.Context;

public class AdsConfig {
    public final Builder settings;

    public AdsConfig(Builder settings) {
        this.settings = settings;
    }

    public static Builder create(Context context) {
        return new Builder(context);
    }

    public enum Style {
        Notification
    }

    public static class Builder {
        public final Context context;
        public boolean enabled;
        public Style style;
        public boolean cancelable;
        public boolean autoStart;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setStyle(Style style) {
            this.style = style;
        }

        public void setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
        }

        public void setAutoStart(boolean autoStart) {
            this.autoStart = autoStart;
        }

        public AdsConfig build() {
            return new AdsConfig(this);
        }
    }
}
