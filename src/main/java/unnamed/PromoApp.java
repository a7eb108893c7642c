/*
 * Immutable holder; PromoAppAdapter shows its name and icon, and on a tap opens storeUrl with an
 * ACTION_VIEW intent.
 */
package unnamed;

/** One promoted app: its display name, icon address and store page address. */
public class PromoApp {

  public final String name;

  public final String iconUrl;

  public final String storeUrl;

  public PromoApp(String name, String iconUrl, String storeUrl) {
    this.name = name;
    this.iconUrl = iconUrl;
    this.storeUrl = storeUrl;
  }
}
