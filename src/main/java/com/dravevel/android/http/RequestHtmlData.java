/*
 * Opens web pages in WebActivity, given a path, a full URL or a resource type and id. Each call
 * starts from the base Config.HTMLURL, adds a platform query parameter and launches from the app's
 * current activity. The static htmlUrl, intent and sourceType are overwritten on every call, not
 * kept per page. The instance methods marked @JavascriptInterface let a loaded page open the
 * login, image viewer, home, order list and nearby-map screens, or place a phone call. isHtmlLogin
 * records that a page asked for login, for other code to read.
 */
package com.dravevel.android.http;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.dravevel.android.Config;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.Utils;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.ui.found.NearMapActivity;
import com.dravevel.android.ui.mine.LoginActivity;
import com.dravevel.android.ui.mine.online.PicturePageActivity;
import com.dravevel.android.ui.mine.order.OrderActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestHtmlData {
    public static WebView currentWebView = null;
    private static String htmlUrl = "";
    private static Intent intent;
    private static String sourceType = "";

    /**
     * Returns this so it can be chained after construction.
     */
    public RequestHtmlData setOnGetWebTitle(OnGetWebTitle onGetWebTitle) {
        this.onGetWebTitle = onGetWebTitle;
        return this;
    }

    OnGetWebTitle onGetWebTitle;

    public interface OnGetWebTitle {
        void setTitle(String title);
    }

    //网页页面跳转
    public static void hrefHtmlPage(String url) {
        // htmlUrl is static and the other overload appends to it with +=, so it is reset to the
        // base first.
        htmlUrl = Config.HTMLURL;
        intent = new Intent(IApplication.getInstance().mActivity, WebActivity.class);
        // A path ending in ".html" has no query string yet and gets "?". Anything else is assumed
        // to already have one and gets "&": "a.html" gives base+"a.html?platform=Android", while
        // "a.html?id=3" gives base+"a.html?id=3&platform=Android".
        if (url.endsWith(".html")){
            intent.putExtra("htmlUrl", htmlUrl + url + "?platform=Android");
        }else {
            intent.putExtra("htmlUrl", htmlUrl + url + "&platform=Android");
        }
        Log.e(htmlUrl + url);
        intent.putExtra("isShare", false);
        IApplication.getInstance().mActivity.startActivity(intent);
    }


    //网页页面跳转
    public static void hrefHtml(String url) {
        intent = new Intent(IApplication.getInstance().mActivity, WebActivity.class);
        // The URL is used as given, with "&platform=Android" appended, so it should already
        // contain a query string.
        intent.putExtra("htmlUrl", url + "&platform=Android");
        Log.e(url);
        IApplication.getInstance().mActivity.startActivity(intent);
    }


    //网页页面跳转
    public static void intentHtml(String url) {
        intent = new Intent(IApplication.getInstance().mActivity, WebActivity.class);
        // Loads the URL exactly as given, with no platform parameter.
        intent.putExtra("htmlUrl", url);
        Log.e(url);
        IApplication.getInstance().mActivity.startActivity(intent);
    }


    //网页页面跳转
    public static void hrefHtmlPage(int type, String id, String title, String content, String img, String code, boolean isShare) {
        // Reset for the same reason as the other overload: each case below appends with +=.
        htmlUrl = Config.HTMLURL;
        // A type with no case adds no path. sourceType is static, so it then keeps the value from
        // the previous call.
        switch (type) {
            case 1:
                //景区
                htmlUrl += Constant.SCENIC_HTML + id + "&resourcecode=" + code;
                sourceType = Constant.SCENERY_SOURCE_TYPE;
                break;
            case 2:
                //酒店
                htmlUrl += Constant.HOTEL_HTML + id + "&resourcecode=" + code;
                sourceType = Constant.HOTEL_SOURCE_TYPE;
                break;
            case 3:
                //线路
                htmlUrl += Constant.LINE_HTML + id;
                sourceType = Constant.LINE_SOURCE_TYPE;
                break;
            case 4:
                //美食
                htmlUrl += Constant.FOOD_HTML + id;
                sourceType = Constant.FOOD_SOURCE_TYPE;
                break;
            case 5:
                //游记攻略
                if ("xazxwApp".equals(Config.SITECODE)) {
                    htmlUrl += Constant.STRATEGY_HTML + id;
                } else {
                    htmlUrl += Constant.TRAVEL_NOTES_DETAIL_HTML + id;
                }
                sourceType = Constant.ACTIVITY_SOURCE_TYPE;
                break;
            case 8:
                //相关新闻
                htmlUrl += Constant.NEWS_HTML + id;
                sourceType = Constant.NEWS_SOURCE_TYPE;
                break;
            case 9:
                //相关活动
                htmlUrl += Constant.ACTIVITY_HTML + id;
                sourceType = Constant.ACTIVITY_TYPE;
                break;
        }
        intent = new Intent(IApplication.getInstance().mActivity, WebActivity.class);
        // The loaded URL gets the platform parameter, but the share URL stored below does not. For
        // type 4 and id "12", the share URL is base+FOOD_HTML+"12" and the loaded URL adds
        // "&platform=Android".
        intent.putExtra("htmlUrl", htmlUrl + "&platform=Android");
        intent.putExtra(Constant.SHARE_TITLE, title);
        intent.putExtra(Constant.SHARE_CONTENT, content);
        intent.putExtra(Constant.SHARE_IMG, img);
        intent.putExtra(Constant.SHARE_URL, htmlUrl);
        intent.putExtra("sourceType", sourceType);
        intent.putExtra("reId", id);
        intent.putExtra("isShare", isShare);
        Log.e("网页地址---" + htmlUrl);
        IApplication.getInstance().mActivity.startActivity(intent);
    }

    /**
     * Set when a page requests login. Nothing in this class resets it.
     */
    public static boolean isHtmlLogin = false;

    @JavascriptInterface
    public void userIsLogin() {
        Log.e("网页的登录方法被调用了");
        isHtmlLogin = true;
        Utils.goToOtherClass(IApplication.getInstance().mActivity, LoginActivity.class);
    }

    /**
     * 相册
     *
     * @param path
     */
    @JavascriptInterface
    public void showMoreImagesWihtImageUrls(String path) {
        Log.e("图片预览---" + path);
        ArrayList<String> pathList = new ArrayList<>();
        try {
            // The argument must be a JSON array of strings, so ["a.jpg","b.jpg"] opens the viewer
            // at position 0 with two images. A parse error is logged and whatever was collected
            // before it is kept.
            JSONArray jsonArray = new JSONArray(path);
            for (int i = 0; i < jsonArray.length(); i++) {
                pathList.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(e.toString());
        }

        // An empty list, including one from a failed parse, opens nothing.
        if (pathList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", 0);
            bundle.putStringArrayList("imgList", pathList);
            Utils.goToOtherClass(IApplication.getInstance().mActivity, PicturePageActivity.class, bundle);
        }
    }


    /**
     * 跳转首页
     */
    @JavascriptInterface
    public void goHomeViewController() {
        Utils.goToOtherClass(IApplication.getInstance().mActivity, TabMainActivity.class);
    }


    /**
     * 跳转订单列表
     */
    @JavascriptInterface
    public void showOrderListViewViewController() {
        Utils.goToOtherClass(IApplication.getInstance().mActivity, OrderActivity.class);
    }


    /**
     * 跳转地图
     */
    @JavascriptInterface
    public void showMapNavigationWithCoordinateStr(String json) {
        Log.e("跳转地图------" + json);
        try {
            // Concatenating with "" turns a null argument into the text "null", which fails to
            // parse and is caught below.
            JSONObject jsonObject = new JSONObject("" + json);
            // All three keys are required. A missing one throws JSONException, so no map opens.
            String lat = jsonObject.getString("lat");
            String lon = jsonObject.getString("lon");
            String type = jsonObject.getString("type");
            if (Utils.isnotNull(lat) && Utils.isnotNull(lon)) {
                Bundle bundle = new Bundle();
                bundle.putString("lat", lat);
                bundle.putString("lon", lon);
                bundle.putString("type", type);
                // The search distance is fixed at "10" and is not taken from the page.
                bundle.putString("distance", "10");
                Utils.goToOtherClass(IApplication.getInstance().mActivity, NearMapActivity.class, bundle);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void callPhone(String phone) {
        Utils.justCall(phone);
    }
}
