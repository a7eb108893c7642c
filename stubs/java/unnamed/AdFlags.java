// Stand-in for the ad SDK's flags that the code reads.
package unnamed;

public final class AdFlags {
    public static final Flag<String> CONTENT_TAG_ID = new Flag<>("google_ad_content_tag");
}
