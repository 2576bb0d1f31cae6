/*
 * Stand-in for okhttputils' GET builder (see OkHttpUtils): the parameters go into the query.
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder {

    private String url;
    private final Map<String, String> params = new LinkedHashMap<>();

    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    public GetBuilder addParams(String key, String value) {
        params.put(key, value);
        return this;
    }

    public RequestCall build() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return new RequestCall(new Request.Builder().url(builder.build()).get().build());
    }

    @Override
    public String toString() {
        return url + " " + params;
    }
}
