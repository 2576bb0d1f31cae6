/*
 * Holds static values shared across the app: Intent extra keys, sort and content-type codes,
 * WeChat login keys, share keys, review source types, server API paths and HTML page names.
 * Nothing here runs logic; callers read members directly, such as Constant.HOTEL_LIST or
 * Constant.IntentKey.BEAN. Most API members are bare paths starting with a slash, while MAP_CONFIG
 * and GUIDE_MARKET_SOURCE already include Config.BASEURL, so the two kinds cannot be joined to a
 * host the same way. Many fields are public static but not final, so any code can reassign them at
 * run time and every later reader sees the new value.
 */
package com.dravevel.android.common;

import com.dravevel.android.Config;

/**
 * Application Constants
 */
public class Constant {
    /**
     * Not final, so a write anywhere replaces this name for every later reader.
     */
    public static String FILE_NAME = "common";
    private static final String ACTION_TAG = "";


    /**
     * utils id
     */
    public static int ID = 15123;

    /**
     * Keys for values passed between screens as Intent extras; sender and receiver must use the
     * same constant, because a key that differs on one side finds no value on the other. Unlike
     * most outer fields these are final and cannot be reassigned.
     */
    public static class IntentKey {
        public static final String CONTENT = "CONTENT";
        /**
         * IntentKey.ID holds the string "ID" and has nothing to do with the outer int Constant.ID;
         * qualify the name to get the right one.
         */
        public static final String ID = "ID";
        /**
         * COUNT, ARRAY and TAG have lower-case values while the other keys are upper case; extras
         * are looked up by exact string, so case matters.
         */
        public static final String COUNT = "count";
        public static final String ARRAY = "array";
        /**
         * BEAN and BEAN2 let two objects travel in the same Intent under different keys.
         */
        public static final String BEAN = "BEAN";
        public static final String BEAN2 = "BEAN2";
        public static final String PHONE = "PHONE";
        public static final String TITLE = "TITLE";
        public static final String LOCATION1 = "LOCATION1";
        public static final String LOCATION2 = "LOCATION2";
        /**
         * The stored key is "TAG_ADD", not the field name, so anything that searches saved or
         * logged extras must use that value.
         */
        public static final String TAG_IS_ADD = "TAG_ADD";
        public static final String TAG_ALBUM_SINGLE = "TAG_ALBUM_SINGLE";
        public static final String TAG = "tag";

    }


    public static String UPDATE_TIME = "UPDATE_TIME";
    public static String PUBLISH_TIME = "PUBLISH_TIME";

    public static String ASC = "ASC";
    public static String DESC = "DESC";

    /**
     * These view-count sort keys put the direction inside one camel-case value such as
     * "viewCountDesc", unlike the separate ASC and DESC strings above; VIEWCOUNTDEST holds the
     * descending value.
     */
    public static String VIEWCOUNTDEST = "viewCountDesc";
    public static String VIEWCOUNTASC = "viewCountAsc";

    public static String TTXW = "ttxw";//头条新闻
    public static String HDZT = "hdzt";//活动中心
    /**
     * RMHD holds "zthd" and LYZX holds "rmzx", so the field name and the code it sends differ; the
     * trailing comments say which category each code means.
     */
    public static String RMHD = "zthd";//热门活动=主题活动
    public static String LYZX = "rmzx";//旅游资讯=热门资讯
    public static String RMZT = "rmzt";//热门主题

    /**
     * Numeric content-category codes 1 to 9, each value distinct, so a switch over them lists each
     * category once. They are separate from the string *_SOURCE_TYPE codes further down.
     */
    public static int SCENIC = 1;
    public static int HOTEL = 2;
    public static int LINE = 3;
    public static int FOOD = 4;
    public static int STRATEGY = 5;
    public static int SHOPPING = 6;
    public static int RECREATION = 7;
    public static int NEWS = 8;
    public static int ACTIVITY = 9;
    /**
     * Matches an 11-digit mobile number: a three-digit group starting with 1, then exactly eight
     * digits. The first alternative, 1[0-9][0-9], already accepts every prefix the later ones
     * list, so "13812345678" matches as "138" plus "12345678". With no ^ or $, String.matches
     * still needs the whole input to fit, but Matcher.find also accepts a longer string that
     * contains 11 such digits.
     */
    public static String PHONE_MATCHER = "(1[0-9][0-9]|15[012356789]|18[0-9]|14[57])[0-9]{8}";
    /**
     * Suffixes that start with an underscore for the register, find-password and bind-account
     * flows; each value differs from the other two.
     */
    public static String REGISTER_TYPE = "_register";
    public static String FIND_PASSWORD_TYPE = "_findPassword";
    public static String BIND_ACCOUNT_TYPE = "_bindingAccount";

