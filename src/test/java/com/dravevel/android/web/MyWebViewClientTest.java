package com.dravevel.android.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.dravevel.android.AppTest;
import com.dravevel.android.base.BaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

public class MyWebViewClientTest extends AppTest {

    @Test
    public void loadsLinksAndGoesBackFromAnUnpaidPayment() {
        BaseActivity activity = Robolectric.setupActivity(BaseActivity.class);
        WebView webView = new WebView(activity);
        ShadowWebView shadow = shadowOf(webView);
        MyWebViewClient client = new MyWebViewClient(activity);

        assertTrue(client.shouldOverrideUrlLoading(webView, "http://m.ylq.example/order.html?id=5"));
        assertEquals("http://m.ylq.example/order.html?id=5", shadow.getLastLoadedUrl());

        shadow.setCanGoBack(true);
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://mclient.alipay.com/cashier/pay.htm?id=5"));
        assertEquals("http://m.ylq.example/order.html?id=5", shadow.getLastLoadedUrl());
        assertEquals(1, shadow.getGoBackInvocations());
    }
}
