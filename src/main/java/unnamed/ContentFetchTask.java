/*
 * Takes a snapshot of a view's content on whatever thread runs it and adds the snapshot to the
 * fetcher's store. The snapshot is sized from the fetcher's limits. The view is skipped when it
 * already carries the fetcher's content tag, read through a resource id whose name comes from a
 * flag. Any exception is logged and sent to the crash reporter instead of escaping run.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

public final class ContentFetchTask implements Runnable {
    public final View view;
    public final ContentFetcher contentFetcher;

    public ContentFetchTask(final ContentFetcher contentFetcher, final View view) {
        this.contentFetcher = contentFetcher;
        this.view = view;
    }

    @Override
    public final void run() {
        final ContentFetcher contentFetcher = this.contentFetcher;
        final View view = this.view;
        if (contentFetcher == null) {
            throw null;
        }
        try {
            // All snapshot limits come from the fetcher, so changing them there changes every
            // later snapshot.
            final ContentSnapshot snapshot = new ContentSnapshot(contentFetcher.maxContentLength, contentFetcher.maxTextViews, contentFetcher.maxImageViews, contentFetcher.maxTokens, contentFetcher.minTokenLength, contentFetcher.ngramSize, contentFetcher.maxSignatures, contentFetcher.includeHidden);
            final Context context = AdServices.instance.contextProvider.getContext();
            final boolean empty = TextUtils.isEmpty(contentFetcher.contentTag);
            boolean alreadyTagged = false;
            // The tag check runs only when a content tag is set and a context is available.
            // Otherwise the view is always collected.
            if (!empty && context != null) {
                final Resources resources = context.getResources();
                final Flag<String> key = AdFlags.CONTENT_TAG_ID;
                // The resource name is read from a flag and resolved in the app's own package.
                // getIdentifier yields 0 when no such resource exists.
                final String tag = (String)view.getTag(resources.getIdentifier(FlagStore.instance.reader.get(key), "", context.getPackageName()));
                if (tag != null && tag.equals(contentFetcher.contentTag)) {
                    alreadyTagged = true;
                }
            }
            if (!alreadyTagged) {
                final ContentCounts counts = contentFetcher.collectContent(view, snapshot);
                // Called before wordCount and the store's contains check are read below.
                snapshot.finish();
                // Keeps the snapshot only if it saw at least one image or text view. When it saw
                // no text view, the snapshot also needs words and must not already be stored.
                // Example: 2 images, 0 text views and 0 words is dropped, while any snapshot with
                // 3 text views is kept.
                if ((counts.imageCount != 0 || counts.textCount != 0) && (counts.textCount != 0 || snapshot.wordCount != 0) && (counts.textCount != 0 || !contentFetcher.snapshotStore.contains(snapshot))) {
                    contentFetcher.snapshotStore.add(snapshot);
                }
            }
        }
        catch (Exception e) {
            // Any failure in the tag lookup or collection lands here, so one bad view can't break
            // the caller.
            Paths.logError("Exception in fetchContentOnUIThread", e);
            final AppState state = AdServices.instance.appState;
            CrashReporter.forApp(state.context, state.versionInfo).report(e, "ContentFetchTask.fetchContent");
        }
    }
}