    /**
     * wechat_login
     **/
    public static String WECHAT_OPENID = "wechat_openid";
    /**
     * Key names for WeChat login data: open id, access token, user info, avatar URL and nickname.
     */
    public static String WECHAT_ACCESS_TOKEN = "wechat_access_token";
    public static String WECHAT_USERINFO = "wechat_userinfo";
    public static String WECHAT_HEADIMGURL = "wechat_headimgurl";
    public static String WECHAT_USERNICKNAME = "wechat_usernickname";

    /**
     * WECHAT_UNIONID is "unionid", the field name in the WeChat user-info response, and lacks the
     * "wechat_" prefix the keys above use.
     */
    public static String WECHAT_UNIONID = "unionid";
    /**
     * Unlike the relative API paths below, these two are full WeChat endpoints: WECHAT_CODE_URL
     * exchanges an OAuth code for an access token and openid, and WECHAT_INFO_URL then fetches the
     * profile with that token, so the code exchange has to come first.
     */
    public static String WECHAT_INFO_URL = "https://api.weixin.qq.com/sns/userinfo";
    public static String WECHAT_CODE_URL = "https://api.weixin.qq.com/sns/oauth2/access_token";

    /**
     * 分享数据
     **/
    public static String SHARE_TITLE = "share_title";
    /**
     * Keys for the title, text, image and link of a share.
     */
    public static String SHARE_CONTENT = "share_content";
    public static String SHARE_IMG = "share_img";
    public static String SHARE_URL = "share_url";

    /**
     * Lower-case resource type names; SHOPPING1 is the String "shopping", while SHOPPING above is
     * the int 6.
     */
    public static  String SCENERY1  = "scenery";// 景区
    public static  String VIDEO1  = "video";//视频
    public static  String HOTEL1  = "hotel";//酒店
    public static  String DINING1  = "dining";//餐饮
    public static  String SHOPPING1  = "shopping";//商品



    /**
     * 点评
     **/
    public static String SCENERY_SOURCE_TYPE = "sourceType_1";
    /**
     * Review source types numbered sourceType_1 to sourceType_7, followed by plain words for line,
     * activity and news.
     */
    public static String HOTEL_SOURCE_TYPE = "sourceType_2";
    public static String TRAVEL_SOURCE_TYPE = "sourceType_3";
    public static String SHOPPING_SOURCE_TYPE = "sourceType_4";
    public static String RECREATION_SOURCE_TYPE = "sourceType_5";
    public static String CATER_SOURCE_TYPE = "sourceType_6";
    public static String COUNTRY_SOURCE_TYPE = "sourceType_7";
    /**
     * FOOD_SOURCE_TYPE has the same value as CATER_SOURCE_TYPE, "sourceType_6", so a receiver
     * cannot tell them apart and a comparison against either one matches both.
     */
    public static String FOOD_SOURCE_TYPE = "sourceType_6";
    /**
     * These three are bare words rather than the sourceType_N form, so code that expects the
     * numbered form has to handle them separately.
     */
    public static String LINE_SOURCE_TYPE = "line";
    public static String ACTIVITY_SOURCE_TYPE = "activity";
    public static String NEWS_SOURCE_TYPE = "news";


    public static String ACTIVITY_TYPE = "activity_type";


    public static String IMAGEMSGURL = "";


    /**
     * 站点区域
     **/
    public static String SITE_REGIONS = "/api/common/siteRegions";


    /**
     * 景区类型接口
     **/
    public static String SCENERY_TYPE = "/api/common/getSceneryType";

    /**
     * 首页轮播图接口
     **/
    public static String INDEX_BANNER = "/api/homepage/getHomePageBanner";

    /**
     * 首页tab 消息数量
     **/
    public static String COUNT_MESSAGE = "/api/userInfo/countMessage";

    //景区
    public static String SCENERY_LIST = "/api/scenery/list";

    //酒店
    public static String HOTEL_LIST = "/api/hotel/list";

    //购票
    public static String TICKET_BUY = "/api/pack/list";

    //推荐景区
    public static String RECOMMOND_SCENERY = "/api/common/recommondScenerys";

    //线路
    public static String LINE_LIST = "/api/line/applist";

    /**
     * Returns the available line types, while LINE_LIST above returns the lines themselves.
     */
    public static String LINE_TYPE = "/api/line/getLineTypes";

    //新闻
    public static String NEWS_LIST = "/api/news/list";

