/*
 * Shows a site page in a WebView. onCreate reads the intent extras, wires the bar, turns on
 * JavaScript and registers RequestHtmlData under "android". It then points
 * RequestHtmlData.currentWebView at this view, syncs the cookie and loads htmlUrl. Titles reach
 * the bar from both the chrome client and the bridge through setTitle. onResume reloads the page
 * when RequestHtmlData.isHtmlLogin is set and a token exists; share and like first check the token
 * and send the user to LoginActivity if there is none.
 */
package com.dravevel.android.base;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.dravevel.android.common.Constant;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.http.RequestService;
import com.dravevel.android.ui.mine.LoginActivity;
import com.dravevel.android.web.MyWebViewClient;
import com.dravevel.common.ylq.R;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

/**
 * The site's pages ("htmlUrl") in a WebView, with RequestHtmlData as the page's bridge ("android")
 * and the page's title in the bar. Pages opened with "isShare" can be shared and liked: both are
 * recorded for the signed-in member with the page's "share_*", "sourceType" and "reId" extras.
 * "tag" false shows the page without the bar.
 */
public class WebActivity extends BaseActivity implements RequestHtmlData.OnGetWebTitle {

    /**
     * The share sheet's targets; the outside share service itself is not part of the app.
     */
    private static final String[] SHARE_TARGETS = {"微信好友", "微信朋友圈", "QQ", "新浪微博"};

    WebView webView;
    private TextView title;
    private String htmlUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webView = (WebView) findViewById(R.id.web_view);
        title = (TextView) findViewById(R.id.include_title_tv);
        htmlUrl = getIntent().getStringExtra("htmlUrl");
        // Defaults to true, so the bar shows unless the intent passes "tag" false.
        if (!getIntent().getBooleanExtra("tag", true)) {
            findViewById(R.id.web_title).setVisibility(View.GONE);
        }
        findViewById(R.id.include_title_ib_left).setOnClickListener(v -> onBackPressed());
        // The share and like buttons stay hidden unless "isShare" is true.
        if (getIntent().getBooleanExtra("isShare", false)) {
            View share = findViewById(R.id.include_title_ib_right);
            share.setVisibility(View.VISIBLE);
            share.setOnClickListener(v -> share());
            View like = findViewById(R.id.ib_collection);
            like.setVisibility(View.VISIBLE);
            like.setOnClickListener(v -> like());
        }
        // JavaScript must be on for the page to call the "android" bridge; DOM storage lets the
        // page keep its local storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new MyWebViewClient(this));
        final RequestHtmlData requestHtmlData = new RequestHtmlData().setOnGetWebTitle(this);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                setTitle(pageTitle);
            }
        });
        webView.addJavascriptInterface(requestHtmlData, "android");
        // Static, so bridge calls act on the most recently opened page; opening another
        // WebActivity replaces it.
        RequestHtmlData.currentWebView = webView;
        // The cookie is synced before the first load so that request already carries it.
        MyWebViewClient.syncCookie(htmlUrl);
        webView.loadUrl(htmlUrl);
    }

    @Override
    public void setTitle(String pageTitle) {
        title.setText(pageTitle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the sign-in a page asked for: the page is reloaded with the new token.
        if (RequestHtmlData.isHtmlLogin && Utils.isnotNull(SpFile.getString("token"))) {
            // The flag is cleared first so later resumes don't reload again; the cookie is
            // resynced so the reload sends the new token.
            RequestHtmlData.isHtmlLogin = false;
            MyWebViewClient.syncCookie(htmlUrl);
            webView.reload();
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and leaves the screen only when there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private boolean signedIn() {
        // With no token the sign-in screen opens and false tells the caller to stop; the user taps
        // share or like again afterwards.
        if (Utils.isnotNull(SpFile.getString("token"))) {
            return true;
        }
        goToOtherClass(LoginActivity.class);
        return false;
    }

    private void share() {
        if (!signedIn()) {
            return;
        }
        // Every target records the same share, because which one was picked is not passed on.
        new AlertDialog.Builder(this).setTitle("分享到").setItems(SHARE_TARGETS, (dialog, which) ->
                RequestData.saveShare(getIntent().getStringExtra(Constant.SHARE_CONTENT), getIntent().getStringExtra(Constant.SHARE_TITLE),
                        getIntent().getStringExtra("sourceType"), getIntent().getStringExtra("reId"),
                        SpFile.getString("account"), SpFile.getString("token"))).show();
    }

    private void like() {
        if (!signedIn()) {
            return;
        }
        // On success the server's "message" is shown. A reply that isn't JSON or lacks "message"
        // shows 点赞失败, as does a network error.
        RequestData.saveThumb(getIntent().getStringExtra(Constant.SHARE_CONTENT), getIntent().getStringExtra(Constant.SHARE_TITLE),
                getIntent().getStringExtra("sourceType"), getIntent().getStringExtra("reId"), new RequestService.HttpResponseListener() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ShowToast.showText("点赞失败");
                    }

                    @Override
                    public void onResult(String response) {
                        try {
                            ShowToast.showText(new JSONObject(response).getString("message"));
                        } catch (JSONException e) {
                            ShowToast.showText("点赞失败");
                        }
                    }

                    @Override
                    public void finish() {
                    }
                });
    }
}
