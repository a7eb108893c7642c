// Stand-in for the ad SDK's counts of fetched views.
package unnamed;

public final class ContentCounts {
    public int textCount;
    public int imageCount;
}