    //周边景区
    public static String NEAR_LIST = "/api/scenery/around";

    //餐饮
    public static String FOOD_LIST = "/api/food/list";

    //旅行社
    public static String TRAVEL_AGENCY_LIST = "/api/travel/list";

    //导游
    public static String GUIDE_LIST = "/api/guide/list";

    //活动列表
    public static String STRATEGY_LIST = "/api/activity/list";

    //活动分类接口
    public static String STRATERY_TYPE_LIST = "/api/activity/type/list";


    //目的地列表基本信息接口
    public static String DESTINATION_BASE_INFO = "/api/destination/baseInfoByRegion";


    //目的地列表 相关产品接口
    public static String DESTINATION_PRODUCT = "/api/destination/relatedProduct";


    //目的地 推荐景点
    public static String DESTINATION_SCENERY = "/api/destination/scenerys";

    //目的地 特色酒店
    public static String DESTINATION_HOTEL = "/api/destination/hotels";

    //目的地 特色餐饮
    public static String DESTINATION_FOOD = "/api/destination/foods";


    /**
     * 获取字典信息
     * **/
    public static String DICT_INFO = "/api/hotel/getDictInfo";


    /**
     * 用户
     **/

    //发送短信接口
    public static String SEND_MSG = "/api/member/sendMsg";

    //校验验证码接口
    public static String CHECK_MSG = "/api/member/checkMsg";

    //会员注册接口
    public static String REGISTER = "/api/member/register";

    //会员登录接口
    public static String LOGIN = "/api/member/login";

    //找回密码接口
    public static String FIND_PWD = "/api/member/findPassword";


    //检测会员账号(手机号、微信号、QQ 号等)是否存在接口
    public static String ACCOUNT_EXIST = "/api/member/accountExist";

    //会员绑定（手机号、微信号、QQ 号等）接口
    public static String BIND_ACCOUNT = "/api/member/bindingAccount";

    //会员查询（手机号、微信号、QQ 号等）绑定信息接口
    public static String BINDING_INFO = "/api/member/bindingInfo";

    //互动数量统计接口
    public static String INTERACTION_NUMS = "/api/enshrine/getInteractionNums";


    //个人中心 获取订单数量接口
    public static String ORDER_COUNT = "/api/userInfo/memberOrderCount";

    //创建分享接口
    public static String SAVE_SHARE = "/api/share/saveShare";

    //根据会员账号查询我的分享信息接口
    public static String SHARE_LIST = "/api/share/getShareByAccountBe";

    //根据会员账号查询我的收藏信息接口
    public static String ENSHRINE_LIST = "/api/enshrine/getEnshrineByAccount";

    //个人中心收藏类型接口
    public static String ENSHRINE_TYPE = "/api/enshrine/getEnshrineType";


    //删除收藏接口
    public static String DELETE_ENSHRINE = "/api/enshrine/deleteEnshrineId";


    //查看点赞历史接口
    public static String Thumb_LIST = "/api/thumb/getThumbByAccount";

    //删除点赞历史记录接口
    public static String DELETE_THUMB = "/api/thumb/deleteThumbByReId";


    //查看我的点评接口
    public static String RECOMMEND_LIST = "/api/comment/getCommentByAccount";


    //根据会员账号查询多种类订单接口
    public static String ORDER_LIST = "/api/userInfo/queryOrder";
    //取消订单接口
    public static String CANCEL_ORDER = "/api/userInfo/cancelOrder";


    /**
     * 获取经纬度接口
     **/
    public static String LOCATION = "http://geo.example/uedByName";


    /**
     * 个人中心获取个人信息接口
     **/
    public static String USER_INFO = "/api/userInfo/getUserInfo";


    /**
     * 轮播图接口
     **/
    public static String ADVERTISING = "/api/siteAd/list";


    /**
     * 主页搜索接口
     **/
    public static String INDEX_SEARCH = "/api/elasticsearch/searchAll";


    /**
     * 消息中心 系统消息获取接口
     **/
    public static String SYSTEM_NEWS = "/api/userInfo/getAllMessage";

    /**
     * 点赞接口
     **/
    public static String SAVE_THUMB = "/api/thumb/saveThumb";


    /**
     * 个人中心修改个人资料接口
     **/
    public static String UPDATE_USER_INFO = "/api/userInfo/updateUserInfo";

