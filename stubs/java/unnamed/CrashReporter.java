// Stand-in for the ad SDK's crash reporter: the error goes to the log, nothing is sent.
package unnamed;

import android.content.Context;

public final class CrashReporter {
    public static CrashReporter forApp(Context context, String versionInfo) {
        return new CrashReporter();
    }

    public void report(Throwable t, String where) {
        Paths.reportError(t, where);
    }
}
