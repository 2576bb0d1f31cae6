/*
 * Builds WebActivity on an order-list page and drives its web view client directly through the
 * shadow web view. An ordinary link is taken over by the client and loaded into the same view.
 * With back history present, a payment cashier link is also taken over but is not loaded: the view
 * goes back one step instead, so the last loaded URL stays the order page.
 */
package com.dravevel.android.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravevel.android.AppTest;
import com.dravevel.android.base.WebActivity;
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

        assertTrue(client.shouldOverrideUrlLoading(webView, "http://m.ylq.example/order.html?id=5"));
        assertEquals("http://m.ylq.example/order.html?id=5", shadow.getLastLoadedUrl());

        // Gives the view history to go back through before the payment link arrives.
        shadow.setCanGoBack(true);
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://mclient.alipay.com/cashier/pay.htm?id=5"));
        assertEquals("http://m.ylq.example/order.html?id=5", shadow.getLastLoadedUrl());
        // Exactly one go-back is recorded for the payment link.
        assertEquals(1, shadow.getGoBackInvocations());
    }
}
