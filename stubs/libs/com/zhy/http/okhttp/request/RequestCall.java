/*
 * Stand-in for okhttputils' request call (see OkHttpUtils): runs the request and answers the
 * callback on the main thread; a reply other than 2xx is an error.
 */
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * A null callback fails here only once a reply or error is posted to the main thread, unlike
     * okhttputils, whose execute swaps a null callback for a default one that does nothing.
     */
    public void execute(final StringCallback callback) {
        final Call call = CLIENT.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(call, e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        deliverError(call, new IOException("request failed, response code: " + response.code()), callback);
                        return;
                    }
                    final String body = response.body().string();
                    new Handler(Looper.getMainLooper()).post(() -> {
                        callback.onResponse(body);
                        callback.onFinish();
                    });
                } catch (IOException e) {
                    deliverError(call, e, callback);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliverError(final Call call, final Exception e, final StringCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onError(call, e);
            callback.onFinish();
        });
    }
}
