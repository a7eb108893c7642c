/*
 * warn forwards the message unchanged to the library's L.w.
 */
package unnamed;

import com.nostra13.universalimageloader.utils.L;

/** Universal Image Loader's log. */
public class LogUtils {

    public static void warn(String message) {
        L.w(message);
    }
}
