/*
 * Builds and sends the app's HTTP requests, one static method per server endpoint, and for a few
 * endpoints also handles the reply by filling shared lists on IApplication or values in SpFile.
 * Most builders start from content(), which points the shared static params at Config.BASEURL plus
 * a path and adds lang, siteCode and type=1. The RequestService builders start from
 * contentService(), which does the same into a fresh static map. Requests then leave through
 * HttpClient with a typed HttpCallBack, x.http() with a string CacheCallback, or RequestService
 * with an HttpResponseListener; image uploads use OkHttp on worker threads and report through
 * UploadFileBack on the UI thread. Because params and map are static and rebuilt by every builder,
 * each builder hands them to its client before the next builder runs.
 */
package com.dravevel.android.http;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.dravevel.android.Config;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.AdvertEntity;
import com.dravevel.android.entity.DictInfo;
import com.dravevel.android.entity.HotScenery;
import com.dravevel.android.entity.HotelEntity;
import com.dravevel.android.entity.ImgBean;
import com.dravevel.android.entity.LineEntity;
import com.dravevel.android.entity.LocationEntity;
import com.dravevel.android.entity.NearResource;
import com.dravevel.android.entity.NewsEntity;
import com.dravevel.android.entity.RegionEntity;
import com.dravevel.android.entity.SceneryType;
import com.dravevel.android.entity.ScenicEntity;
import com.dravevel.android.entity.SystemNewsEntity;
import com.dravevel.android.entity.guide.travels.TrainCodeBean;
import com.dravevel.android.entity.strategy.SubmitBean;
import com.dravevel.android.robot.entity.WechatInfo;
import com.dravevel.android.utils.BitmapUtils;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.common.ylq.R;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.x;

public class RequestData {

    /**
     * Shared parameter map for the RequestService route. contentService() replaces it with a new
     * HashMap on every call, so the puts a builder makes reach only the request that builder
     * sends, and nothing from an earlier request carries over.
     */
    private static HashMap<String, String> map = null;
    /**
     * RequestService for the current map-based call. contentService() recreates it with the
     * caller's listener, which is how each response reaches the method's own caller rather than an
     * earlier one.
     */
    private static RequestService requestService = null;
    /**
     * Parameters of the most recent request built through content(), contentBase() or a direct
     * constructor. Every builder overwrites it, and the upload and train callbacks rebuild it when
     * they fire, so its contents are only meaningful between a builder's first line and its send
     * call.
     */
    private static HttpRequestParams params;

    /**
     * 检查app版本 X.utils请求
     */
    public static void checkVersion(String version, Callback.CacheCallback<String> callBack) {
        // The version check targets its own service URL instead of Config.BASEURL, so none of
        // content()'s defaults are added; the reply string is handed to callBack as it arrives.
        params = new HttpRequestParams("http://app.vendor.example/appserives/Services.aspx");
        params.addBodyParameter("AppId", "YOUR_APP_ID");
        params.addBodyParameter("Method", "AppVersion");
        params.addBodyParameter("token", "YOUR_TOKEN");
        params.addBodyParameter("AppType", "1");
        params.addBodyParameter("VersionCode", version);
        x.http().get(params, callBack);
    }

    /**
     * HTTP内容
     */
    private static void content(String url) {
        // Common starting point for most builders: the endpoint path is appended to Config.BASEURL
        // and lang, siteCode and a fixed type of "1" are added. Builders that need a different
        // type value use contentBase() or construct params by hand instead of calling this.
        params = new HttpRequestParams(Config.BASEURL + url);
        params.addParams("lang", Config.LANG);
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("type", "1");
    }

    /**
     * HTTP内容
     */
    private static void contentBase(String url) {
        // Sets only the URL and adds no parameters, so the caller must add lang, siteCode and type
        // itself; getSreategyAddress and unBindFromUser use this to send their own type value in
        // place of the fixed "1".
        params = new HttpRequestParams(Config.BASEURL + url);
    }

    /**
     * 获取地区列表
     */
    public static void getSiteRegions() {
        content(Constant.SITE_REGIONS);
        HttpClient.get(params, new HttpCallBack<RegionEntity>(RegionEntity.class, IApplication.getInstance()) {
            @Override
            public void success(HttpResultBean<RegionEntity> bean) {
                // The first entry is a placeholder with an empty region and the localized
                // filter_name label, so region filters start with a choice that applies no region;
                // the server's regions follow in the order received.
                RegionEntity regionEntity = new RegionEntity();
                regionEntity.setName(IApplication.getInstance().mActivity.getResources().getString(R.string.filter_name));
                regionEntity.setRegion("");
                // regionList and siteRegionList are appended to without being cleared, and are
                // kept index-aligned: entry i of the name list is always the name of entry i of
                // the entity list.
                IApplication.regionList.add(regionEntity);
                IApplication.siteRegionList.add(regionEntity.getName());

                // Example: a reply with regions A and B leaves regionList as [placeholder, A, B]
                // and siteRegionList as [filter label, A's name, B's name], assuming both lists
                // started empty.
                for (RegionEntity entity : bean.getDatas()) {
                    IApplication.siteRegionList.add(entity.getName());
                    IApplication.regionList.add(entity);
                }
            }

            @Override
            public void error(String errorMsg) {
                // Failures are only logged; both region lists keep whatever they held before.
                Log.e(errorMsg);
            }
        });
    }

    /**
     * 获取景区的类型列表
     */
    public static void getSceneryType() {
        content(Constant.SCENERY_TYPE);
        HttpClient.get(params, new HttpCallBack<SceneryType>(SceneryType.class, IApplication.getInstance()) {
            @Override
            public void success(HttpResultBean<SceneryType> bean) {
                Log.e("获取景区的类型列表-----" + bean.toString());
                // Same placeholder pattern as the region list, with an empty skey marking the
                // no-filter choice. error() is not overridden here, so failures are left to
                // HttpCallBack's own handling and sceneryTypeList is not touched.
                SceneryType sceneryType = new SceneryType();
                sceneryType.setName(IApplication.getInstance().mActivity.getResources().getString(R.string.filter_name));
                sceneryType.setSkey("");
                IApplication.sceneryTypeList.add(sceneryType);
                for (SceneryType entity : bean.getDatas()) {
                    IApplication.sceneryTypeList.add(entity);
                }
            }
        });
    }


    /**
     * 获取所有广告
     *
     * @param adCode
     * @param httpCallBack
     */
    public static void getAdvertising(String adCode, HttpCallBack<AdvertEntity> httpCallBack) {
        // adCode selects the advertising slot; the reply is parsed by the caller's HttpCallBack,
        // so this method does no handling of its own.
        content(Constant.ADVERTISING);
        params.addParams("adCode", adCode);
        Log.e(params.toString());
        HttpClient.get(params, httpCallBack);
    }

    /**
     * 首页搜索
     *
     * @param content
     * @param callback
     */
    public static void getIndexSearchData(String content, Callback.CacheCallback<String> callback) {
        // The search text travels as a single parameter named params, and the raw reply goes to
        // the caller's CacheCallback.
        content(Constant.INDEX_SEARCH);
        params.addBodyParameter("params", content);
        Log.e(params.toString());
        x.http().get(params, callback);
    }

    /**
     * 获取系统通知
     *
     * @param page
     * @param limitPage
     * @param httpCallBack
     */
    public static void getSystemNews(String page, String limitPage, HttpCallBack<SystemNewsEntity> httpCallBack) {
        content(Constant.SYSTEM_NEWS);
        // The token is read from SpFile at call time, so the request always reflects whoever is
        // logged in at the moment it is built.
        params.addParams("token", SpFile.getString("token"));
        params.addParams("page", page);
        params.addParams("limitPage", limitPage);
        Log.e(params.toString());
        HttpClient.get(params, httpCallBack);
    }

    /**
     * 获取景区列表
     */
    public static void getSceneryList(String lat, String lng, String region, String page, String limitPage, String resourceType, String distinct, HttpCallBack<ScenicEntity> httpCallBack) {
        content(Constant.SCENERY_LIST);
        // The callback's onstart() is invoked here explicitly, before any parameter is added and
        // before HttpClient sends the request.
        httpCallBack.onstart();
        // Coordinates are sent only as a pair: if either lat or lng is missing, neither is added.
        if (Utils.isnotNull(lat) && Utils.isnotNull(lng)) {
            params.addParams("lat", lat);
            params.addParams("lng", lng);
        }
        if (Utils.isnotNull(region)) {
            params.addParams("region", region);
        }
        params.addParams("page", page);
        params.addParams("limitPage", limitPage);
        if (Utils.isnotNull(resourceType)) {
            params.addParams("resourceType", resourceType);
        }
        // A distinct value of "0" counts as no filter. Example: "0" is omitted, while "5" is sent
        // as distinct=5.
        if (Utils.isnotNull(distinct) && !"0".equals(distinct)) {
            params.addParams("distinct", distinct);
        }
        Log.e(params.toString());
        HttpClient.get(params, httpCallBack);
    }

    /**
     * 获取酒店列表
     *
     * @param region
     * @param priceStart
     * @param priceEnd
     * @param areaCode
     * @param startDate
     * @param endDate
     * @param name
     * @param latitude
     * @param longitude
     * @param limitPage
     * @param page
     * @param sort
     * @param sorted
     * @param bedtype
     * @param breakfast
     * @param level
     * @param serviceIds
     * @param distance
     * @param httpCallBack
     */
    public static void getHotelList(String region, String priceStart, String priceEnd, String areaCode, String startDate, String endDate, String name, String latitude, String longitude, String limitPage, String page, String sort, String sorted, String bedtype, String breakfast, String level, String serviceIds, String distance, HttpCallBack<HotelEntity> httpCallBack) {
        content(Constant.HOTEL_LIST);
        params.addParams("region", region);
        // Price bounds of "0" count as unbounded. Example: priceStart "0" with priceEnd "300"
        // sends only priceEnd=300; empty values are also left out.
        if (Utils.isnotNull(priceStart) && !"0".equals(priceStart)) {
            params.addParams("priceStart", priceStart);
        }
        if (Utils.isnotNull(priceEnd) && !"0".equals(priceEnd)) {
            params.addParams("priceEnd", priceEnd);
        }
        // These fields are added unconditionally, whatever the caller passed, unlike the price and
        // level fields around them.
        params.addParams("areaCode", areaCode);
        params.addParams("startDate", startDate);
        params.addParams("endDate", endDate);
        params.addParams("name", name);
        params.addParams("latitude", latitude);
        params.addParams("longitude", longitude);
        params.addParams("limitPage", limitPage);
        params.addParams("page", page);
        params.addParams("sort", sort);
        // The sorted argument is sent under the key sortScore, while sort keeps its own name.
        params.addParams("sortScore", sorted);
        params.addParams("bedtype", bedtype);
        params.addParams("breakfast", breakfast);
        // The star level is omitted when empty or equal to the listed default value, and is
        // otherwise sent under the key resourceLevel rather than level.
        if (Utils.isnotNull(level) && !"hotelStarLevel_00".equals(level)) {
            params.addParams("resourceLevel", level);
        }
        params.addParams("specialService", serviceIds);
        params.addParams("distance", distance);
        Log.e(params.toString());
        HttpClient.get(params, httpCallBack);
    }

