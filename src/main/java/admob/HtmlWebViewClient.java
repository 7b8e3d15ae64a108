package admob;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** The WebView client of an in-house HTML ad: links load inside the ad's WebView. */
public class HtmlWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
