/*
 * Checks the client that WebActivity sets on its WebView. The client loads the app's own links in
 * the same view and answers the payment cashier link by going back when history allows. It sets
 * the member's token as a cookie only for the site's own host.
 */
package com.dravevel.android.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravevel.android.AppTest;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.common.SpFile;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

public class MyWebViewClientTest extends AppTest {

    @Test
    public void webScreenLoadsLinksAndGoesBackFromAnUnpaidPayment() {
        Intent page = new Intent().putExtra("htmlUrl", "http://m.ylq.example/order-list.html");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(webView);
        WebViewClient client = shadow.getWebViewClient();

        // True means the client handled the link itself, which it does by loading it in the same
        // view.
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://m.ylq.example/order.html?id=5"));
        assertEquals("http://m.ylq.example/order.html?id=5", shadow.getLastLoadedUrl());

        // Back history is faked, so the payment link is answered with one goBack while the last
        // loaded page stays the order page.
        shadow.setCanGoBack(true);
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://mclient.alipay.com/cashier/pay.htm?id=5"));
        assertEquals("http://m.ylq.example/order.html?id=5", shadow.getLastLoadedUrl());
        assertEquals(1, shadow.getGoBackInvocations());
    }

    @Test
    public void theMembersTokenGoesToTheSitesPagesAlone() {
        // The token stored before the page opens is the value expected in the cookie.
        SpFile.putString("token", "t-9001");
        Intent page = new Intent().putExtra("htmlUrl", "http://m.ylq.example/order-list.html");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // A link to another host must not get the token cookie; String.valueOf covers getCookie
        // returning null when no cookie is set.
        client.shouldOverrideUrlLoading(webView, "http://travel.other.example/guide.html");
        assertFalse(String.valueOf(CookieManager.getInstance().getCookie("http://travel.other.example/")).contains("token"));
        client.shouldOverrideUrlLoading(webView, "http://m.ylq.example/order.html?id=5");
        assertTrue(CookieManager.getInstance().getCookie("http://m.ylq.example/").contains("token=t-9001"));
    }
}