    /**
     * Built once, when Constant is first initialized, by prefixing Config.BASEURL, so it is
     * already a full address; prefixing a base again would repeat the host.
     */
    public static final String MAP_CONFIG = Config.BASEURL+"/api/mapGuide/getMapGuideSet";
    /**
     * Prefixed with Config.BASEURL at class initialization like MAP_CONFIG, and final, so it
     * cannot be reassigned.
     */
    public static final String GUIDE_MARKET_SOURCE = Config.BASEURL+"/api/mapGuide/getAudioGuideListAllBySourceType";


    /**
     * 个人中心我的信息更改密码接口
     **/
    public static String UPDATE_PWD = "/api/member/updatePassword";


    /**
     * 个人中心 查询联系人接口
     **/
    public static String CONTACT_LIST = "/api/userInfo/getMemberContacts";


    /**
     * 个人中心旅游资料-保存联系人接口
     **/
    public static String SAVE_CONTACT = "/api/userInfo/saveContacts";

    /**
     * 个人中心 退款进度详情
     **/
    public static String REFUND_LIST = "/api/userInfo/refundQuery";

    /**
     * 获取机器人信息
     **/
    public static String ROBOT_INFO = "/api/robotInfo/findRobotInfo";


    /**
     * 获取机器人问题类型类别
     **/
    public static String ROBOT_TYPE_LIST = "/api/robotQuestion/findTypeList";

    /**
     * 根据 type 获取其类型下 所有的问题
     **/
    public static String QUESTION_BY_TYPE = "/api/robotQuestion/findQuestionByType";

    /**
     * 根据关键字模糊搜索 问题
     **/
    public static String FIND_QUESTION = "/api/robotQuestion/findQuestion";


    /**
     * 个人中心留言管理 提交留言
     **/
    public static String SAVE_MSG = "/api/leaveMsg/save";


    /**
     * 个人中心留言管理 个人留言列表
     **/
    public static String MSG_LIST = "/api/leaveMsg/list";


    /**
     * 个人中心留言管理 详情
     **/
    public static String MSG_DETAIL = "/api/leaveMsg/getDetailBy";


    /**
     * 根据账号获取用户信息
     **/
    public static String USERINFO_ACCOUNT = "/api/userInfo/getUserInfoByAccount";

    /**
     * 黑名单列表
     **/
    public static String BLACK_LIST = "/api/contact/pageBlackList";

    /**
     * 保存黑名单
     **/
    public static String SAVE_BLACK = "/api/contact/saveBlackList";

    /**
     * 删除黑名单
     **/
    public static String DELETE_BLACK = "/api/contact/deleteBlackList";


    /**
     * Server page names ending in .do and .csw rather than /api paths.
     */
    public static String BANNERURL = "gethome.do";
    public static String ROBOTCONFIGURL = "service.csw";

    /**
     * Detail page names ending in "?id=" or "?region=", so the caller appends the value directly;
     * for example, LINE_HTML + 42 gives "travelLine-detail.html?id=42".
     */
    public static String LINE_HTML = "travelLine-detail.html?id=";//线路详情
    public static String SCENIC_HTML = "scenic-detail.html?id=";//景区详情
    public static String HOTEL_HTML = "hotel-desc.html?id=";//住宿详情
    public static String FOOD_HTML = "food-details.html?id=";//餐饮详情
    /**
     * STRATEGY_HTML and ACTIVITY_HTML hold the same page, "travel-notes-desc.html?id=", so both
     * kinds of record open one page.
     */
    public static String STRATEGY_HTML = "travel-notes-desc.html?id=";//旅游规划缩略图详情
    public static String NEWS_HTML = "allNews-desc.html?id=";//资讯详情
    public static String ACTIVITY_HTML = "travel-notes-desc.html?id=";//活动详情
    public static String INDEX_HTML = "tourism-index.html?region="; //景区指数
    public static String INTRO_HTML = "destination-intro.html?region="; //目的地介绍
    /**
     * Page names with no query string; nothing is appended to these.
     */
    public static String EXPLORE_SCENIC = "exploreScenic.html";//探索 我的轨迹
    public static String ROBOT_HTML = "user-robot.html";//机器人页面
    public static String MEAL_HTML = "meal-list.html";//餐饮列表
    public static String FUN_HTML = "fun.html";//娱乐页面
    public static String SPECAILTY_LIST = "specailty-list.html";//特产列表

