package com.dravevel.android.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;

import com.dravevel.android.Config;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.entity.LocationEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qq.wx.voice.synthesizer.SpeechSynthesizerResult;
import com.qq.wx.voice.synthesizer.TextSenderResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 通用工具
 */
public class Utils {

    /**
     * 非空: not null, and for text not empty
     */
    public static boolean isnotNull(Object object) {
        if (object == null) {
            return false;
        }
        if (object instanceof CharSequence) {
            return ((CharSequence) object).length() > 0;
        }
        return true;
    }

    public static void goToOtherClass(Activity activity, Class<?> cls) {
        goToOtherClass(activity, cls, null);
    }

    /**
     * 跳转页面, the bundle becomes the intent's extras
     */
    public static void goToOtherClass(Activity activity, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    /**
     * 窗口背景透明度: dims the activity's window (1.0f is fully lit) behind a popup
     */
    public static void windowBackGround(Activity activity, float alpha) {
        android.view.WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 省市区 JSON array
     */
    public static ArrayList<LocationEntity> parseData(String result) {
        return new Gson().fromJson(result, new TypeToken<ArrayList<LocationEntity>>() {
        }.getType());
    }

    /**
     * 金额 with two decimals
     */
    public static String getDouble(double value) {
        return String.format(Locale.CHINA, "%.2f", value);
    }

    /**
     * 机器人播报的文字: the text without its html tags
     */
    public static String robotsay(String text) {
        return Html.fromHtml(text).toString().trim();
    }

    /**
     * 合成的语音存为文件 (mp3, the synthesizer's format 0), answers its path
     */
    public static String txt2Voice(Context context, TextSenderResult result) {
        File file = new File(context.getCacheDir(), "robot_" + System.currentTimeMillis() + ".mp3");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(((SpeechSynthesizerResult) result).speech);
        } catch (IOException e) {
            Log.e(e.toString());
        }
        return file.getPath();
    }

    /**
     * 启动页面: opens the page of that activity's class, the bundle as extras
     */
    public static void startActivity(Activity activity, Activity target, Bundle bundle) {
        goToOtherClass(activity, target.getClass(), bundle);
    }

    /**
     * 图片地址: a path without a host is taken from the site's server
     */
    public static String isHTTPImage(String image) {
        if (!isnotNull(image) || image.startsWith("http")) {
            return image;
        }
        return Config.BASEURL + (image.startsWith("/") ? "" : "/") + image;
    }

    /**
     * 去空白: the text without its leading and trailing blanks
     */
    public static String tr(String text) {
        return text == null ? null : text.trim();
    }

    /**
     * 是否有网络
     */
    public static boolean gethaveNet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 拨打电话: opens the dialer with the number
     */
    public static void justCall(String phone) {
        if (!isnotNull(phone)) {
            return;
        }
        Activity activity = IApplication.getInstance().mActivity;
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
