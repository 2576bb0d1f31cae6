/*
 * Stand-in for the okhttputils library (com.zhy.http.okhttp), which no registry serves: only the
 * members this app calls, sending real requests with OkHttp and answering on the main thread.
 */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

public class OkHttpUtils {

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
