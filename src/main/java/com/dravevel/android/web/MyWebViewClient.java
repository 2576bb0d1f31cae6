/*
 * Routes WebView navigation through the Alipay H5 payment interceptor and loads every other link
 * itself, recording each loaded address in addressList. When a payment reports code "9000" with a
 * return address, the callback steps the WebView back and loads that address. Before loading,
 * syncCookie resets the cookies for the target URL and adds the stored token only for the
 * Config.HTMLURL host. Requests marked "[inject]" are answered from app assets as JavaScript, and
 * a finished page notifies the registered listener.
 */
package com.dravevel.android.web;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.dravevel.android.Config;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.SpFile;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MyWebViewClient extends WebViewClient {
    public interface OnWebviewPageFinished {
        void onFinished();
    }

    private static MyWebViewClient myWebViewClient;
    private Context context;
    private OnWebviewPageFinished onWebviewPageFinished;
    private List<String> addressList = new ArrayList<>();

    /**
     * Returns one shared instance, creating it on first use; each call replaces its listener, so
     * only the latest caller is notified.
     */
    public static MyWebViewClient getInstance(OnWebviewPageFinished onWebviewPageFinished) {
        if (myWebViewClient == null) {
            myWebViewClient = new MyWebViewClient();
        }
        myWebViewClient.onWebviewPageFinished = onWebviewPageFinished;
        return myWebViewClient;
    }

    public MyWebViewClient(OnWebviewPageFinished onWebviewPageFinished) {
        this.onWebviewPageFinished = onWebviewPageFinished;
    }

    public MyWebViewClient() {
    }

    public MyWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {

        // Resets the cache mode on every navigation.
        view.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        Log.e("链接地址----" + url);
        SpFile.getString("token");
        final PayTask task = new PayTask(IApplication.getInstance().mActivity);
        // The SDK returns whether it took over the URL as a payment page; the result arrives later
        // through this callback.
        boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
            @Override
            public void onPayResult(final H5PayResultModel result) {
                Log.e("支付宝的回调result----" + result.getResultCode());
                final String strUrl = result.getReturnUrl();
                // 仅在支付成功（9000）且有返回地址时跳转
                if (!TextUtils.isEmpty(strUrl)) {
                    // Only code "9000" with a non-empty return URL leads anywhere; other results
                    // are logged and dropped.
                    if (result.getResultCode().equals("9000"))
                        IApplication.getInstance().mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("地址------" + strUrl);

                                // Leaves the payment page first when history allows, then loads
                                // the return URL with fresh cookies.
                                if (view.canGoBack()) {
                                    Log.e("可以回退到");
                                    view.goBack();
                                    view.reload();
                                } else {
                                    Log.e("不可以回退");

                                }
                                syncCookie(strUrl);
                                addressList.add(strUrl);
                                view.loadUrl(strUrl);
                            }
                        });
                }
            }
        });
        // Runs for intercepted and ordinary links alike, so the non-intercepted path below syncs
        // twice.
        syncCookie(url);
        if (!isIntercepted) {             //其它链接：记录地址并加载
            Log.e("shouldOverrideUrlLoading-------" + url);
            addressList.add(url);
            syncCookie(url);
            view.loadUrl(url);
        } else {                       //执行回退
            Log.e("地址----" + addressList.toString());
            // For a payment URL the SDK handles the page, so the WebView steps back instead of
            // loading it.
            view.goBack();
            return true;
        }
        // Returning true means the WebView never loads the URL on its own; only the explicit
        // loadUrl above does.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (onWebviewPageFinished != null) onWebviewPageFinished.onFinished();
    }


    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        boolean isInjectRequest = url.contains("[inject]");

        if (isInjectRequest) {
            String localPath = url.replaceFirst("^http.*inject\\]", "");
            System.out.println("LocalPath::" + localPath);
            try {
                InputStream inputStream = context.getAssets().open(localPath);
                return new WebResourceResponse("text/javascript", "UTF-8", inputStream);
            } catch (Exception e) {
                e.printStackTrace();
                // A missing asset or open failure falls back to the normal network load.
                return super.shouldInterceptRequest(view, url);
            }
        } else {
            return super.shouldInterceptRequest(view, url);
        }
    }

    /**
     * 同步cookie
     *
     * @param url :同步cookie的url
     */
    public static void syncCookie(String url) {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            // Session cookies are cleared before the platform cookie and token are set again.
            cookieManager.removeSessionCookie();// 移除
            cookieManager.setCookie(url, "platform=Android");
            // 令牌只给站点自己的网页 the token goes to the site's own pages only
            if (Uri.parse(Config.HTMLURL).getHost().equals(Uri.parse(url).getHost())) {
                cookieManager.setCookie(url, "token=" + SpFile.getString("token"));
            }

            // Pushes the cookies set above to the WebView's store.
            CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(IApplication.getInstance().mActivity);
            cookieSyncManager.sync();

        } catch (Exception e) {
            Log.e(e.toString());
        }
    }
}
