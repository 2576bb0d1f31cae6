/*
 * Stand-in for Alipay's PayTask (billing), which is not rebuilt: it takes the pay addresses a page
 * opens (Alipay's hosts) and always answers unpaid, as a payment the user did not finish.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import com.alipay.sdk.util.H5PayResultModel;

public class PayTask {

    /**
     * Alipay's answer for a payment the user left unfinished.
     */
    static final String UNPAID = "6001";

    public PayTask(Activity activity) {
    }

    /**
     * Whether url is an Alipay pay address; if so, the callback gets the unpaid answer.
     */
    public boolean payInterceptorWithUrl(String url, boolean showLoading, H5PayCallback callback) {
        String host = Uri.parse(url).getHost();
        if (host == null || !host.endsWith("alipay.com")) {
            return false;
        }
        // Called back before returning; Alipay's PayTask calls back only when its payment flow
        // ends.
        callback.onPayResult(new H5PayResultModel(UNPAID, ""));
        return true;
    }
}
