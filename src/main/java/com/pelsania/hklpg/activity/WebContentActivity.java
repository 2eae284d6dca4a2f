package com.pelsania.hklpg.activity;

import app.base.BaseAlertActivity;
import app.core.ViewIds;
import app.dialog.AnalyticsHelper;
import app.meter.callbacks.WebContentBackClickListener;
import app.meter.callbacks.WebContentChromeClient;
import app.meter.callbacks.WebContentDownloadListener;
import app.meter.callbacks.WebContentViewClient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Metadata;

import java.util.HashMap;

@Metadata(d1 = {"\u0000&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0000\n\u0002\u0010\b\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u0000 \f2\u00020\u0001:\u0001\fB\u0005¢\u0006\u0002\u0010\u0002J\b\u0010\u0005\u001a\u00020\u0006H\u0016J\u0012\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0014J\b\u0010\u000b\u001a\u00020\bH\u0014R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e¢\u0006\u0002\n\u0000¨\u0006\r"}, d2 = {"Lcom/pelsania/hklpg/activity/WebContentActivity;", "Lcom/pelsania/hklpg/base/BaseActivity;", "()V", "pageType", "", "getLayoutId", "", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "onResume", "Companion", "app_prodRelease"}, mv = {1, 1, 15})
public final class WebContentActivity extends BaseAlertActivity {
    public String pageType;
    public HashMap _$_findViewCache;

    public static final Intent newIntent(Context context, String navTitle, String title, String html, String type) {
        Intent intent = new Intent(context, WebContentActivity.class);
        intent.putExtra("navTitle", navTitle);
        intent.putExtra("title", title);
        intent.putExtra("html", html);
        intent.putExtra("type", type);
        return intent;
    }

    /*
    Called when the activity is first created.
    */

    @java.lang.Override()
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String title = null;
        pageType = intent != null ? intent.getStringExtra("type") : null;
        Intent titleIntent = getIntent();
        // Prefer the page title, fall back to the navigation title
        if ((titleIntent != null ? titleIntent.getStringExtra("title") : null) != null) {
            Intent currentIntent = getIntent();
            if (currentIntent != null) {
                title = currentIntent.getStringExtra("title");
            }
        } else {
            Intent currentIntent = getIntent();
            if (currentIntent != null) {
                title = currentIntent.getStringExtra("navTitle");
            }
        }
        TextView titleView = (TextView) _$_findCachedViewById(ViewIds.abcTitle);
        titleView.setText(title);
        ImageView backButton = (ImageView) _$_findCachedViewById(ViewIds.abcBackBtn);
        if (backButton != null) {
            backButton.setOnClickListener(new WebContentBackClickListener(this));
        }
        WebView webView = (WebView) _$_findCachedViewById(ViewIds.wvContent);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        WebView overviewWebView = (WebView) _$_findCachedViewById(ViewIds.wvContent);
        WebSettings overviewSettings = overviewWebView.getSettings();
        overviewSettings.setLoadWithOverviewMode(true);
        ((WebView) _$_findCachedViewById(ViewIds.wvContent)).setDownloadListener(new WebContentDownloadListener(this));
        WebView clientWebView = (WebView) _$_findCachedViewById(ViewIds.wvContent);
        clientWebView.setWebViewClient(new WebContentViewClient(this));
        WebView chromeWebView = (WebView) _$_findCachedViewById(ViewIds.wvContent);
        chromeWebView.setWebChromeClient(new WebContentChromeClient(this));
        Intent htmlIntent = getIntent();
        if (htmlIntent != null) {
            String html = htmlIntent.getStringExtra("html");
            if (html != null) {
                WebView contentView = (WebView) _$_findCachedViewById(ViewIds.wvContent);
                if (html.length() != 0) {
                    contentView.getSettings().setUseWideViewPort(false);
                    contentView.getSettings().setSupportZoom(false);
                    // Wrap the content so the bundled font from the assets folder is used
                    contentView.loadDataWithBaseURL("file:///android_asset/",
                            "<html><head><style type='text/css'>@font-face { font-family: sf_pro_regular;src: url(\"fonts/sf_pro_regular.otf\"); font-weight: normal; font-style: normal;}body { font-family: sf_pro_regular; padding: 27px 20px 27px 20px; vertical-align: text-bottom !important; word-break: break-word;}</style></head><body>"
                            + html + "</body></html>", "text/html; charset=utf-8", "UTF-8", null);
                }
            }
        }
    }

    @java.lang.Override()
    public void onResume() {
        super.onResume();
        String pageType = this.pageType;
        if (pageType != null) {
            switch (pageType) {
                case "PRIVACY":
                    AnalyticsHelper.companion.getInstance().logScreen(this, "Setting_Privacy");
                    break;
                case "ABOUT":
                    AnalyticsHelper.companion.getInstance().logScreen(this, "Setting_About");
                    break;
                case "TNC":
                    AnalyticsHelper.companion.getInstance().logScreen(this, "Setting_TnC");
                    break;
                default:
                    break;
            }
        }
    }

    @java.lang.Override()
    public int getLayoutId() {
        return com.pelsania.lpg.hk.R.layout.activity_web_context;
    }

    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    public WebContentActivity() {
        super();
    }
}
