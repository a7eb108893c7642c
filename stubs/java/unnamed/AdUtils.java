// Stand-in for the ad SDK's utilities: a removal without a url skips the cache service.
package unnamed;

import android.text.TextUtils;

public class AdUtils {
    public static boolean shouldSkip(String url) {
        return TextUtils.isEmpty(url);
    }
}
