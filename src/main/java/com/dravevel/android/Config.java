/*
 * Holds the app's site settings as static fields that other code reads: the web service and web
 * page roots, the language, the site code, the region and city it covers, the news channel codes,
 * the package ticket page and the product home's module icons. TICKET_BUY is built from HTMLURL
 * once, when the class is first initialized. Changing HTMLURL later at run time therefore leaves
 * TICKET_BUY on the old root.
 */
package com.dravevel.android;

import com.dravevel.common.ylq.R;

/**
 * 站点配置 The site's settings: its web service, its web pages and the city it covers.
 */
public class Config {

    // 站点接口 web service; 网页 the site's web pages (relative pages are appended to HTMLURL)
    public static String BASEURL = "http://api.ylq.example";
    public static String HTMLURL = "http://m.ylq.example/";
    // 启动网页, empty: the splash opens the tabs
    public static String SPLASH_HTML = "";

    /**
     * These are plain public static fields, not constants, so any code may reassign them at run
     * time, and readers see whatever value was set last.
     */
    public static String LANG = "zh";
    public static String SITECODE = "ylqApp";
    public static String REGION = "510100";
    public static String CITY_NAME = "成都";
    public static String COMMON_LAT = "30.659462";
    public static String COMMON_LNG = "104.065735";
    public static String about = "成都旅游导览";

    // 资讯频道 news channels: hot events and scenic events
    public static String RMHD = "zthd";
    public static String JQHD = "jqhd";
    // 套票详情 package ticket page, followed by the product id (opened as it is, so a whole address)
    public static String TICKET_BUY = HTMLURL + "tkt-detail.html?id=";
    // 产品主页的应用模块图标 the product home's module icons, in the order of product_apply_name
    public static Integer[] applyIcons = {R.mipmap.product_scenic, R.mipmap.product_hotel, R.mipmap.product_line,
            R.mipmap.product_meal, R.mipmap.product_food, R.mipmap.product_specialty};

    public static String WECHAT_APPID = "";
    public static String WECHAT_SECRET = "";
}
