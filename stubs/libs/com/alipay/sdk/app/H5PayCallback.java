/*
 * Stand-in for Alipay's H5PayCallback (billing, not rebuilt): the answer to a page's payment.
 */
package com.alipay.sdk.app;

import com.alipay.sdk.util.H5PayResultModel;

public interface H5PayCallback {
    void onPayResult(H5PayResultModel result);
}
