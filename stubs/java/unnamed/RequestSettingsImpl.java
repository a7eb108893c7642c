// Stand-in for the ad SDK's request settings: a label and where the config version is read from.
package unnamed;

import android.os.Bundle;

public final class RequestSettingsImpl implements RequestSettings {
    public static final class Options {
        public final Bundle source;
        public final String label;

        public Options(Bundle source, String label) {
            this.source = source;
            this.label = label;
        }
    }

    public final Options options;

    public RequestSettingsImpl(Options options) {
        this.options = options;
    }
}
