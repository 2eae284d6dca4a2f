/*
 * Keeps link navigation inside the safety WebView by loading each requested URL there and
 * returning true, which tells the WebView the host already handled it. The WebResourceRequest
 * overload serves API 24 and later, and the String overload covers older devices.
 */
package app.meter.callbacks;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.ViewIds;

public final class SafetyWebViewClient extends WebViewClient {
    public final SafetyUrlObserver owner;

    public SafetyWebViewClient(SafetyUrlObserver owner) {
        super();
        this.owner = owner;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.N)
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        String uri = request.getUrl().toString();
        ((WebView) owner.activity.findViewCached(ViewIds.wvSafety)).loadUrl(uri);
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        ((WebView) owner.activity.findViewCached(ViewIds.wvSafety)).loadUrl(url);
        return true;
    }
}