    /**
     * 获取演出列表
     *
     * @param name
     * @param page
     * @param limitPage
     * @param httpCallBack
     */
    public static void getTicketList(String name, String page, String limitPage, HttpCallBack<HotelEntity> httpCallBack) {
        content(Constant.HOTEL_LIST);
        params.addParams("name", name);
        params.addParams("page", page);
        params.addParams("limitPage", limitPage);
        Log.e(params.toString());
        HttpClient.get(params, httpCallBack);
    }

    /**
     * 获取推荐的景区
     *
     * @param page
     * @param limitPage
     */
    public static void getHotScenery(String page, String limitPage) {
        // The reply is not returned to any caller; success writes it straight into
        // IApplication.hotSceneryList.
        content(Constant.RECOMMOND_SCENERY);
        params.addParams("page", page);
        params.addParams("limitPage", limitPage);
        Log.e(params.toString());
        HttpClient.get(params, new HttpCallBack<HotScenery>(HotScenery.class, IApplication.getInstance()) {
            @Override
            public void success(HttpResultBean<HotScenery> bean) {
                // clear() empties the old list object before the field is pointed at the reply's
                // list, so any code still holding the old reference sees an empty list rather than
                // stale entries.
                IApplication.hotSceneryList.clear();
                IApplication.hotSceneryList = bean.getDatas();
            }

            @Override
            public void error(String errorMsg) {
                // Failures are only logged, leaving hotSceneryList as it was.
                Log.e(errorMsg.toString());
            }
        });
    }

    /**
     * 获取配置字段
     *
     * @param code
     */
    public static void getDictInfo(String code) {
        content(Constant.DICT_INFO);
        // code selects which dictionary the server returns.
        params.addBodyParameter("code", code);
        Log.e(params.toString());
        HttpClient.get(params, new HttpCallBack<DictInfo>(DictInfo.class, IApplication.getInstance()) {
            @Override
            public void success(HttpResultBean<DictInfo> bean) {
                // Cleared only on success, so dictInfoList always holds exactly the latest
                // successful reply; a failed request leaves the previous contents in place because
                // error() does nothing.
                IApplication.dictInfoList.clear();
                for (DictInfo entity : bean.getDatas()) {
                    IApplication.dictInfoList.add(entity);
                }
            }

            @Override
            public void error(String errorMsg) {

            }
        });
    }


    /**
     * 获取附近信息
     *
     * @param type
     * @param distancee
     * @param longitude
     * @param latitude
     * @param page
     * @param limitPage
     * @param httpCallBack
     */
    public static void getNearList(String type, String distancee, String longitude, String latitude, String page, String limitPage, HttpCallBack<NearResource> httpCallBack) {
        content(Constant.NEAR_LIST);
        // The type argument goes out as sourceType and distancee as distance; all six values are
        // added whether or not they are empty.
        params.addParams("sourceType", type);
        params.addParams("distance", distancee);
        params.addParams("longitude", longitude);
        params.addParams("latitude", latitude);
        params.addParams("page", page);
        params.addParams("limitPage", limitPage);
        Log.e("参数---" + params.toString());
        HttpClient.get(params, httpCallBack);
    }

    /**
     * 获取线路列表
     *
     * @param page
     * @param limitPage
     * @param name
     * @param days
     * @param lineType
     * @param httpCallBack
     */
    public static void getLineList(String page, String limitPage, String name, String days, String lineType, String region, HttpCallBack<LineEntity> httpCallBack) {
        content(Constant.LINE_LIST);
        params.addParams("page", page);
        params.addParams("limitPage", limitPage);
        params.addParams("name", name);
        params.addParams("days", days);
        params.addParams("lineType", lineType);
        params.addParams("region", region);
        Log.e("线路--" + params.toString());
        HttpClient.get(params, httpCallBack);
    }

    /**
     * 获取资讯列表
     *
     * @param page
     * @param tag
     * @param recommend
     * @param sortBy
     * @param sortType
     * @param channelCode
     * @param limitPage
     * @param viewCount
     * @param httpCallBack
     */
    public static void getNewsList(String url, String page, String tag, String recommend, String sortBy, String sortType, String channelCode, String limitPage, String viewCount, HttpCallBack<NewsEntity> httpCallBack) {
        // The path comes from the caller, so one parameter set serves every news-style endpoint
        // that accepts these keys.
        content(url);
        params.addParams("page", page);
        params.addParams("tag", tag);
        params.addParams("recommend", recommend);
        params.addParams("sortBy", sortBy);
        params.addParams("sortType", sortType);
        params.addParams("channelCode", channelCode);
        params.addParams("limitPage", limitPage);
        params.addParams("viewCount", viewCount);
        Log.e(params.toString());
        HttpClient.get(params, httpCallBack);
    }

    /**
     * 获取咨询资讯列表
     *
     * @param page
     * @param tag
     * @param recommend
     * @param sortBy
     * @param sortType
     * @param channelCode
     * @param limitPage
     * @param viewCount
     * @param callBack
     */
    public static void getActivityList(String page, String tag, String recommend, String sortBy, String sortType, String channelCode, String limitPage, String viewCount, String region, Callback.CacheCallback<String> callBack) {
        // Every field except region is always sent; region is added only when non-empty.
        content(Constant.STRATEGY_LIST);
        params.addBodyParameter("page", page);
        params.addBodyParameter("tag", tag);
        params.addBodyParameter("recommend", recommend);
        params.addBodyParameter("sortBy", sortBy);
        params.addBodyParameter("sortType", sortType);
        params.addBodyParameter("channelCode", channelCode);
        params.addBodyParameter("limitPage", limitPage);
        params.addBodyParameter("viewCount", viewCount);
        if (Utils.isnotNull(region)) {
            params.addBodyParameter("region", region);
        }
        Log.e(params.toString());
        x.http().get(params, callBack);
    }

    /**
     * 获取未读消息数量
     *
     * @param callBack
     */
    public static void getCountMessage(Callback.CacheCallback<String> callBack) {
        content(Constant.COUNT_MESSAGE);
        // Token from SpFile at call time; the unread count reply goes unparsed to callBack.
        params.addBodyParameter("token", SpFile.getString("token"));
        Log.e(params.toString());
        x.http().get(params, callBack);
    }

    /**
     * 获取线路主题列表
     *
     * @param callback
     */
    public static void getLintThemeType(Callback.CacheCallback<String> callback) {
        // Only content()'s defaults are sent; the theme list needs no other input.
        content(Constant.LINE_TYPE);
        x.http().get(params, callback);
    }

    /**
     * 获取美食列表
     *
     * @param title
     * @param page
     * @param limitPage
     * @param callBack
     */
    public static void getFoodList(String title, String page, String limitPage, String region, Callback.CacheCallback<String> callBack) {
        content(Constant.FOOD_LIST);
        // The title argument is sent under the key name, and region is sent even when empty.
        params.addBodyParameter("name", title);
        params.addBodyParameter("page", page);
        params.addBodyParameter("limitPage", limitPage);
        params.addBodyParameter("region", region);
        Log.e(params.toString());
        x.http().get(params, callBack);
    }

    /**
     * 获取旅行社列表
     *
     * @param name
     * @param page
     * @param limitPage
     * @param callBack
     */
    public static void gettTravelAgencyList(String name, String page, String limitPage, String region, Callback.CacheCallback<String> callBack) {
        content(Constant.TRAVEL_AGENCY_LIST);
        // Same shape as the food list, with name, paging and region all sent unconditionally.
        params.addBodyParameter("name", name);
        params.addBodyParameter("page", page);
        params.addBodyParameter("limitPage", limitPage);
        params.addBodyParameter("region", region);
        Log.e(params.toString());
        x.http().get(params, callBack);
    }

    /**
     * 获取导游列表
     *
     * @param name
     * @param page
     * @param limitPage
     * @param callBack
     */
    public static void gettGuideList(String name, String page, String limitPage, String region, Callback.CacheCallback<String> callBack) {
        content(Constant.GUIDE_LIST);
        // Unlike the food and agency lists, the search text here goes out under keyword.
        params.addBodyParameter("keyword", name);
        params.addBodyParameter("page", page);
        params.addBodyParameter("limitPage", limitPage);
        params.addBodyParameter("region", region);
        Log.e(params.toString());
        x.http().get(params, callBack);
    }

    /**
     * 获取攻略列表
     */
    public static void getStrategyList(String channelCode, String title, String page, String limitPage, String tag, String token, String region, RequestService.HttpResponseListener httpResponseListener) {
        // Must run before any map.put: it creates the map and the RequestService bound to this
        // caller's listener, so putting first would write into the previous call's map and reach
        // the wrong request.
        contentService(httpResponseListener);
        // title, tag and token are optional and added only when non-empty; page, limitPage, region
        // and channelCode are always sent.
        if (Utils.isnotNull(title)) {
            map.put("title", title);
        }
        map.put("page", page);
        map.put("limitPage", limitPage);
        if (Utils.isnotNull(tag)) {
            map.put("tag", tag);
        }
        if (Utils.isnotNull(token)) {
            map.put("token", token);
        }
        map.put("region", region);
        map.put("channelCode", channelCode);
        Log.e(map.toString());
        // The RequestService route takes a full URL per call, so Config.BASEURL is joined to the
        // path here rather than in contentService().
        requestService.get(Config.BASEURL + Constant.STRATEGY_LIST, map);
    }

