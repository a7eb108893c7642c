// Stand-in for the ad services' context helper: the context that a client runs under.
package unnamed;

import android.content.Context;

public final class AppContexts {
    public static Context resolve(Context context) {
        return PackageChecker.contextFor(context);
    }
}
