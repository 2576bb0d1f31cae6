/*
 * addParams only forwards to xUtils' addParameter; these params are what HttpClient's get and post
 * send.
 */
package com.dravevel.android.http;

import org.xutils.http.RequestParams;

/**
 * 请求参数 xUtils parameters; addParams sends a value in the query of a GET and in the form of a
 * POST.
 */
public class HttpRequestParams extends RequestParams {

    public HttpRequestParams(String url) {
        super(url);
    }

    public void addParams(String name, String value) {
        addParameter(name, value);
    }
}
