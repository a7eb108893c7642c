/*
 * Wraps a context so it can test whether a package is installed. verifyPackage asks the package
 * manager for that package's info with no flags, and throws NameNotFoundException when the package
 * is missing.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

/**
 * A context that checks that a package is installed.
 */
public class PackageChecker extends ContextWrapper {
    public PackageChecker(Context context) {
        super(context);
    }

    /** The context that a service client runs under. */
    public static Context contextFor(Context context) {
        return new PackageChecker(context);
    }

    public void verifyPackage(String packageName) throws PackageManager.NameNotFoundException {
        getPackageManager().getPackageInfo(packageName, 0);
    }
}