    /**
     * 获取攻略类型列表
     *
     * @param callback
     */
    public static void getStrategyType(Callback.CacheCallback<String> callback) {
        content(Constant.STRATERY_TYPE_LIST);
        x.http().get(params, callback);
    }


    /**
     * 点赞和取消点赞
     *
     * @param content
     * @param target
     * @param sourceType
     * @param reId
     * @param httpResponseListener
     */
    public static void saveThumb(String content, String target, String sourceType, String reId, RequestService.HttpResponseListener httpResponseListener) {
        // Sends the like or unlike action through RequestService; the listener decides what to do
        // with the reply.
        contentService(httpResponseListener);
        map.put("content", content);
        map.put("target", target);
        map.put("sourceType", sourceType);
        map.put("reId", reId);
        map.put("siteCode", Config.SITECODE);
        map.put("lang", Config.LANG);
        // The token comes from SpFile, so the action is tied to the currently logged-in user.
        map.put("token", SpFile.getString("token"));
        requestService.get(Config.BASEURL + Constant.SAVE_THUMB, map);
    }

    /**
     * 获取目的地基本信息
     */
    public static void getDestinationBaseInfo(String region, Callback.CacheCallback<String> callback) {
        // The destination region is the only extra parameter; parsing is left to the callback.
        content(Constant.DESTINATION_BASE_INFO);
        params.addBodyParameter("region", region);
        Log.e(params.toString());
        x.http().get(params, callback);
    }

    /**
     * 获取更多周边
     */
    public static void getDestinationProduct(String lat, String lng, String distance, Callback.CacheCallback<String> callback) {
        content(Constant.DESTINATION_PRODUCT);
        // Coordinates and radius are sent as given, with no pairing check as in getSceneryList.
        params.addBodyParameter("lat", lat);
        params.addBodyParameter("lng", lng);
        params.addBodyParameter("distance", distance);
        Log.e(params.toString());
        x.http().get(params, callback);
    }

    /**
     * 获取目的地推荐景区 酒店
     */
    public static void getDesSceneryHotel(String url, String id, String rows, String lat, String lng, Callback.CacheCallback<String> callback) {
        // The path comes from the caller, so the same builder serves both recommended scenery and
        // recommended hotels for a destination.
        content(url);
        params.addBodyParameter("destinationId", id);
        params.addBodyParameter("rows", rows);
        params.addBodyParameter("latitude", lat);
        params.addBodyParameter("longitude", lng);
        Log.e(params.toString());
        x.http().get(params, callback);
    }

    /**
     * 获取目的地推荐美食
     */
    public static void getDesFood(String id, Callback.CacheCallback<String> callback) {
        // Only the destination id is added to content()'s defaults.
        content(Constant.DESTINATION_FOOD);
        params.addBodyParameter("destinationId", id);
        Log.e(params.toString());
        x.http().get(params, callback);
    }

    /**
     * 获取验证码
     *
     * @param phone
     * @param callback
     */
    public static void getSendMsg(String phone, String type, Callback.CacheCallback<String> callback) {
        // Built by hand rather than through content(), so the caller's type is the only type sent
        // and no fixed "1" is added; the request is a POST.
        params = new HttpRequestParams(Config.BASEURL + Constant.SEND_MSG);
        params.addParams("lang", Config.LANG);
        params.addParams("phone", phone);
        params.addParams("type", type);
        params.addParams("siteCode", Config.SITECODE);
        Log.e(params.toString());
        x.http().post(params, callback);
    }

    /**
     * 检查验证码
     *
     * @param phone
     * @param type
     * @param msgCode
     */
    public static void checkMsg(String phone, String type, String msgCode, Callback.CacheCallback<String> callback) {
        // Built by hand for the same reason as getSendMsg, so type carries the caller's value;
        // unlike getSendMsg this check is sent as a GET.
        params = new HttpRequestParams(Config.BASEURL + Constant.CHECK_MSG);
        params.addBodyParameter("lang", Config.LANG);
        params.addBodyParameter("siteCode", Config.SITECODE);
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("type", type);
        params.addBodyParameter("msgCode", msgCode);
        Log.e(params.toString());
        x.http().get(params, callback);
    }

    /**
     * 注册账号
     *
     * @param account
     * @param password
     * @param msgCode
     * @param callback
     */
    public static void register(String account, String password, String msgCode, Callback.CacheCallback<String> callback) {
        // Registration sends a fixed ignoreCode of "1" alongside the message code and is posted.
        content(Constant.REGISTER);
        params.addBodyParameter("account", account);
        params.addBodyParameter("password", password);
        params.addBodyParameter("msgCode", msgCode);
        params.addBodyParameter("ignoreCode", "1");
        x.http().post(params, callback);
    }

    /**
     * 忘记密码
     */
    public static void findPwd(String account, String password, String affirPassword, String msgCode, Callback.CacheCallback<String> callback) {
        content(Constant.FIND_PWD);
        params.addBodyParameter("account", account);
        params.addBodyParameter("password", password);
        // The confirmation argument is sent under the key affirmPassword.
        params.addBodyParameter("affirmPassword", affirPassword);
        params.addBodyParameter("msgCode", msgCode);
        x.http().post(params, callback);
    }

    /**
     * 登录
     *
     * @param account
     * @param password
     * @param httpCallback
     */
    public static void login(String account, String password, Callback.CacheCallback<String> httpCallback) {
        content(Constant.LOGIN);
        // Login is posted with the same fixed ignoreCode as register.
        params.addBodyParameter("ignoreCode", "1");
        params.addBodyParameter("account", account);
        params.addBodyParameter("password", password);
        x.http().post(params, httpCallback);
    }

    /**
     * 判断用户名是否存在
     *
     * @param account
     * @param callBack
     */
    public static void accountExist(String account, Callback.CacheCallback<String> callBack) {
        // Only siteCode and account are sent; no lang or type is added.
        params = new HttpRequestParams(Config.BASEURL + Constant.ACCOUNT_EXIST);
        params.addBodyParameter("siteCode", Config.SITECODE);
        params.addBodyParameter("account", account);
        x.http().get(params, callBack);
    }

    /**
     * 绑定账号
     *
     * @param password      password  如果不存在，密码为空
     * @param thirdAccount  第三方的id,例如微信的openid
     * @param phone
     * @param type          第三方绑定的类型
     * @param callback
     */
    public static void bingAccount(String password, String thirdAccount, String phone, String type, Callback.CacheCallback<String> callback) {
        // Built by hand so type carries the caller's binding type rather than content()'s fixed
        // "1".
        params = new HttpRequestParams(Config.BASEURL + Constant.BIND_ACCOUNT);
        params.addBodyParameter("lang", Config.LANG);
        params.addBodyParameter("siteCode", Config.SITECODE);
        // An empty password leaves the key out of the request entirely instead of sending a blank
        // value.
        if (Utils.isnotNull(password)) {
            params.addBodyParameter("password", password);
        }
        params.addBodyParameter("thirdAccount", thirdAccount);
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("type", type);
        x.http().post(params, callback);
    }

    /**
     * 验证第三方登录是否绑定
     *
     * @param thirdAccount
     * @param type
     * @param callBack
     */
    public static void bindingInfo(String thirdAccount, String type, Callback.CacheCallback<String> callBack) {
        // Built by hand so the caller's binding type is the only type sent; the result goes to
        // callBack unparsed.
        params = new HttpRequestParams(Config.BASEURL + Constant.BINDING_INFO);
        params.addParams("lang", Config.LANG);
        params.addParams("siteCode", Config.SITECODE);
        params.addBodyParameter("thirdAccount", thirdAccount);
        params.addBodyParameter("type", type);
        Log.e(params.toString());
        x.http().get(params, callBack);
    }

    /**
     * 获取互动数量
     * Params:siteCode lang
     * token 登录用户的token
     */
    public static void getInteractionNums(String token, RequestService.HttpResponseListener httpResponseListener) {
        contentService(httpResponseListener);
        // The token is passed in by the caller rather than read from SpFile, unlike most map-based
        // builders.
        map.put("token", token);
        requestService.get(Config.BASEURL + Constant.INTERACTION_NUMS, map);

    }

    // 初始化RequestService请求及公共参数
    public static void contentService(RequestService.HttpResponseListener httpResponseListener) {
        // A new RequestService ties the response to this caller's listener, and a new map
        // guarantees no keys from an earlier request remain; type defaults to "1" for every
        // map-based request.
        requestService = new RequestService(httpResponseListener);
        map = new HashMap<>();
        map.put("lang", Config.LANG);
        map.put("siteCode", Config.SITECODE);
        map.put("type", "1");
    }


    /**
     * 订单数量
     * Params:
     * siteCode lang
     * token  登录用户 token
     * category  订单类型
     */

    public static void getMemberOrderCount(String token, String category, RequestService.HttpResponseListener httpResponseListener) {
        contentService(httpResponseListener);
        // Order counts are filtered by category and tied to the given token.
        map.put("token", token);
        map.put("category", category);
        Log.e(map.toString());
        requestService.get(Config.BASEURL + Constant.ORDER_COUNT, map);
    }