    /**
     * DING_CAN and TE_CHAN repeat the values of MEAL_HTML and SPECAILTY_LIST, so renaming one of
     * those pages means changing both constants that hold it.
     */
    public static String DING_CAN = "meal-list.html";//订餐
    public static String TAO = "tkt-list.html";//套票
    public static String TE_CHAN = "specailty-list.html";//特产
    /**
     * 填写订单
     **/
    public static String SCENIC_FILL_ORDER = "scenic-fill-order.html";//景区
    /**
     * Order-form page names, one per product kind; none of them carries a query string.
     */
    public static String HOTEL_FILL_ORDER = "hotel-fill-order.html";//酒店
    public static String TRAVELINE_FILL_ORDER = "travelLine-fill-orfer.html";//线路
    public static String MEAL_FILL_ORDER = "meal-fill-order.html";//餐饮
    public static String SPECAILTY_FILL_ORDER = "specailty-fill-order.html";//特产

    /**
     * 投诉详情
     **/
    public static String COMPLAINT_DETAIL_HTML = "complain-detail.html?id=";//投诉详情

    /**
     * 我的旅游计划详情
     **/
    public static String TRAVEL_NOTES_DETAIL_HTML = "notes-detail.html?id=";


    /**
     * 天气详情
     **/
    public static String WEATHER_HTML = "weather.html";//天气

    /**
     * 保存意见收集
     **/
    public static final String SAVE_COLLECT = "/api/collectOpinion/saveCollect";

    /**
     * 	投诉列表
     * **/
    public static final String COMPLAINT_LIST = "/api/complain/complainList";



    /**
     * 	提交投诉
     * **/
    public static final String ADD_COMLPAINT = "/api/complain/save";


    /**
     * 	投诉详情
     * **/
    public static final String COMPLAINT_DETAIL = "/api/complain/detail";


    /**
     * 	城市导览
     * **/
    public static final String GUIDE_1_LIST = "/api/mapGuide/guideList";


    /**
     * 	导游助手
     * **/
    public static final String GUIDE_BEAN_LIST = "/api/guideassistant/guideList";


    /**
     *	车次
     * **/
    public static final String TRAIN_CODE = "/api/train/queryO";


    /**
     * 	列车预定
     * **/
    public static final String TRAIN_LIST = "/api/train/trainList";


    /**
     * 	车次详情
     * **/
    public static final String TRAIN_DETAIL = "/api/train/queryByTrainNo";


    /**
     * 	火车站
     * **/
    public static final String STATION = "/api/train/getStationName";


    /**
     * 广告banner
     * **/
    public static final String TRAIN_BANNER = "/api/siteAd/list";
    /**
     * 本地说说
     * **/
    public static final String LOCAL_SAID = "/api/native/nativeList";

    /**
     * 附近公交站
     * **/
    public static final String NEAR_BUS_STATION = "/api/bus/around";


    /**
     * 公交站线路
     * **/
    public static final String BUS_LIST = "/api/bus/busList";

    /**
     * 地点  来回转换
     * **/
    public static final String ADR_TO_LOCATION = "/api/bus/coordinateByName";


    /**
     * 攻略地址查询
     * **/
    public static final String STRATEGY_ADDRESS = "/api/travelStrategy/getListByName";

    /**
     *获取旅游标签
     * **/
    public static final String STRATEGY_TAG = "/api/travelStrategy/getTagAndRelation";
    /**
     *提交旅游标签
     * **/
    public static final String SUBMIT_STRATEGY_TAG = "/api/travelStrategy/saveTag";
    /**
     *结束旅游标签
     * **/
    public static final String FINISH_STRATEGY_TAG = "/api/travelStrategy/finishRelation";
    /**
     *我的旅游计划列表
     * **/
    public static final String MY_STRATEGY_LIST= "/api/travelStrategy/list";
    /**
     *添加我的旅游计划
     * **/
    public static final String MY_STRATEGY_ADD= "/api/travelStrategy/saveStrategy";
    /**
     * 我的旅游计划详情
     * **/
    public static final String MY_STRATEGY_DETAIL= "/api/travelStrategy/strategyDetail";
    /**
     * 更新我的旅游计划
     * **/
    public static final String UPDATE_STRATEDY= "/api/travelStrategy/updateStrategy";
    /**
     * 我的标签 我的目的地统计
     * **/
    public static final String USER_STRATEGY= "/api/travelStrategy/statisticsUserStrategy";


    /**
     * 获取天气信息
     * **/
    public static final String  WEATHER_INFO = "/api/weather/weatherInfo/";


    /**
     *解绑
     * **/
    public static final String LOGIN_OTHER_UNBIND = "/api/member/relieveBinding";

    /**
     * 全景列表
     * **/
    public static final String PANORAMA_LIST = "/api/sitepanorama/panoramaList";

    /**
     * 景区监控列表
     * **/
    public static final String SCENRY_LIST = "/api/scenery/sceneryMonitorList";

}
