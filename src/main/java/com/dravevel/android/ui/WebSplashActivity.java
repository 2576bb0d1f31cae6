/*
 * Hosts the start page in a WebView built in code. It switches scripts on, sets MyWebViewClient
 * for navigation and exposes RequestHtmlData to the page. It then syncs cookies and loads the
 * page, in that order.
 */
package com.dravevel.android.ui;

import android.os.Bundle;
import android.webkit.WebView;

import com.dravevel.android.Config;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.web.MyWebViewClient;

/**
 * The site's start page (Config.SPLASH_HTML) full screen; the page goes on to the app through its
 * bridge ("android"), e.g. goHomeViewController opens the main screen.
 */
public class WebSplashActivity extends BaseActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MyWebViewClient(this));
        // Added before loadUrl, so scripts see window.android from the page's first load.
        webView.addJavascriptInterface(new RequestHtmlData(), "android");
        // Runs before the request, so anything it sets is in place when the page is fetched.
        MyWebViewClient.syncCookie(Config.SPLASH_HTML);
        webView.loadUrl(Config.SPLASH_HTML);
    }
}
