// Stand-in for the ad SDK's config reader: the version stored in the source bundle.
package unnamed;

import android.os.Bundle;

public final class ConfigReader {
    private final Bundle source;
    public int version;

    public ConfigReader(Bundle source) {
        this.source = source;
    }

    public ConfigReader read() {
        version = source.getInt("version");
        return this;
    }
}
