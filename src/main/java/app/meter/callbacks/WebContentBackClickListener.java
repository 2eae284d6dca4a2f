/*
 * Handles the web screen's back button: the web view goes back one page when it has focus and can
 * go back, and otherwise the activity finishes.
 */
package app.meter.callbacks;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.core.ViewIds;
import com.pelsania.hklpg.activity.WebContentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WebContentBackClickListener implements View.OnClickListener {
    public final WebContentActivity activity;

    public WebContentBackClickListener(WebContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProgressBar progressBar = (ProgressBar) activity._$_findCachedViewById(ViewIds.pbWebContext);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "pbWebContext");
        // The progress bar is made visible before the choice, so it also shows while the activity
        // is finishing.
        progressBar.setVisibility(View.VISIBLE);
        WebView webView = (WebView) activity._$_findCachedViewById(ViewIds.wvContent);
        Intrinsics.checkExpressionValueIsNotNull(webView, "wvContent");
        // Both conditions are required: an unfocused web view finishes the activity even when it
        // has history.
        if (!webView.isFocused() || !((WebView) activity._$_findCachedViewById(ViewIds.wvContent)).canGoBack()) {
            this.activity.finish();
        } else {
            ((WebView) activity._$_findCachedViewById(ViewIds.wvContent)).goBack();
        }
    }
}