    /**
     * 保存分享内容
     *
     * @param content
     */
    public static void saveShare(String content, String target, String sourceType, String reId, String byAccount, String token) {

        // Unlike most builders, the share reply is handled here and reported to the user with a
        // toast rather than passed back.
        content(Constant.SAVE_SHARE);
        params.addBodyParameter("content", content);
        params.addBodyParameter("target", target);
        params.addBodyParameter("sourceType", sourceType);
        params.addBodyParameter("reId", reId);
        params.addBodyParameter("byaccount", byAccount);
        params.addBodyParameter("token", token);
        Log.e(params.toString());
        x.http().get(params, new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String result) {
                // Returning false declines any cached copy, so the result handled in onSuccess is
                // the network reply.
                return false;
            }

            @Override
            public void onSuccess(String result) {
                Log.e(result);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(result);
                    // A code of 0 shows the success toast and any other code the failure toast; a
                    // reply that is not JSON or lacks code throws JSONException, which is printed
                    // and shows no toast.
                    if (jsonObject.getInt("code") == 0) {
                        ShowToast.showText("分享成功");
                    } else {
                        ShowToast.showText("分享失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Network errors and cancellation are ignored, so a failed share shows no message.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 获取分享列表
     *
     * @param page
     * @param limitPage
     * @param httpResponseListener
     */
    public static void getShareList(String page, String limitPage, RequestService.HttpResponseListener httpResponseListener) {
        // lang and siteCode are already set by contentService(); the HashMap simply replaces them
        // with the same Config values.
        contentService(httpResponseListener);
        map.put("page", page);
        map.put("limitPage", limitPage);
        map.put("token", SpFile.getString("token"));
        map.put("siteCode", Config.SITECODE);
        map.put("lang", Config.LANG);
        Log.e(map.toString());
        requestService.get(Config.BASEURL + Constant.SHARE_LIST, map);
    }


    /**
     * 获取点赞过的列表
     *
     * @param page
     * @param limitPage
     * @param httpResponseListener
     */
    public static void getThumbList(String page, String limitPage, RequestService.HttpResponseListener httpResponseListener) {
        // Same parameter set as the share list, sent to the liked-items path.
        contentService(httpResponseListener);
        map.put("page", page);
        map.put("limitPage", limitPage);
        map.put("token", SpFile.getString("token"));
        map.put("siteCode", Config.SITECODE);
        map.put("lang", Config.LANG);
        Log.e(map.toString());
        requestService.get(Config.BASEURL + Constant.Thumb_LIST, map);
    }

    /**
     * 获取收藏列表
     *
     * @param page
     * @param limitPage
     * @param sourceType
     * @param httpResponseListener
     */
    public static void getEnshrineList(String page, String limitPage, String sourceType, RequestService.HttpResponseListener httpResponseListener) {
        // sourceType filters the favourites by kind; it is sent even when empty.
        contentService(httpResponseListener);
        map.put("page", page);
        map.put("limitPage", limitPage);
        map.put("sourceType", sourceType);
        map.put("token", SpFile.getString("token"));
        map.put("lang", Config.LANG);
        map.put("siteCode", Config.SITECODE);
        Log.e(map.toString());
        requestService.get(Config.BASEURL + Constant.ENSHRINE_LIST, map);
    }

    /**
     * 获取推荐的列表
     *
     * @param page
     * @param limitPage
     * @param httpResponseListener
     */
    public static void getRecommendList(String page, String limitPage, RequestService.HttpResponseListener httpResponseListener) {
        contentService(httpResponseListener);
        map.put("page", page);
        map.put("limitPage", limitPage);
        map.put("token", SpFile.getString("token"));
        map.put("siteCode", Config.SITECODE);
        map.put("lang", Config.LANG);
        Log.e(map.toString());
        requestService.get(Config.BASEURL + Constant.RECOMMEND_LIST, map);
    }


    /**
     * 获取收藏列表的类型
     *
     * @param httpResponseListener
     */
    public static void getEnshrineType(RequestService.HttpResponseListener httpResponseListener) {
        // Needs only the token plus the shared defaults.
        contentService(httpResponseListener);
        map.put("token", SpFile.getString("token"));
        map.put("lang", Config.LANG);
        map.put("siteCode", Config.SITECODE);
        Log.e(map.toString());
        requestService.get(Config.BASEURL + Constant.ENSHRINE_TYPE, map);
    }

    /**
     * 删除点赞和收藏
     *
     * @param url
     * @param id
     * @param httpResponseListener
     */
    public static void deleteEnshrineThumb(String url, String id, RequestService.HttpResponseListener httpResponseListener) {
        contentService(httpResponseListener);
        map.put("token", SpFile.getString("token"));
        map.put("lang", Config.LANG);
        map.put("siteCode", Config.SITECODE);
        // The key name depends on the path: a url containing "Thumb" sends the id as reId,
        // anything else sends it as id. The match is case-sensitive.
        if (url.contains("Thumb")) {
            map.put("reId", id);
        } else {
            map.put("id", id);
        }
        Log.e(map.toString());
        requestService.get(Config.BASEURL + url, map);
    }

    /**
     * 获取订单列表 status category
     *
     * @param page
     * @param limitPage
     * @param status
     * @param category
     * @param httpResponseListener
     */
    public static void getOrderList(String page, String limitPage, String status, String category, RequestService.HttpResponseListener httpResponseListener) {
        contentService(httpResponseListener);
        map.put("token", SpFile.getString("token"));
        map.put("lang", Config.LANG);
        map.put("siteCode", Config.SITECODE);
        map.put("page", page);
        map.put("limitPage", limitPage);
        // status and category are optional filters, each added only when non-empty.
        if (Utils.isnotNull(status)) {
            map.put("status", status);
        }
        if (Utils.isnotNull(category)) {
            map.put("category", category);
        }
        Log.e(map.toString());
        requestService.get(Config.BASEURL + Constant.ORDER_LIST, map);
    }


    /**
     * 取消订单
     *
     * @param sn
     */
    public static void cancelOrder(String sn, RequestService.HttpResponseListener httpResponseListener) {
        contentService(httpResponseListener);
        // The order is identified by sn, with the token from SpFile.
        map.put("sn", sn);
        map.put("token", SpFile.getString("token"));
        requestService.get(Config.BASEURL + Constant.CANCEL_ORDER, map);
    }


    /**
     * 获取省市区信息
     */
    public static void getLocation(String region) {
        // Constant.LOCATION is used as the full URL rather than being joined to Config.BASEURL,
        // and no lang or siteCode is added.
        params = new HttpRequestParams(Constant.LOCATION);
        params.addBodyParameter("region", region);
        x.http().get(params, new Callback.CacheCallback<String>() {

            @Override
            public boolean onCache(String result) {
                return false;
            }

            @Override
            public void onSuccess(String result) {
                // The nested province, city and area data is flattened into three parallel lists
                // for a three-level picker: options1Items holds province names, options2Items the
                // city names of each province, and options3Items the area names of each city of
                // each province.
                ArrayList<LocationEntity> jsonBean = Utils.parseData(result);
                for (int i = 0; i < jsonBean.size(); i++) {
                    IApplication.options1Items.add(jsonBean.get(i).getName());
                    ArrayList<String> CityList = new ArrayList<>();
                    ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();
                    // A province with no cities gets a single "无" city, and that same one-item
                    // list also serves as its only area list, so every picker level still has an
                    // entry.
                    if (jsonBean.get(i).getSub().size() < 1) {
                        CityList.add("无");
                        Province_AreaList.add(CityList);
                    }
                    for (int c = 0; c < jsonBean.get(i).getSub().size(); c++) {
                        LocationEntity.SubBeanX sub = jsonBean.get(i).getSub().get(c);
                        // Only non-empty city names are added to CityList.
                        if (Utils.isnotNull(sub.getName())) {
                            CityList.add(sub.getName());
                        }
                        ArrayList<String> City_AreaList = new ArrayList<>();
                        // A city whose area list is null or empty gets a single "无" area so the
                        // third picker level is never blank.
                        if (jsonBean.get(i).getSub().get(c).getSub() == null || jsonBean.get(i).getSub().get(c).getSub().size() == 0) {
                            City_AreaList.add("无");
                        } else {
                            for (int d = 0; d < jsonBean.get(i).getSub().get(c).getSub().size(); d++) {
                                LocationEntity.SubBeanX.SubBean AreaName = jsonBean.get(i).getSub().get(c).getSub().get(d);
                                if (Utils.isnotNull(AreaName.getName())) {
                                    City_AreaList.add(AreaName.getName());
                                }
                            }
                        }
                        Province_AreaList.add(City_AreaList);
                    }
                    // An empty ArrayList prints as "[]", so a province that ended with no named
                    // cities is not appended to options2Items. Example: province P with city C1
                    // (areas A1, A2) and city C2 (no areas) adds P, then [C1, C2], then [[A1, A2],
                    // [无]].
                    if (!CityList.toString().contains("[]")) {
                        IApplication.options2Items.add(CityList);
                    }
                    if (!Province_AreaList.toString().equals("[]")) {
                        IApplication.options3Items.add(Province_AreaList);
                    }
                }
            }

            // Errors are ignored, leaving the three option lists unchanged.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 获取用户信息
     */
    public static void getUserInfo(String token, RequestService.HttpResponseListener httpRespinseListener) {
        contentService(httpRespinseListener);
        // The token is supplied by the caller rather than read from SpFile.
        map.put("token", token);
        requestService.get(Config.BASEURL + Constant.USER_INFO, map);
    }

    /**
     * 更新用户信息
     *
     * @param head          头像的路径
     * @param locationcity  大本营
     * @param name
     * @param summary       介绍
     * @param gender        性别
     * @param phone
     * @param startcity     出发地
     * @param birthday      生日
     * @param email
     * @param nickname
     * @param callBack
     */
    public static void updateUserInfo(String head, String locationcity, String name, String summary, String gender, String phone, String startcity, String birthday, String email, String nickname, RequestService.HttpResponseListener callBack) {
        contentService(callBack);
        map.put("token", SpFile.getString("token"));
        // Every profile field is optional; leaving an argument empty leaves its key out of the
        // request, and only the token is always sent.
        if (Utils.isnotNull(head)) {
            map.put("head", head);
        }
        if (Utils.isnotNull(locationcity)) {
            map.put("locationcity", locationcity);
        }
        if (Utils.isnotNull(name)) {
            map.put("name", name);
        }
        if (Utils.isnotNull(summary)) {
            map.put("summary", summary);
        }
        if (Utils.isnotNull(gender)) {
            map.put("gender", gender);
        }
        if (Utils.isnotNull(phone)) {
            map.put("phone", phone);
        }
        if (Utils.isnotNull(startcity)) {
            map.put("startcity", startcity);
        }
        if (Utils.isnotNull(birthday)) {
            map.put("birthday", birthday);
        }
        if (Utils.isnotNull(email)) {
            map.put("email", email);
        }
        if (Utils.isnotNull(nickname)) {
            map.put("nickname", nickname);
        }
        Log.e(map.toString());
        requestService.get(Config.BASEURL + Constant.UPDATE_USER_INFO, map);
    }

    /**
     * 修改密码
     *
     * @param oldPwd
     * @param newPwd
     * @param httpResponseListener
     */
    public static void updatePwd(String oldPwd, String newPwd, RequestService.HttpResponseListener httpResponseListener) {
        contentService(httpResponseListener);
        map.put("token", SpFile.getString("token"));
        map.put("oldPassword", oldPwd);
        map.put("newPassword", newPwd);
        // Unlike most map-based builders this one posts, carrying both the old and the new
        // password.
        requestService.post(Config.BASEURL + Constant.UPDATE_PWD, map);
    }


    /**
     * 获取指定的常用人列表
     *
     * @param page
     * @param limitPage
     * @param httpResponseListener
     */
    public static void getContactList(String page, String limitPage, RequestService.HttpResponseListener httpResponseListener) {
        contentService(httpResponseListener);
        map.put("token", SpFile.getString("token"));
        map.put("page", page);
        map.put("limitPage", limitPage);
        requestService.get(Config.BASEURL + Constant.CONTACT_LIST, map);
    }

    /**
     * 保存常用人
     *
     * @param id                   常用的id
     * @param idcard               身份证
     * @param mobile               手机
     * @param name                 姓名
     * @param httpResponseListener
     */
    public static void saveContact(String id, String idcard, String mobile, String name, RequestService.HttpResponseListener httpResponseListener) {
        contentService(httpResponseListener);
        // id is added only when given, so an empty id sends no id key at all.
        if (Utils.isnotNull(id)) {
            map.put("id", id);
        }
        map.put("idcard", idcard);
        map.put("mobile", mobile);
        map.put("name", name);
        map.put("token", SpFile.getString("token"));
        Log.e(map.toString());
        // idcard, mobile and name are sent whether or not they are empty.
        requestService.get(Config.BASEURL + Constant.SAVE_CONTACT, map);
    }

    /**
     * 获取退款信息
     *
     * @param page
     * @param limitPage
     */
    public static void getRefundList(String page, String limitPage, RequestService.HttpResponseListener httpResponseListener) {
        contentService(httpResponseListener);
        map.put("token", SpFile.getString("token"));
        map.put("page", page);
        map.put("limitPage", limitPage);
        // Token plus paging only; the refund reply goes to the caller's listener.
        requestService.get(Config.BASEURL + Constant.REFUND_LIST, map);
    }


    /**
     * 获取微信的access_token
     * {
     * "access_token":"ACCESS_TOKEN",
     * "expires_in":7200,
     * "refresh_token":"REFRESH_TOKEN",
     * "openid":"OPENID",
     * "scope":"SCOPE"
     * }
     */
    public static void getWechatCode(String code) {
        // Exchanges an authorization code for an access token: the URL comes from Constant, the
        // app id and secret from Config, and grant_type is fixed to authorization_code. The
        // request is posted.
        params = new HttpRequestParams(Constant.WECHAT_CODE_URL);
        params.addBodyParameter("appid", Config.WECHAT_APPID);
        params.addBodyParameter("secret", Config.WECHAT_SECRET);
        params.addBodyParameter("code", code);
        params.addBodyParameter("grant_type", "authorization_code");
        x.http().post(params, new Callback.CacheCallback<String>() {

            @Override
            public boolean onCache(String result) {
                return false;
            }

            @Override
            public void onSuccess(String result) {
                Log.e("获取微信access_token");
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    // jsonObject.get throws JSONException for a missing key, so a reply without
                    // openid or access_token ends in the catch below. Otherwise the access token,
                    // openid and unionid are stored in that order and getWechatUserInfo is
                    // chained; a missing unionid throws after the first two are stored, so the
                    // user-info request is never made.
                    if (Utils.isnotNull(jsonObject) && Utils.isnotNull(jsonObject.get("openid")) && Utils.isnotNull(jsonObject.get("access_token"))) {
                        SpFile.putString(Constant.WECHAT_ACCESS_TOKEN, jsonObject.getString("access_token"));
                        SpFile.putString(Constant.WECHAT_OPENID, jsonObject.getString("openid"));
                        SpFile.putString(Constant.WECHAT_UNIONID, jsonObject.getString("unionid"));
                        //根据应用级的凭证，获取用户的个人信息
                        getWechatUserInfo(jsonObject.getString("openid"), jsonObject.getString("access_token"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Parse failures are logged only; nothing further is requested.
                    Log.e(e.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network failure is only logged; SpFile keeps any earlier login values.
                Log.e(ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                Log.e("finish");
            }
        });
    }


    /**
     * 取用户的个人信息
     * 参数 openid
     * access_token
     * 取回来的状态:
     * "openid":" OPENID",
     * "nickname": NICKNAME,
     * "sex":"1",
     * "province":"PROVINCE"
     * "city":"CITY",
     * "country":"COUNTRY",
     * "headimgurl":"http://wx.qlogo.cn........
     * "privilege":[
     * "PRIVILEGE1",
     * "PRIVILEGE2"
     * ],
     * "unionid": "o6_bmasdasdsad6_2sgVt7hMZOPfL"
     *
     * unionid 是唯一的
     */
    public static void getWechatUserInfo(String openid, String accessToken) {
        // Second step of the login chain: the openid and access token from getWechatCode fetch the
        // profile, with lang fixed to zh_CN; the request is posted.
        params = new HttpRequestParams(Constant.WECHAT_INFO_URL);
        params.addBodyParameter("openid", openid);
        params.addBodyParameter("access_token", accessToken);
        params.addBodyParameter("lang", "zh_CN");

        x.http().post(params, new Callback.CacheCallback<String>() {

            @Override
            public boolean onCache(String result) {
                return false;
            }

            @Override
            public void onSuccess(String result) {
                Log.e("用户的个人信息 = " + result);
                // An empty reply is skipped, so nothing is stored and no broadcast is sent.
                if (Utils.isnotNull(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        WechatInfo wechatInfo = new WechatInfo();
                        wechatInfo.setOpenid(jsonObject.getString("openid"));
                        wechatInfo.setNickname(jsonObject.getString("nickname"));
                        // sex is read as an int and turned into a string; any missing field throws
                        // JSONException, so nothing below is stored and no broadcast goes out.
                        wechatInfo.setSex(jsonObject.getInt("sex") + "");
                        wechatInfo.setLanguage(jsonObject.getString("language"));
                        wechatInfo.setCity(jsonObject.getString("city"));
                        wechatInfo.setProvince(jsonObject.getString("province"));
                        wechatInfo.setCountry(jsonObject.getString("country"));
                        wechatInfo.setHeadimgurl(jsonObject.getString("headimgurl"));
                        // privilege is not read from the reply and is always set to null.
                        wechatInfo.setPrivilege(null);
                        wechatInfo.setUnionid(jsonObject.getString("unionid"));
                        // The raw reply is stored whole, the nickname under the plain key name and
                        // the head image URL separately; the WechatInfo object itself is only used
                        // to read these values back.
                        SpFile.putString(Constant.WECHAT_USERINFO, result);
                        SpFile.putString("name", wechatInfo.getNickname());
                        SpFile.putString(Constant.WECHAT_HEADIMGURL, wechatInfo.getHeadimgurl());
                        //发一个广播去刷新
                        Intent intent = new Intent();
                        // The action.refresh broadcast is sent through the current activity only
                        // after every field has parsed and been stored, so receivers reload from
                        // complete values.
                        intent.setAction("action.refresh");
                        IApplication.getInstance().mActivity.sendBroadcast(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 上传图片
     *
     * @param path   图片路径
     *
     */
    public static void uploadFile(String path, StringCallback callback) {
        // Single-file upload through OkHttpUtils with no compression: the part is always named
        // common.jpg and tagged with the fixed path android_common, and the raw reply goes to the
        // caller's StringCallback.
        File file = new File(path);
        OkHttpUtils.post()
                .addFile("Filedata", "common.jpg", file)
                .url("http://files.upload.example/upload ")
                .addParams("path", "android_common")
                .build()
                .execute(callback);
    }

    /**
     * 获取机器人信息
     */
    public static void robotInfo(Callback.CacheCallback<String> callBack) {
        // Only content()'s defaults are sent.
        content(Constant.ROBOT_INFO);
        x.http().get(params, callBack);
    }

    /**
     * @param callBack
     */
    public static void findRobotTypeList(Callback.CacheCallback<String> callBack) {
        content(Constant.ROBOT_TYPE_LIST);
        x.http().get(params, callBack);
    }

    /**
     * @param typeId
     * @param callBack
     */
    public static void findQuestionByType(String typeId, Callback.CacheCallback<String> callBack) {
        content(Constant.QUESTION_BY_TYPE);
        // typeId selects the question category; the reply is passed to callBack unparsed.
        params.addBodyParameter("typeId", typeId);
        x.http().get(params, callBack);
    }

    /**
     * @param question
     * @param callBack
     */
    public static void findQuestion(String question, Callback.CacheCallback<String> callBack) {
        content(Constant.FIND_QUESTION);
        // The free-text question is sent as-is for the server to match.
        params.addBodyParameter("question", question);
        x.http().get(params, callBack);
    }

    /**
     * @param title
     * @param name
     * @param phone
     * @param email
     * @param zipCode
     * @param content
     * @param address
     * @param credentials
     * @param callBack
     */
    public static void saveMsg(String title, String name, String phone, String email, String zipCode, String content, String address, String credentials, String sex, Callback.CacheCallback<String> callBack) {
        // title, name, phone and content are always sent; email, zipCode, address, credentials and
        // sex only when non-empty.
        content(Constant.SAVE_MSG);
        params.addBodyParameter("title", title);
        params.addBodyParameter("name", name);
        params.addBodyParameter("phone", phone);
        if (Utils.isnotNull(email)) {
            params.addBodyParameter("email", email);
        }
        if (Utils.isnotNull(zipCode)) {
            params.addBodyParameter("zipCode", zipCode);
        }
        params.addBodyParameter("content", content);
        if (Utils.isnotNull(address)) {
            params.addBodyParameter("address", address);
        }
        if (Utils.isnotNull(credentials)) {
            params.addBodyParameter("credentials", credentials);
        }
        if (Utils.isnotNull(sex)) {
            params.addBodyParameter("sex", sex);
        }
        Log.e("留言---" + params.toString());
        x.http().get(params, callBack);
    }

    /**
     * @param sort
     * @param order
     * @param page
     * @param limitPage
     * @param callBack
     */
    public static void getMsgList(String sort, String order, String page, String limitPage, Callback.CacheCallback<String> callBack) {
        // Sorting and paging are passed straight through as strings.
        content(Constant.MSG_LIST);
        params.addBodyParameter("sort", sort);
        params.addBodyParameter("order", order);
        params.addBodyParameter("page", page);
        params.addBodyParameter("limitPage", limitPage);
        Log.e(params.toString());
        x.http().get(params, callBack);
    }

    /**
     * @param id
     * @param callBack
     */
    public static void getMsgDetail(String id, Callback.CacheCallback<String> callBack) {
        content(Constant.MSG_DETAIL);
        // The message is identified only by id.
        params.addBodyParameter("id", id);
        Log.e(params.toString());
        x.http().get(params, callBack);
    }

    /**
     * @param account
     * @param callBack
     */
    public static void getUserInfoByAccount(String account, Callback.CacheCallback<String> callBack) {
        content(Constant.USERINFO_ACCOUNT);
        // Looks a user up by account; the reply goes to callBack unparsed.
        params.addBodyParameter("account", account);
        Log.e(params.toString());
        x.http().get(params, callBack);
    }

    /**
     * @param blackJid
     * @param userJid
     * @param httpResponseListener
     */
    public static void deleteBlack(String blackJid, String userJid, RequestService.HttpResponseListener httpResponseListener) {
        // Posts through RequestService with both the blocked and the blocking user ids plus the
        // token.
        contentService(httpResponseListener);
        map.put("token", SpFile.getString("token"));
        map.put("blackJid", blackJid);
        map.put("userJid", userJid);
        Log.e(map.toString());
        requestService.post(Config.BASEURL + Constant.DELETE_BLACK, map);
    }

    /**
     * @param blackJid
     * @param userJid
     * @param httpResponseListener
     */
    public static void saveBlack(String blackJid, String userJid, RequestService.HttpResponseListener httpResponseListener) {
        // Same parameters as deleteBlack, sent to the save path.
        contentService(httpResponseListener);
        map.put("token", SpFile.getString("token"));
        map.put("blackJid", blackJid);
        map.put("userJid", userJid);
        Log.e(map.toString());
        requestService.post(Config.BASEURL + Constant.SAVE_BLACK, map);
    }

    /**
     * @param userJid
     * @param httpResponseListener
     */
    public static void getBlackList(String userJid, RequestService.HttpResponseListener httpResponseListener) {
        // Posted with the user's id and token; the listener receives the block list.
        contentService(httpResponseListener);
        map.put("token", SpFile.getString("token"));
        map.put("userJid", userJid);
        Log.e(map.toString());
        requestService.post(Config.BASEURL + Constant.BLACK_LIST, map);
    }

    /**
     * 获取导览列表
     *
     * @param showLoading
     * @param name
     * @param limitPage
     * @param page
     * @param callBack
     */
    public static void getGuideList(boolean showLoading, String name, int limitPage, int page, HttpCallBack callBack) {
        // showLoading is forwarded through setLoading before sending, and the int paging values
        // become strings through + "".
        content("/api/guideassistant/guideList");
        params.addParams("keyword", name);
        params.addParams("limitPage", limitPage + "");
        params.addParams("page", page + "");
        callBack.setLoading(showLoading);
        HttpClient.get(params, callBack);
    }

    public static void getGuide1List(boolean showLoading, int limitPage, int page, HttpCallBack callBack) {
        // Same as getGuideList but against the map guide path and without a keyword.
        content("/api/mapGuide/guideList");
        params.addParams("limitPage", limitPage + "");
        params.addParams("page", page + "");
        callBack.setLoading(showLoading);
        HttpClient.get(params, callBack);
    }

    /**
     * 获取推荐全景图
     *
     * @param showLoading
     * @param callBack
     */
    public static void getPanoramaList(boolean showLoading, int page, int limitPage, HttpCallBack callBack) {
        // Built by hand with the same lang, siteCode and type=1 that content() would add, followed
        // by paging.
        params = new HttpRequestParams(Config.BASEURL + "/api/sitepanorama/panoramaList");
        params.addParams("lang", Config.LANG);
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("type", "1");
        params.addParams("page", page + "");
        params.addParams("limitPage", limitPage + "");
        callBack.setLoading(showLoading);
        HttpClient.get(params, callBack);
    }

    /**
     * 本地说说
     *
     * @param showLoading
     * @param callBack
     */
    public static void getLocalSaid(boolean showLoading, int limitPage, int page, String type, HttpCallBack callBack) {
        // Built by hand without content(), so type carries the caller's value instead of the fixed
        // "1".
        params = new HttpRequestParams(Config.BASEURL + "/api/native/nativeList");
        params.addParams("lang", Config.LANG);
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("limitPage", limitPage + "");
        params.addParams("page", page + "");
        params.addParams("type", type + "");
        callBack.setLoading(showLoading);
        HttpClient.get(params, callBack);

    }

    /***
     * 获取投诉列表
     *
     * @param showLoading
     * @param phone
     * @param handle
     * @param token
     * @param code
     * @param page
     * @param limitPage
     * @param callBack
     */
    public static void getComplainList(boolean showLoading, String phone, String handle, String token, String code, int page, int limitPage, HttpCallBack callBack) {
        // These values pass through + "", so a null argument is sent as the text "null" rather
        // than being left out.
        content("/api/complain/complainList");
        params.addParams("limitPage", limitPage + "");
        params.addParams("page", page + "");
        params.addParams("code", code + "");
        params.addParams("phone", phone + "");
        params.addParams("handle", handle + "");
        params.addParams("token", token + "");
        callBack.setLoading(showLoading);
        x.http().get(params, callBack);
    }

    /***
     * 获取投诉详情
     *
     * @param id
     * @param callBack
     */
    public static void getComplaindetail(String id, HttpCallBack callBack) {
        content("/api/complain/detail");
        // The id is the only parameter added to the defaults.
        params.addParams("id", id + "");
        HttpClient.get(params, callBack);
    }

    /**
     * 添加投诉
     *
     * @param mContext
     * @param phone
     * @param token
     * @param name
     * @param sex
     * @param unit
     * @param title
     * @param content
     * @param list
     * @param open
     * @param callBack
     */
    public static void addComplain(Context mContext, String phone, String token, String name, String sex, String unit, String title, String content, List<String> list, String open, HttpCallBack callBack) {
        //上传图片
        uploadFile(mContext, list, ((String value) -> {//上传完图片后会直接回调result

            //如果为-1 就直接finish
            if (value.equals("-1")) {
                // "-1" means an image was missing, could not be compressed or was rejected by the
                // upload; onFinished ends the caller's loading state without sending the
                // complaint.
                callBack.onFinished();
            } else {
                // params is rebuilt here, inside the upload callback, because the complaint form
                // can only be sent once the image URLs are known.
                content("/api/complain/save");
                params.addParams("token", token);
                params.addParams("name", name);
                params.addParams("sex", sex);
                params.addParams("phone", phone);
                params.addParams("unit", unit);
                params.addParams("title", title);
                params.addParams("content", content);
                // An empty value means no images were given, so credentials is left out; otherwise
                // it holds the uploaded URLs joined by commas.
                if (!TextUtils.isEmpty(value)) {
                    params.addParams("credentials", value);
                }
                params.addParams("open", open);
                HttpClient.get(params, callBack);
            }

        }));

    }

    /**
     * 上传文件 uploadFile
     *
     * @param mContext
     * @param fileImgName
     * @param uploadFileBack
     */
    public static void uploadFile(Context mContext, List<String> fileImgName, UploadFileBack uploadFileBack) {
        // The context must be an Activity, since every result is delivered through runOnUiThread;
        // any other Context type fails this cast with ClassCastException.
        Activity atty = (Activity) mContext;
        // A null or empty list reports "" on the UI thread, so callers treat it as success with no
        // images.
        if (fileImgName != null && !fileImgName.isEmpty()) {//判断路径是否为空
            List<ImgBean> listStr = new ArrayList<>();//这个list集合是用于存储上传的所封装的

            //添加上传图片的方法
            for (String imageStr : fileImgName) {//循环遍历集合
                // One thread is started per path, so uploads run concurrently and finish in any
                // order; their results meet in listStr.
                new Thread(new Runnable() {//开启线程
                    @Override
                    public void run() {
                        try {
                            // Empty paths are skipped by their thread.
                            if (!TextUtils.isEmpty(imageStr)) {
                                File file = new File(imageStr);
                                // A path whose file does not exist reports "-1".
                                if (!file.exists()) {//文件不存在 返回-1
                                    atty.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            uploadFileBack.result("-1");
                                        }
                                    });
                                } else {//文件存在
                                    OkHttpClient client = new OkHttpClient();//创建client
                                    MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);//创建requestbody
                                    MediaType png;//文件类型
                                    png = MediaType.parse("image/*");


                                    // The compressed copy is written into the app cache directory
                                    // under the original file name, so two paths with the same
                                    // file name share one cache file.
                                    String save = mContext.getCacheDir().getAbsolutePath();//获取缓存目录路径
                                    String newFile = save + File.separator + file.getName();//压缩后文件的路径
                                    String localImagePath = BitmapUtils.compressImage(imageStr, newFile, 480, 800, 50);//将图片进行压缩存储获取到新的路径
                                    //压缩失败返回-1
                                    if (TextUtils.isEmpty(localImagePath)) {
                                        atty.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                uploadFileBack.result("-1");
                                            }
                                        });
                                    } else {//压缩成功进行上传
                                        File uploadFile = new File(localImagePath);
                                        // The form carries the file name as path and the file
                                        // itself as Filedata, matching what the upload server
                                        // expects in the other upload methods.
                                        requestBody.addFormDataPart("path", uploadFile.getName());
                                        requestBody.addFormDataPart("Filedata", uploadFile.getName(), RequestBody.create(png, uploadFile));
                                        //传一个上传的请求
                                        RequestBody buildRequest = requestBody.build();
                                        Request.Builder requset = new Request.Builder();
                                        requset.url("http://files.upload.example/upload");
                                        requset.post(buildRequest);
                                        Request request = requset.build();
                                        // execute() blocks, which is acceptable because this runs
                                        // on the worker thread; the body is read as a string and
                                        // parsed with Gson into ImgBean.
                                        Response response = client.newCall(request).execute();
                                        String resultValue = response.body().string();//获取返回的信息
                                        Gson gson = new Gson();//解析数据
                                        ImgBean data = gson.fromJson(resultValue, ImgBean.class);
                                        // A non-zero error code reports "-1" and ends this thread
                                        // without adding to listStr. Once any image fails, listStr
                                        // can no longer reach the path count, so the joined-URL
                                        // result is never sent; each failing thread reports "-1"
                                        // on its own.
                                        if (data.getError() != 0) {
                                            atty.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    uploadFileBack.result("-1");
                                                }
                                            });
                                            return;
                                        }
                                        // The lock on listStr lets concurrent threads add and
                                        // check the count one at a time, so exactly one thread
                                        // sees the final size. Example: three paths finish in the
                                        // order b, a, c; the thread for c makes the size 3, builds
                                        // "urlB,urlA,urlC" and reports it.
                                        synchronized (listStr) {
                                        listStr.add(data);//写到集合中
                                        if (listStr.size() >= fileImgName.size()) {
                                            StringBuffer buffer = new StringBuffer();
                                            for (ImgBean fileUrl : listStr) {
                                                buffer.append(fileUrl.getFileUrl()).append(",");
                                            }
                                            // Removes the trailing comma; the list is non-empty
                                            // here, so the buffer always has at least one
                                            // character.
                                            buffer.deleteCharAt(buffer.length() - 1);
                                            //最后在回调的结果类中返回结果
                                            atty.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    uploadFileBack.result(buffer.toString());
                                                }
                                            });
                                        }
                                        }
                                    }
                                }
                            }

                        } catch (IOException e) {
                            // Network or read failures report "-1" on the UI thread like any other
                            // failure.
                            e.printStackTrace();
                            atty.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    uploadFileBack.result("-1");
                                }
                            });
                        }
                    }
                }).start();
            }
        } else {
            atty.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Posted to the UI thread so the empty result arrives on the same thread as
                    // the other results.
                    uploadFileBack.result("");
                }
            });
        }
    }

