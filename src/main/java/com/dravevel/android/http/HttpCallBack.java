/*
 * Turns xUtils request events into one result path. HttpClient calls onstart to show a loading
 * dialog, then xUtils calls onSuccess or onError and finally onFinished, which dismisses that
 * dialog. onSuccess parses the reply into an HttpResultBean and calls the subclass's success only
 * when every step passes. Every failure is funnelled into error, which by default only logs.
 */
package com.dravevel.android.http;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求回调 Reads the service's reply into an HttpResultBean, each record of data and datas as the
 * parse class, and hands it to success when its code is 0; any other code, a reply that can't be
 * read and a failed request go to error.
 */
public abstract class HttpCallBack<T> implements Callback.CacheCallback<String> {

    /**
     * The class each data and datas record is read as. It must match T, because the (T) casts are
     * unchecked and cannot catch a mismatch here. When it is null, data and datas are skipped.
     */
    private Class<?> parseClass;
    private Context context;
    private boolean showLoading = true;
    private AlertDialog loadingDialog;

    public HttpCallBack(Class<?> parseClass, Context context) {
        this.parseClass = parseClass;
        this.context = context;
    }

    public HttpCallBack(Context context) {
        this(null, context);
    }

    public abstract void success(HttpResultBean<T> bean);

    public void error(String errorMsg) {
        Log.e(errorMsg);
    }

    public void setLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    /**
     * 开始请求: shows the loading dialog on an activity
     */
    public void onstart() {
        // No dialog is shown without an Activity context, and a second onstart while one is
        // showing does not stack another.
        if (showLoading && loadingDialog == null && context instanceof Activity) {
            loadingDialog = ShowDialog.getDialog("数据加载中~").create();
            loadingDialog.show();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(String result) {
        HttpResultBean<T> bean = new HttpResultBean<>();
        try {
            Gson gson = new Gson();
            JsonObject json = JsonParser.parseString(result).getAsJsonObject();
            // A reply without "code" makes get return null and throws NullPointerException, which
            // is caught below like any other parse failure.
            bean.setCode(json.get("code").getAsInt());
            if (json.has("message") && !json.get("message").isJsonNull()) {
                bean.setMessage(json.get("message").getAsString());
            }
            // Any non-zero code stops here: success is not called, and the message, possibly null,
            // goes to error.
            if (bean.getCode() != 0) {
                error(bean.getMessage());
                return;
            }
            if (parseClass != null) {
                JsonElement data = json.get("data");
                if (data != null && !data.isJsonNull()) {
                    bean.setData((T) gson.fromJson(data, parseClass));
                }
                JsonElement datas = json.get("datas");
                if (datas != null && datas.isJsonArray()) {
                    List<T> list = new ArrayList<>();
                    for (JsonElement element : datas.getAsJsonArray()) {
                        list.add((T) gson.fromJson(element, parseClass));
                    }
                    bean.setDatas(list);
                }
            }
            if (json.has("page") && json.get("page").isJsonObject()) {
                bean.setPage(gson.fromJson(json.get("page"), HttpResultBean.PageBean.class));
            }
        } catch (RuntimeException e) {
            // Catching RuntimeException covers Gson's JsonSyntaxException and the
            // IllegalStateException of a reply that is not an object, so a malformed body reaches
            // error instead of escaping the callback.
            error(e.toString());
            return;
        }
        success(bean);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        error(ex.toString());
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public boolean onCache(String result) {
        return false;
    }
}
