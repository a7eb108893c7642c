// Stand-in for the ad SDK's page content fetcher: reads the texts and counts the images under a
// view; the limits are not applied here.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ContentFetcher {
    public int maxContentLength, maxTextViews, maxImageViews, maxTokens, minTokenLength, ngramSize, maxSignatures;
    public boolean includeHidden;
    public String contentTag;
    public final List<ContentSnapshot> snapshotStore = new ArrayList<>();

    public ContentCounts collectContent(View view, ContentSnapshot snapshot) {
        ContentCounts counts = new ContentCounts();
        if (view instanceof TextView) {
            snapshot.text.append(((TextView) view).getText()).append(' ');
            counts.textCount = 1;
        } else if (view instanceof ImageView) {
            counts.imageCount = 1;
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ContentCounts child = collectContent(group.getChildAt(i), snapshot);
                counts.textCount += child.textCount;
                counts.imageCount += child.imageCount;
            }
        }
        return counts;
    }
}