    /**
     * 获取附近公交站
     *
     * @param radius
     * @param location
     * @param callBack
     */
    public static void getNearBusStation(String radius, String location, HttpCallBack callBack) {
        // radius and location pass through + "", so a null argument is sent as the text "null".
        content("/api/bus/around");
        params.addParams("radius", radius + "");
        params.addParams("location", location + "");
        HttpClient.get(params, callBack);
    }

    /**
     * 资源信息采集
     *
     * @param context
     * @param token
     * @param phone
     * @param content
     * @param type
     * @param filePathList
     * @param callBack
     */
    public static void addOpinion(Context context, String token, String phone, String content, String type, List<String> filePathList, HttpCallBack callBack) {
        // onstart runs before the upload so the caller's loading state covers both the upload and
        // the form request.
        callBack.onstart();
        uploadFile(context, filePathList, value -> {
            // On "-1" the caller is finished without a request; otherwise images holds the
            // comma-joined URLs, or is omitted when no images were given.
            if (value.equals("-1")) {
                callBack.onFinished();
            } else {
                content("/api/collectOpinion/saveCollect");//url
                params.addParams("token", token);
                params.addParams("phone", phone);
                params.addParams("content", content);
                params.addParams("opinionType", type);
                if (!TextUtils.isEmpty(value)) {
                    params.addParams("images", value);
                }
                HttpClient.get(params, callBack);
            }
        });
    }

