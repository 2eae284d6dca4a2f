/*
 * Drives the safety screen's progress bar from the WebView's load progress. Each callback sets the
 * bar to the new percentage and keeps it visible below 100. For example, progress 45 shows the bar
 * at 45, while 100 hides it with GONE.
 */
package app.meter.callbacks;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.core.ViewIds;

public final class SafetyWebChromeClient extends WebChromeClient {
    public final SafetyUrlObserver owner;

    public SafetyWebChromeClient(SafetyUrlObserver owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        ProgressBar progressBar = (ProgressBar) owner.activity.findViewCached(ViewIds.progressBar);
        progressBar.setProgress(newProgress);
        ProgressBar progressBar1 = (ProgressBar) owner.activity.findViewCached(ViewIds.progressBar);
        progressBar1.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        super.onProgressChanged(webView, newProgress);
    }
}
