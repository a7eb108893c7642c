/*
 * Appends a PromoApp, built from a name, an icon URL and a store URL, to the end of the given
 * list.
 */
package unnamed;

import java.util.ArrayList;

public class AppListHelper {

  public static void addApp(String name, String iconUrl, String storeUrl, ArrayList<PromoApp> list) {
    list.add(new PromoApp(name, iconUrl, storeUrl));
  }
}
