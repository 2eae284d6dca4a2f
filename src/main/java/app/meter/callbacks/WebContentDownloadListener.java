/*
 * Turns each download a WebView starts into an ACTION_VIEW intent for the URL, launched from the
 * activity, so another app opens the file; a null or empty URL starts nothing.
 */
package app.meter.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.pelsania.hklpg.activity.WebContentActivity;

public final class WebContentDownloadListener implements DownloadListener {
    public final WebContentActivity activity;

    public WebContentDownloadListener(WebContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // If no app can open the URL, startActivity throws, and this catch keeps that from
        // reaching the WebView.
        try {
            if (url != null && url.length() != 0) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            }
        } catch (Exception e) {
        }
    }
}