    /**
     * 查询火车列表
     *
     * @param deptData
     * @param deptStationCode
     * @param arrStationCode
     * @param callBack
     */
    public static void getRrainLis(String deptData, String deptStationCode, String arrStationCode, HttpCallBack callBack) {
        // The deptData argument is sent under the key deptDate.
        content("/api/train/trainList");
        params.addParams("deptDate", deptData);
        params.addParams("deptStationCode", deptStationCode);
        params.addParams("arrStationCode", arrStationCode);
        HttpClient.get(params, callBack);
    }

    /**
     * 地址转化为经纬度
     *
     * @param address
     * @param callBack
     */
    public void getLocation(String address, HttpCallBack callBack) {
        // Unlike its neighbours this is an instance method, so callers need a RequestData object,
        // yet it still writes the shared static params.
        content("/api/bus/coordinateByName");
        params.addParams("address", address);
        HttpClient.get(params, callBack);
    }

    /**
     * 查询当前成都的所有公交信息
     *
     * @param city
     * @param destination
     * @param origin
     * @param callBack
     */
    public static void getBusList(String city, String destination, String origin, HttpCallBack callBack) {
        content("/api/bus/busList");
        params.addParams("city", "成都");
        // destination and origin are sent as given.
        params.addParams("destination", destination);
        params.addParams("origin", origin);
        HttpClient.get(params, callBack);
    }

