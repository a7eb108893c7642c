/*
 * Runnable that loads the given URL into its owner's WebView when it runs.
 */
package unnamed;

public final class LoadUrlTask implements Runnable {
  public final WebViewHolder owner;
  public final String url;

  @Override
  public final void run() {
    owner.webView.loadUrl(url);
  }

  public LoadUrlTask(WebViewHolder owner, String url) {
    this.owner = owner;
    this.url = url;
  }
}
