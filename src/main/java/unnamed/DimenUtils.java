/*
 * Gathers small static helpers: argument checks that throw IllegalArgumentException with the given
 * message, a dp-to-pixel conversion and a PageConnection factory.
 */
package unnamed;

import android.content.Context;

public class DimenUtils {

  public static PageConnection connect(String url) {
    return new PageConnection(url);
  }

  public static void checkTrue(boolean value, String message) {
    if (!value) {
      throw new IllegalArgumentException(message);
    }
  }

  public static void checkNotNull(Object value, String message) {
    if (value == null) {
      throw new IllegalArgumentException(message);
    }
  }

  public static int dpToPx(float dp, Context context) {
    // Rounds to the nearest pixel: 10 dp at density 2.625 is 26.25, which gives 26.
    return Math.round(dp * context.getResources().getDisplayMetrics().density);
  }
}
