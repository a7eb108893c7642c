// Stand-in for the ad SDK's owner of an ad web view.
package unnamed;

import android.webkit.WebView;

public class WebViewHolder {
    public WebView webView;
}
