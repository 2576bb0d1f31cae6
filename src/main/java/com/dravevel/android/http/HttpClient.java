/*
 * Both methods call onstart before handing the request to xUtils, so the callback's loading dialog
 * is up before any result arrives.
 */
package com.dravevel.android.http;

import org.xutils.x;

/**
 * 请求 Sends a request through xUtils; the callback shows its loading dialog first.
 */
public class HttpClient {

    public static void get(HttpRequestParams params, HttpCallBack callBack) {
        callBack.onstart();
        x.http().get(params, callBack);
    }

    public static void post(HttpRequestParams params, HttpCallBack callBack) {
        callBack.onstart();
        x.http().post(params, callBack);
    }
}
