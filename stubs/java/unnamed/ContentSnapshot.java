// Stand-in for the ad SDK's page content snapshot: the texts read, counted in words when finished.
package unnamed;

public final class ContentSnapshot {
    public final StringBuilder text = new StringBuilder();
    public int wordCount;

    public ContentSnapshot(int maxContentLength, int maxTextViews, int maxImageViews, int maxTokens, int minTokenLength,
            int ngramSize, int maxSignatures, boolean includeHidden) {
    }

    public void finish() {
        String words = text.toString().trim();
        wordCount = words.isEmpty() ? 0 : words.split("\\s+").length;
    }
}
