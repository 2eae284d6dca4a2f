/*
 * Mirrors page-loading progress on the screen's progress bar. Each progress value, from 0 to 100,
 * is set directly as the bar's progress before the default handling runs. The bar must exist in
 * the layout, or the non-null check throws.
 */
package app.meter.callbacks;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.core.ViewIds;
import com.pelsania.hklpg.activity.WebContentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WebContentChromeClient extends WebChromeClient {
    public final WebContentActivity activity;

    public WebContentChromeClient(WebContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        ProgressBar progressBar = (ProgressBar) activity._$_findCachedViewById(ViewIds.pbWebContext);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "pbWebContext");
        progressBar.setProgress(i);
        super.onProgressChanged(webView, i);
    }
}
