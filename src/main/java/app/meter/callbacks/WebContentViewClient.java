/*
 * Keeps every link navigation inside the screen's own web view and drives its progress bar. Both
 * shouldOverrideUrlLoading variants (the string one for older platforms and the request one for
 * API 24 and later) reject null arguments. Each variant then shows the progress bar and loads the
 * URL through loadUrl2 in the same web view. onPageFinished hides the bar again.
 */
package app.meter.callbacks;

import android.annotation.TargetApi;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.core.ViewIds;
import com.pelsania.hklpg.activity.WebContentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WebContentViewClient extends WebViewClient {
    public final WebContentActivity activity;

    public WebContentViewClient(WebContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        if (webView == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter webView");
        } else if (str != null) {
            ProgressBar progressBar = (ProgressBar) activity._$_findCachedViewById(ViewIds.pbWebContext);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "pbWebContext");
            progressBar.setVisibility(View.VISIBLE);
            System.out.println("mck01");
            loadUrl2(str);
            // Returning true tells WebView this client has handled the navigation, so the platform
            // does not load it itself and the load started by loadUrl2 is the only one.
            return true;
        } else {
            throw new NullPointerException("Parameter specified as non-null is null: parameter url");
        }
    }

    @Override
    @TargetApi(24)
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        if (webView == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter webView");
        } else if (webResourceRequest != null) {
            Uri url = webResourceRequest.getUrl();
            ProgressBar progressBar = (ProgressBar) activity._$_findCachedViewById(ViewIds.pbWebContext);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "pbWebContext");
            progressBar.setVisibility(View.VISIBLE);
            // The request's Uri is turned back into a string so both variants can share loadUrl2.
            String uri = url.toString();
            Intrinsics.checkExpressionValueIsNotNull(uri, "uri.toString()");
            loadUrl2(uri);
            return true;
        } else {
            throw new NullPointerException("Parameter specified as non-null is null: parameter request");
        }
    }

    /**
     * Shows the progress bar, then loads str in the content web view; it always returns true, and
     * neither caller uses the result.
     */
    public final boolean loadUrl2(String str) {
        ProgressBar progressBar = (ProgressBar) activity._$_findCachedViewById(ViewIds.pbWebContext);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "pbWebContext");
        progressBar.setVisibility(View.VISIBLE);
        ((WebView) activity._$_findCachedViewById(ViewIds.wvContent)).loadUrl(str);
        return true;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        ProgressBar progressBar = (ProgressBar) activity._$_findCachedViewById(ViewIds.pbWebContext);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "pbWebContext");
        // GONE removes the bar from the layout rather than just hiding it, until the next
        // navigation makes it visible again.
        progressBar.setVisibility(View.GONE);
    }
}
