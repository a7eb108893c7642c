// Stand-in for the ad SDK's string helper.
package unnamed;

public final class StringUtil {
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
