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

    public void verifyPackage(String packageName) throws PackageManager.NameNotFoundException {
        getPackageManager().getPackageInfo(packageName, 0);
    }
}