    /**
     * 获取所有火车编码
     *
     * @param callBack
     */
    public static void getCodeStation(HttpCallBack callBack) {
        content("/api/train/getStationName");
        // Only the defaults are sent; the station-code list comes back through callBack.
        HttpClient.get(params, callBack);
    }

    /**
     * 获取所有火车的广告
     *
     * @param callBack
     */
    public static void getTrainBannerPic(HttpCallBack callBack) {
        content("/api/siteAd/list");
        // The ad slot is fixed to the train banner, and type is added again on top of content()'s
        // default.
        params.addParams("adCode", "train_top_ad");
        params.addParams("type", "1");
        HttpClient.get(params, callBack);
    }

    /**
     * 获去火车车次
     *
     * @param trainNum
     * @param starTime
     * @param code1
     * @param code2
     * @param mContext
     * @param callBack
     */
    public static void getTrainDetail(String trainNum, String starTime, String code1, String code2, Context mContext, HttpCallBack callBack) {
        // Two-step lookup: this request lists the trains for the date and stations, and success
        // finds the one whose number matches trainNum.
        content("/api/train/queryO");
        params.addParams("deptDate", starTime);
        params.addParams("deptStationCode", code1);
        params.addParams("arrStationCode", code2);
        HttpClient.get(params, new HttpCallBack<TrainCodeBean>(TrainCodeBean.class, mContext) {
            @Override
            public void success(HttpResultBean<TrainCodeBean> bean) {
                // A null data list ends the lookup with no second request.
                if (bean.getDatas() != null) {
                    for (TrainCodeBean trainCodeBean : bean.getDatas()) {
                        if (trainCodeBean.getTrainNum().equals(trainNum)) {
                            // The matching entry's trainNo drives a second request whose reply
                            // goes to the caller's callBack; return stops at the first match. If
                            // no entry matches, no second request is made and callBack is not
                            // invoked.
                            content("/api/train/queryByTrainNo");
                            params.addParams("trainNo", trainCodeBean.getTrainNo());
                            params.addParams("deptStationCode", code1);
                            params.addParams("arrStationCode", code2);
                            params.addParams("deptDate", starTime);
                            HttpClient.get(params, callBack);
                            return;
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取攻略
     *
     * @param showLoading
     * @param token
     * @param title
     * @param limitPage
     * @param page
     * @param status
     * @param callBack
     */
    public static void getMyStrategyList(boolean showLoading, String token,
                                         String title, String limitPage, String page,
                                         String status, String region, HttpCallBack callBack) {
        // This overload sends region; the other overload with the same path sends isOwner instead
        // and has no region.
        content("/api/travelStrategy/list");
        params.addParams("token", token);
        params.addParams("title", title);
        params.addParams("limitPage", limitPage);
        params.addParams("page", page);
        params.addParams("status", status);
        params.addParams("region", region);
        callBack.setLoading(showLoading);
        HttpClient.get(params, callBack);
    }


    /**
     * 获取攻略
     *
     * @param showLoading
     * @param token
     * @param title
     * @param limitPage
     * @param page
     * @param status
     * @param callBack
     */
    public static void getMyStrategyList(String isOwner, boolean showLoading, String token,
                                         String title, String limitPage, String page,
                                         String status, HttpCallBack callBack) {
        // isOwner is sent alongside the same paging and filter fields as the first overload.
        content("/api/travelStrategy/list");
        params.addParams("token", token);
        params.addParams("isOwner", isOwner);
        params.addParams("title", title);
        params.addParams("limitPage", limitPage);
        params.addParams("page", page);
        params.addParams("status", status);
        callBack.setLoading(showLoading);
        HttpClient.get(params, callBack);
    }

    /**
     * 获取用户攻略统计
     *
     * @param token
     * @param callBack
     */
    public static void getUserStrategy(String token, HttpCallBack callBack) {
        // Per-user statistics are keyed only by the token.
        content("/api/travelStrategy/statisticsUserStrategy");
        params.addParams("token", token);
        HttpClient.get(params, callBack);
    }


    /**
     * 获取攻略详情
     *
     * @param id
     * @param callBack
     */
    public static void getSreategyDetail(String id, HttpCallBack callBack) {
        // The strategy is identified only by id.
        content("/api/travelStrategy/strategyDetail");
        params.addParams("id", id);
        HttpClient.get(params, callBack);
    }


    /**
     * 获取攻略标签
     *
     * @param id
     * @param callBack
     */
    public static void getStrategyTag(String id, HttpCallBack callBack) {
        // Fetches the tags and relations attached to one strategy.
        content("/api/travelStrategy/getTagAndRelation");
        params.addParams("id", id);
        HttpClient.get(params, callBack);
    }

    /**
     * 保存标签列表
     *
     * @param token
     * @param name
     * @param callBack
     */
    public static void getSubnitStrategyTag(String token, String name, HttpCallBack callBack) {
        // Creates a tag with the given name for the token's user.
        content("/api/travelStrategy/saveTag");
        params.addParams("token", token);
        params.addParams("name", name);
        HttpClient.get(params, callBack);
    }

    /**
     * 提交标签
     *
     * @param token
     * @param strategyId
     * @param tagId
     * @param sourceIds
     * @param regionIds
     * @param callBack
     */
    public static void submitStrategyTag(String token, String strategyId, String tagId, String sourceIds, String regionIds, HttpCallBack callBack) {
        // tagId goes out as tagIds, and the three id strings are sent exactly as the caller
        // formatted them.
        content("/api/travelStrategy/finishRelation");
        params.addParams("token", token);
        params.addParams("strategyId", strategyId);
        params.addParams("tagIds", tagId);
        params.addParams("sourceIds", sourceIds);
        params.addParams("regionIds", regionIds);
        HttpClient.get(params, callBack);
    }

    /***
     * 更新攻略
     * @param mContext
     * @param id
     * @param submitBean
     * @param callBack
     */
    public static void updateStrategy(Context mContext, String id, SubmitBean submitBean, int uploadImgCount, HttpCallBack callBack) {
        // An instance is created because the SubmitBean upload overload is a private instance
        // method; onstart runs first so loading covers the upload.
        callBack.onstart();
        RequestData requestData = new RequestData();
        // Uploading replaces each local image path in submitBean's contents with its uploaded URL
        // before this callback runs, so the JSON built below carries URLs, not device paths.
        requestData.uploadFile(mContext, submitBean, uploadImgCount, result -> {
            // Only "-1" aborts; "" (nothing to upload) and "0" (all uploads done) both go on to
            // build the request.
            if (result.equals("-1")) {
                callBack.onFinished();
            } else {
                content("/api/travelStrategy/updateStrategy");
                com.alibaba.fastjson.JSONObject strategyJson = new com.alibaba.fastjson.JSONObject();
                strategyJson.put("title", submitBean.getTitle());
                strategyJson.put("status", submitBean.getStatus());
                // The cover is taken from getFristImg, read after the uploads so it can carry an
                // uploaded URL.
                strategyJson.put("cover", submitBean.getFristImg());
                JSONArray contentJson = new JSONArray();
                if (submitBean.getContents() != null && !submitBean.getContents().isEmpty()) {
                    for (SubmitBean.Contents bean : submitBean.getContents()) {
                        com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
                        json.put("relationName", bean.getRelationName());
                        json.put("id", bean.getId());
                        json.put("indexOrder", bean.getIndexOrder());
                        json.put("type", bean.getType());
                        json.put("content", bean.getContent());
                        // The item's status is read through getStauts and sent under the key
                        // status.
                        json.put("status", bean.getStauts());
                        contentJson.add(json);
                    }
                }
                params.addParams("strategyId", id);
                params.addParams("strategyJson", strategyJson.toString());
                params.addParams("contentJson", contentJson.toString());
                // The two JSON strings are posted together with the strategy id.
                HttpClient.post(params, callBack);
            }
        });
    }

    /**
     * 保存攻略接口
     *
     * @param context
     * @param id
     * @param token
     * @param bean
     * @param fileCount
     * @param callBack
     */
    public static void getMyStrategySave(Context context, String id,
                                         String token, SubmitBean bean, int fileCount, HttpCallBack callBack) {
        callBack.onstart();
        RequestData requestData = new RequestData();
        requestData.uploadFile(context, bean, fileCount, value -> {
            if (value.equals("-1")) {
                callBack.onFinished();
            } else {
                content("/api/travelStrategy/saveStrategy");
                // The cover is copied onto the bean before serialization so the whole bean, cover
                // included, goes out as one fastjson string in jsonStr.
                bean.setCover(bean.getFristImg());
                String result = com.alibaba.fastjson.JSONObject.toJSONString(bean);
                params.addParams("token", token);
                params.addParams("id", id);
                params.addParams("jsonStr", result);
                LogUtils.e(params.toString());
                HttpClient.post(params, callBack);
            }
        });
    }

    /**
     * 开启线程上传文件
     *
     * @param context
     * @param bean
     * @param uploadFileBack
     */
    private void uploadFile(Context context, SubmitBean bean, int uploadImgCount, UploadFileBack uploadFileBack) {
        // The shared counters are reset before new threads start so a previous batch's count or
        // failure does not leak in; two batches running at once would share these same fields.
        MyRunnable.count = 0;
        MyRunnable.failed = false;
        // Nothing to upload reports "" on the UI thread.
        if (bean == null || bean.getContents() == null || bean.getContents().isEmpty()) {
            Activity atty = (Activity) context;
            atty.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    uploadFileBack.result("");
                }
            });
        } else {
            boolean hasImg = false;
            for (SubmitBean.Contents contents : bean.getContents()) {
                // Entries of type 2 whose content does not start with "http" are local images that
                // still need uploading; entries already holding a URL are left as they are.
                if (contents.getType() == 2 && !contents.getContent().startsWith("http")) {
                    hasImg = true;
                }
            }
            if (!hasImg) {
                // When no local image is found, the empty result is delivered directly on the
                // calling thread rather than posted to the UI thread.
                uploadFileBack.result("");
            } else {
                for (SubmitBean.Contents contents : bean.getContents()) {
                    if (contents.getType() == 2 && !TextUtils.isEmpty(contents.getContent())
                            && !contents.getContent().startsWith("http")) {
                        // One thread per local image. uploadImgCount becomes each thread's max, so
                        // "0" is reported only when that many uploads succeed. Example: two local
                        // images with uploadImgCount 2 report "0" after the second success.
                        new Thread(new MyRunnable(context, contents, uploadFileBack, uploadImgCount)).start();
                    }
                }
            }
        }
    }

    /**
     * Uploads one local image for the strategy editor, writes the uploaded URL back into its
     * content item, and coordinates with sibling threads through the static counters to report a
     * single result.
     */
    private static class MyRunnable implements Runnable {
        private Activity atty;
        private SubmitBean.Contents bean;
        private UploadFileBack uploadFileBack;
        /**
         * Successful uploads across every thread of the batch, guarded by the MyRunnable.class
         * lock.
         */
        private static int count = 0;
        /**
         * Set by the first failure so "-1" is reported at most once per batch, however many
         * threads fail.
         */
        private static boolean failed = false;
        /**
         * Number of successes needed before "0" is reported; copied from the caller's
         * uploadImgCount.
         */
        private int max = 0;
        private Context context;

        public MyRunnable(Context context, SubmitBean.Contents bean,
                          UploadFileBack uploadFileBack, int uploadImgCount) {
            atty = (Activity) context;
            this.bean = bean;
            this.uploadFileBack = uploadFileBack;
            this.max = uploadImgCount;
            this.context = context;
        }

        /**
         * Checks and sets failed under the class lock, so only the first failing thread posts
         * "-1"; later failures return silently.
         */
        private void fail() {
            synchronized (MyRunnable.class) {
                if (failed) {
                    return;
                }
                failed = true;
            }
            atty.runOnUiThread(() -> uploadFileBack.result("-1"));
        }

        @Override
        public void run() {

            try {
                File file = new File(bean.getContent());
                if (!file.exists()) {
                    fail();
                } else {
                    OkHttpClient client = new OkHttpClient();
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    MediaType MEDIA_TYPE_PNG = MediaType.parse("image/*");

                    // The compressed copy goes into the cache directory under the source file's
                    // name, so same-named images from different folders share one cache file.
                    String imgPath = context.getCacheDir().getAbsolutePath() + File.separator + file.getName();
                    String path = BitmapUtils.compressImage(bean.getContent(), imgPath, 480, 800, 50);
                    // An empty path from BitmapUtils means compression failed, which fails the
                    // batch.
                    if (TextUtils.isEmpty(path)) {
                        fail();
                    } else {
                        file = new File(path);
                        builder.addFormDataPart("path", file.getName());
                        builder.addFormDataPart("Filedata", file.getName(),
                                RequestBody.create(MEDIA_TYPE_PNG, file));
                        RequestBody requestBody = builder.build();
                        Request.Builder RequestBuilder = new Request.Builder();
                        RequestBuilder.url("http://files.upload.example/upload");
                        RequestBuilder.post(requestBody);
                        Request request = RequestBuilder.build();
                        Call call = client.newCall(request);
                        // Blocking call, which is acceptable on this worker thread; the body is
                        // parsed with Gson into ImgBean.
                        Response response = call.execute();
                        String result = response.body().string();
                        Gson gson = new Gson();
                        ImgBean bean1 = gson.fromJson(result, ImgBean.class);
                        // Error 0 means the upload succeeded, and the item's content is switched
                        // from the local path to the returned URL.
                        if (bean1.getError() == 0) {
                            bean.setContent(bean1.getFileUrl());
                            // 所有上传线程共用同一个计数
                            boolean finished;
                            // Increment and comparison happen under one lock so exactly one thread
                            // sees the count reach max. Example: with max 3, the third success to
                            // take the lock sets count to 3 and is the one that reports.
                            synchronized (MyRunnable.class) {
                                count += 1;
                                finished = count >= max;
                            }
                            if (finished) {
                                // "0" tells the caller every expected image is uploaded, and runs
                                // on the UI thread.
                                atty.runOnUiThread(() -> uploadFileBack.result("0"));
                            }
                        } else {
                            fail();
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception, including a read failure or a reply Gson cannot map, fails the
                // batch.
                fail();
            }
        }
    }

    /**
     * 上传文件回调
     */
    public interface UploadFileBack {
        /**
         * Receives "-1" on failure, "" when there was nothing to upload, or a success value: the
         * joined URLs in the list upload and "0" in the strategy upload.
         */
        void result(String result);
    }

    /**
     * 获取景区摄像列表
     *
     * @param limitPage
     * @param page
     * @param callBack
     */
    public static void getScenery(String limitPage, String page, HttpCallBack callBack) {
        // Paging only; the camera list comes back through callBack.
        content("/api/scenery/sceneryMonitorList");
        params.addParams("limitPage", limitPage);
        params.addParams("page", page);
        HttpClient.get(params, callBack);
    }

    /***
     * 按名称搜索
     * @param name
     * @param type
     * @param callBack
     */
    public static void getSreategyAddress(String name, String type, HttpCallBack callBack) {
        // contentBase leaves type unset, so the caller's search type is sent instead of the fixed
        // "1", with lang and siteCode added by hand.
        contentBase("/api/travelStrategy/getListByName");
        params.addParams("lang", Config.LANG);
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("name", name);
        params.addParams("type", type);
        HttpClient.get(params, callBack);
    }

    public static void unBindFromUser(String type, String token, HttpCallBack callBack) {
        // Built the same way as getSreategyAddress so type carries the binding type being removed.
        contentBase("/api/member/relieveBinding");
        params.addParams("type", type);
        params.addParams("token", token);
        params.addParams("lang", Config.LANG);
        params.addParams("siteCode", Config.SITECODE);
        HttpClient.get(params, callBack);
    }

    /**
     * 获取天气
     *
     * @param region
     * @param callBack
     */
    public static void getWeatherInfo(String region, Callback.CacheCallback<String> callBack) {
        // The path ends with a slash and region is the only parameter; the reply goes through
        // x.http() to the caller's CacheCallback.
        content("/api/weather/weatherInfo/");
        params.addParams("region", region);
        x.http().get(params, callBack);
    }
}
