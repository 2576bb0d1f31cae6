/*
 * Opens one page in an in-app WebView under a title bar; both the title and the address come from
 * the intent extras.
 */
package com.dravevel.android.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;

/**
 * A titled web page: the title bar shows the "tag" extra, the page at the "CONTENT" address opens
 * below it (links stay in the page).
 */
public class WebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_titled);
        HeadView headView = (HeadView) findViewById(R.id.headView);
        headView.setTitle(getIntent().getStringExtra("tag"));
        WebView webView = (WebView) findViewById(R.id.webView);
        // JavaScript is switched on before loadUrl, so the page's scripts run from its first load.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation in this WebView rather than handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("CONTENT"));
    }
}
