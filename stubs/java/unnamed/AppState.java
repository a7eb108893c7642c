// Stand-in for the ad SDK's app state: the app's context (none until set) and version.
package unnamed;

import android.content.Context;

public class AppState {
    public Context context;
    public String versionInfo;

    public Context getContext() {
        return context;
    }
}
