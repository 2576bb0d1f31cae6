/*
 * Wraps OkHttpUtils form POST and GET. Each map entry becomes a request parameter, the call runs
 * asynchronously, and errors, raw response text and completion go to the single listener given at
 * construction. Both paths parse the response as JSON first. If its "code" is 2, a login prompt is
 * shown and the stored token, id and name are overwritten before the listener sees the response. A
 * body that is not a JSON object, or has no integer "code", raises a JSONException that is only
 * printed, so onResult is not called for it.
 */
package com.dravevel.android.http;

import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Iterator;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestService {

    /**
     * May be null; every callback checks it before forwarding.
     */
    public HttpResponseListener httpResponseListener = null;

    public RequestService(HttpResponseListener httpResponseListener) {
        this.httpResponseListener = httpResponseListener;
    }

    /**
     * params must be non-null. Each key is added as a form field with its value.
     */
    public void post(String url, HashMap<String, String> params) {
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);
        Iterator map = params.keySet().iterator();
        while (map.hasNext()) {
            String key = map.next().toString();
            postFormBuilder.addParams(key, params.get(key));
        }
        postFormBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                if (httpResponseListener != null) {
                    httpResponseListener.onError(call, e);
                }
            }

            @Override
            public void onResponse(String response) {
                if (httpResponseListener != null) {
                    try {
                        JSONObject result = new JSONObject(response);
                        // The session check runs before forwarding, so the listener receives the
                        // response after the stored values have already been overwritten.
                        if(result.getInt("code")==2){
                            ShowToast.showText("请登录");
                            SpFile.putString("token", "");
                            SpFile.putString("id","");
                            SpFile.putString("name","");
                        }
                        // Reached only when the body parsed and "code" read as an int.
                        httpResponseListener.onResult(response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Forwarded from the library's finish callback, so the listener can end loading UI
                // here rather than in onResult or onError.
                if (httpResponseListener != null) {
                    httpResponseListener.finish();
                }
            }
        });
    }

    public void get(String url, HashMap<String, String> params) {
        // Same flow as post, except the parameters are added to the GET request instead of a form
        // body.
        GetBuilder postFormBuilder = OkHttpUtils.get().url(url);
        Iterator map = params.keySet().iterator();
        while (map.hasNext()) {
            String key = map.next().toString();
            postFormBuilder.addParams(key, params.get(key));
        }
        Log.e("请求地址-->" + postFormBuilder.toString());
        postFormBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                if (httpResponseListener != null) {
                    httpResponseListener.onError(call, e);
                }
            }

            @Override
            public void onResponse(String response) {
                if (httpResponseListener != null) {
                    try {
                        JSONObject result = new JSONObject(response);
                        // Same code-2 session handling as post, before the response is forwarded.
                        if(result.getInt("code")==2){
                            ShowToast.showText("请登录");
                            SpFile.putString("token", "");
                            SpFile.putString("id","");
                            SpFile.putString("name","");
                        }
                        httpResponseListener.onResult(response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (httpResponseListener != null) {
                    httpResponseListener.finish();
                }
            }
        });
    }

    public interface HttpResponseListener {
        void onError(Call call, Exception e);
        void onResult(String response);
        void finish();
    }
}
