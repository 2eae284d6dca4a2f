/*
 * Loads each URL emitted by the observed LiveData into the safety WebView. Before loading, it
 * enables JavaScript, overview mode and wide viewport. It then installs the download listener,
 * navigation client and progress client, each holding this observer to reach the activity. The
 * whole setup repeats on every emission, replacing the previous listeners.
 */
package app.meter.callbacks;

import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import app.core.ViewIds;

import com.pelsania.hklpg.activity.SafetyActivity;

public final class SafetyUrlObserver<T> implements Observer<String> {
    public final SafetyActivity activity;

    public SafetyUrlObserver(SafetyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String t) {
        WebSettings settings = ((WebView) activity.findViewCached(ViewIds.wvSafety)).getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        WebView webView = (WebView) activity.findViewCached(ViewIds.wvSafety);
        webView.setDownloadListener(new SafetyDownloadListener(this));
        webView.setWebViewClient(new SafetyWebViewClient(this));
        webView.setWebChromeClient(new SafetyWebChromeClient(this));
        webView.loadUrl(t);
    }
}
