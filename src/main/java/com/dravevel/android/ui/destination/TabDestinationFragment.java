/*
 * Builds a destination page for one region code: a header with images, travel index and weather,
 * counts of nearby places by category, a grid of shortcut modules, a three-tab pager of
 * recommended sceneries, hotels and food, and a carousel of travel strategies. initData picks a
 * default region and calls initView, which is also rerun on pull-to-refresh and after a region is
 * picked, and fires the requests. When the base-info request succeeds it stores the destination id
 * and coordinates and posts message 1 to the handler, which clears the content container and the
 * three cached lists and rebuilds the pager and carousel, so recommended items are always fetched
 * with the new destination id. All requests share one loading dialog through loading() and
 * dismiss().
 */
package com.dravevel.android.ui.destination;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.BannerViewHolder;
import com.dravevel.android.adapter.BannerViewHolderQDN;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.GlideRoundTransform;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.adapter.HotViewPagerAdapter;
import com.dravevel.android.adapter.MygridviewAdapter;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.DateUtil;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.ApplyModuleEntity;
import com.dravevel.android.entity.RecommendFood;
import com.dravevel.android.entity.RecommendHotel;
import com.dravevel.android.entity.RecommendScenery;
import com.dravevel.android.entity.RegionEntity;
import com.dravevel.android.entity.StrategyEntity;
import com.dravevel.android.entity.strategy.MyStrategyListBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.http.RequestService;
import com.dravevel.android.ui.found.NearMapActivity;
import com.dravevel.android.ui.guide.strategy.TravelnotesActivity;
import com.dravevel.android.ui.index.FoodActivity;
import com.dravevel.android.ui.index.HotelListActivity;
import com.dravevel.android.ui.index.IndexHotActivity;
import com.dravevel.android.ui.index.ScenicListActivity;
import com.dravevel.android.video.AudioActivity;
import com.dravevel.android.video.VitamioVideoPlayer;
import com.dravevel.android.view.CenterDrawableEdittext;
import com.dravevel.android.view.MyGridview;
import com.dravevel.android.view.MyListView;
import com.dravevel.android.view.PullToRefresh.SwipeRefreshView;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.android.view.banner.OnBannerClickListener;
import com.dravevel.common.ylq.R;
import com.google.gson.Gson;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * 目的地界面
 */

public class TabDestinationFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Its refresh listener is this fragment, so a pull calls onRefresh, which reruns initView and
     * every request it starts.
     */
    @BindView(R.id.swipe_refresh_destination)
    SwipeRefreshView swipeRefreshDestination;
    @BindView(R.id.destination_et_search)//搜索
    CenterDrawableEdittext destinationEtSearch;
    @BindView(R.id.scroll_tab_destination)//容器
    ScrollView scrollTabDestination;

    @BindView(R.id.tab_des_base_rl)//背景图
    RelativeLayout tabDesBaseRl;
    @BindView(R.id.tab_des_address)//地址
    TextView tabDesAddress;
    /**
     * Sized in setBannder to half the screen width and given its image paths in getBaseInfo.
     */
    @BindView(R.id.tab_des_banner)//轮播图
    MyIndexBanner tabDesBanner;
    /**
     * Gets the integer part of travelIndex, while tabDesRatingNum shows the raw string.
     */
    @BindView(R.id.tab_des_rating)//星星指数
    RatingBar tabDesRating;
    @BindView(R.id.tab_des_rating_num)//指数具体数值
    TextView tabDesRatingNum;
    @BindView(R.id.tab_des_ll_rating)//指数数值LL
    LinearLayout tabDesLlRating;
    @BindView(R.id.tab_des_name)//目的地名
    TextView tabDesName;
    /**
     * Shows the day or night weather icon, chosen by DateUtil.isDay in getBaseInfo.
     */
    @BindView(R.id.tab_des_weather_iv)//天气
    ImageView tabDesWeatherIv;
    @BindView(R.id.tab_des_weather_tv)//温度
    TextView tabDesWeatherTv;

    @BindView(R.id.tab_des_weather_ll)//查看天气
    LinearLayout tabDesWeatherLl;
    @BindView(R.id.tab_des_weather_content)//天气内容
    TextView tabDesWeatherContent;
    @BindView(R.id.tab_des_help_img)//查看周边
    ImageView tabDesHelpImg;
    @BindView(R.id.tab_des_help_name)//查看周边地名
    TextView tabDesHelpName;
    @BindView(R.id.tab_des_help_address)//查看周边地址
    TextView tabDesHelpAddress;
    @BindView(R.id.tab_des_help_distance)//查看周边距离
    TextView tabDesHelpDistance;
    @BindView(R.id.tab_des_help_hotel_num)//周边数据
    TextView tabDesHelpHotelNum;
    @BindView(R.id.tab_des_help_hotel_ll)
    LinearLayout tabDesHelpHotelLl;
    @BindView(R.id.tab_des_help_recreation_num)
    TextView tabDesHelpRecreationNum;
    @BindView(R.id.tab_des_help_recreation_ll)
    LinearLayout tabDesHelpRecreationLl;
    @BindView(R.id.tab_des_help_food_num)
    TextView tabDesHelpFoodNum;
    @BindView(R.id.tab_des_help_food_ll)
    LinearLayout tabDesHelpFoodLl;
    @BindView(R.id.tab_des_help_scenic_num)
    TextView tabDesHelpScenicNum;
    @BindView(R.id.tab_des_help_scenic_ll)
    LinearLayout tabDesHelpScenicLl;
    @BindView(R.id.tab_des_help_shopping_num)
    TextView tabDesHelpShoppingNum;
    @BindView(R.id.tab_des_help_shopping_ll)
    LinearLayout tabDesHelpShoppingLl;

    /**
     * Shows the modules built in setAPPly; a click reaches interceptIntent with the item position.
     */
    @BindView(R.id.tab_des_gv)
    MyGridview tabDesGv;

    /**
     * Holds the views the handler adds, the recommendation pager first and the route carousel
     * second; the handler empties it before each rebuild so repeated base-info responses do not
     * stack sections.
     */
    @BindView(R.id.tab_des_content)
    LinearLayout tabDesContent;

    /**
     * Loaded from R.array.des_apply_name in initView and read in step with applyIcon, so the
     * string array must not have more entries than the eight icons or setAPPly throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] applyName = null;
    /**
     * Index i gives the icon of grid position i; the click switch in setAPPly handles positions 0
     * to 6, so position 7 is shown but starts nothing.
     */
    private Integer[] applyIcon = {
            R.mipmap.destination_situation_default, R.mipmap.destination_accommodation_default,
            R.mipmap.destination_attractions_default, R.mipmap.destination_food_default,
            R.mipmap.destination_festival_activities_default, R.mipmap.destination_index_default,
            R.mipmap.destination_strategy_default, R.mipmap.destination_rural_default};

    private MygridviewAdapter applyAdapter;
    /**
     * Pixel width of the default display, read once in initData and used for the banner size and
     * the width of each tab title.
     */
    private int screenWidth = 0;//屏幕宽度
    /**
     * Replaced with a new list on each successful base-info response rather than added to.
     */
    private List<String> bannerImgList = new ArrayList<>();
    View view;
    private Unbinder unbinder;

    private List<ApplyModuleEntity> applyList = new ArrayList<>();

    // 定位经纬度
    private String lat = "";
    private String lng = "";

    /**
     * Radius sent by getDesProduct; the map screen opened by mapIntent gets its own value of "10".
     */
    private String distance = "5";//距离

    /**
     * Stays 0 until the first base-info success; the recommendation requests that use it are only
     * started after that response, through the handler.
     */
    private int destinationId = 0;

    /**
     * Tab titles in a fixed order: index 0 is scenery, 1 hotels and 2 food, matching the type
     * values handled by getScenicHotelFood and the page numbers in selectedPageCall.
     */
    private List<String> recommendList = new ArrayList<>();//推荐列表

    /**
     * One page view and its list per tab, in the same order as recommendList; getScenicHotelFood
     * puts its adapter on listViewList.get(type).
     */
    private List<ListView> listViewList = new ArrayList<>();
    private List<View> viewList = new ArrayList<>();

    /**
     * Tab title views; a title click first turns every entry gray, then highlights only the
     * clicked one.
     */
    private List<TextView> titleList = new ArrayList<>();

    /**
     * Pager heights in dp, computed as item count times a fixed row size once each list loads;
     * they stay 0 for a tab that has not loaded, and selectedPageCall applies them when the page
     * changes.
     */
    private int sceneryHeight = 0;
    private int hotelHeight = 0;
    private int foodHeight = 0;
    /**
     * These lists double as load markers: getScenicHotelFood only requests a category whose list
     * is empty, so switching back to a tab reuses its data, and the handler clears all three so a
     * new destination fetches again.
     */
    private List<RecommendScenery> sceneryList = new ArrayList<>();//推荐景区数据List
    private List<RecommendHotel> hotelList = new ArrayList<>();//推荐酒店数据list
    private List<RecommendFood> foodList = new ArrayList<>();//推荐美食数据list

    /**
     * Replaced by a freshly inflated pager on every rebuild in setScenicHotelFood; the tab
     * listeners and callbacks read this field, so they act on the latest pager.
     */
    private ViewPager viewPager;

    /**
     * Static, so shared by every instance of this class and readable by other classes; it is sent
     * with each request and intent and stays empty until initData or the picker sets it.
     */
    public static String region = "";
    public static String regionName = "";

    /**
     * Created with no looper argument, so it handles messages on the thread that built the
     * fragment; message 1 is the only one acted on and comes from getBaseInfo once the destination
     * id and coordinates are stored.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //获取到经纬度  再获取产品数据
            if (msg.what == 1) {
                // Clearing the lists before setScenicHotelFood matters: it calls
                // getScenicHotelFood(0), which only requests scenery when sceneryList is empty.
                tabDesContent.removeAllViews();
                sceneryList.clear();
                hotelList.clear();
                foodList.clear();
                // Order fixes the layout: the pager section is appended before the strategy
                // carousel.
                setScenicHotelFood();
                setLine();
            }
        }
    };

    /**
     * Reused by the grid and list click handlers, each of which assigns a new object before
     * starting an activity.
     */
    private Intent intent = null;
    private Bundle bundle = null;
    /**
     * Overwritten with another code in the city-specific branch of getStrategyData before it is
     * sent.
     */
    private String channelCode = "yjgl";//攻略channelcode

    /**
     * Cleared at the start of getStrategyData and filled from its response; myStrategyList is
     * instead replaced by the list the other branch returns.
     */
    private List<StrategyEntity> strategyList = new ArrayList<>();
    private MZBannerView bannerView;

    private List<MyStrategyListBean> myStrategyList = new ArrayList<>();

    /**
     * Created once on the first loading() call and reused; every request shows and closes this
     * same dialog.
     */
    private AlertDialog alertDialog = null;
    /**
     * Copy of IApplication.regionList without its first entry, so its indexes line up with the
     * picker options, which are built from IApplication.siteRegionList with its first entry
     * dropped as well.
     */
    private List<RegionEntity> regionList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container.
        view = inflater.inflate(R.layout.activity_tab_destination, container, false);
        // Binding must come before initData, because initData and initView use the bound views at
        // once.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    public void initData() {
        // The width is in pixels; for example 1080 gives a 1080 x 540 banner and tab titles 360 px
        // wide.
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        swipeRefreshDestination.setOnRefreshListener(this);// 刷新事件

        //设置默认地区
        if (IApplication.regionList.size() > 0) {
            // Dropping entry 0 makes what was the second entry the default: a list [A, B, C]
            // becomes [B, C] and B supplies regionName, the address text and region.
            regionList = new ArrayList<>();
            regionList.addAll(IApplication.regionList);
            regionList.remove(0);
            regionName = regionList.get(0).getName();
            tabDesAddress.setText(regionList.get(0).getName());
            region = regionList.get(0).getRegion();
        }

        // Runs after the default region is set, because the requests it starts read region.
        initView();
    }

    private void initView() {
        applyName = getResources().getStringArray(R.array.des_apply_name);
        // Last saved location, used until a base-info response supplies the destination's
        // coordinates.
        lat = SpFile.getString("lastLat");
        lng = SpFile.getString("lastLng");

        // Cleared first because initView runs again on refresh and on region pick; without it the
        // list would grow by three titles each time and later rebuilds would make extra tabs.
        recommendList.clear();
        recommendList.add("必游景区");
        recommendList.add("推荐酒店");
        recommendList.add("必吃美食");

        // The picker is only built when IApplication.siteRegionList has entries; otherwise the
        // user gets a toast to try again later.
        tabDesAddress.setOnClickListener(new View.OnClickListener() {//选择地区
            @Override
            public void onClick(View view) {
                if (IApplication.siteRegionList.size() > 0) {
                    setChooseDistance();
                } else {
                    ShowToast.showText("数据正在加载中，请稍后再试");
                }
            }
        });

        // Alpha on a 0 to 255 scale, so 80 leaves the background about 31% opaque.
        tabDesWeatherContent.getBackground().setAlpha(80);//0~255透明度值

        //初始化用户查看周边的信息
        tabDesHelpAddress.setText(SpFile.getString("lastLocName"));
        // Stops the swipe indicator right away; progress for the requests below is shown by the
        // shared loading dialog instead.
        swipeRefreshDestination.setRefreshing(false);
        // Only this request leads to the pager and carousel rebuild, through the handler;
        // getDesProduct runs on its own, while setBannder and setAPPly only set up local views.
        getBaseInfo();//获取目的地基础信息
        getDesProduct();//获取相关数据
        setBannder();
        setAPPly();
    }

    /**
     * 设置轮播图
     */
    private void setBannder() {
        // Banner height is half the width: a 1080 px screen gives 540 px.
        final int height = (int) (screenWidth * (1 / 2.0));
        // Replaces the banner's layout params with FrameLayout params of the computed size.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, height);
        tabDesBanner.setLayoutParams(params);
        //设置banner样式
        tabDesBanner.setBannerStyle(0);
        //设置轮播时间
        tabDesBanner.setDelayTime(5000);
        tabDesBanner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(final int position) {

            }
        });
    }

    /**
     * 设置目的地GV
     */
    private void setAPPly() {
        // Cleared so the rebuild on each initView does not duplicate grid items.
        applyList.clear();
        for (int i = 0; i < applyName.length; i++) {
            ApplyModuleEntity applyModuleEntity = new ApplyModuleEntity();
            applyModuleEntity.setName(applyName[i]);
            applyModuleEntity.setImg(applyIcon[i]);
            applyList.add(applyModuleEntity);
        }
        applyAdapter = new MygridviewAdapter(getActivity(), applyList, 1) {

            //GridView item点击事件
            @Override
            public boolean interceptIntent(String name, int position) {

                // Positions follow the order of applyName and applyIcon; each case opens an HTML
                // page or an activity with region as an extra.
                switch (position) {
                    case 0://目的地介绍
                        // The page address is the constant prefix with the region code appended.
                        RequestHtmlData.hrefHtmlPage(Constant.INTRO_HTML + region);
                        break;
                    case 1://住宿
                        intent = new Intent(getActivity(), HotelListActivity.class);
                        intent.putExtra("region", region);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        break;
                    case 2://景点
                        intent = new Intent(getActivity(), ScenicListActivity.class);
                        intent.putExtra("region", region);
                        intent.putExtra("type", 1);
                        intent.putExtra("regionName", regionName);
                        startActivity(intent);
                        break;
                    case 3://美食
                        intent = new Intent(getActivity(), FoodActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("title", "美食");
                        intent.putExtra("state", 1);
                        intent.putExtra("region", region);
                        startActivity(intent);
                        break;
                    case 4://节庆活动
                        intent = new Intent(getActivity(), IndexHotActivity.class);
                        intent.putExtra("type", 3);
                        // Passes the clicked module's own name so the opened screen can use it.
                        intent.putExtra("name", name);
                        intent.putExtra("region", region);
                        startActivity(intent);
                        break;
                    case 5://首页
                        RequestHtmlData.hrefHtmlPage(Constant.INDEX_HTML + region);
                        break;
                    case 6://旅游攻略
                        intent = new Intent(getActivity(), TravelnotesActivity.class);
                        // This screen receives the region code under the key "CONTENT" together
                        // with the tag "1".
                        intent.putExtra("CONTENT", region);
                        intent.putExtra("tag", "1");
                        startActivity(intent);
                        break;
                }
                return true;
            }
        };
        tabDesGv.setAdapter(applyAdapter);
    }

    /**
     * Builds the three-tab recommendation section: one title and one list page per recommendList
     * entry, wired to a pager whose page changes resize it and load that tab's data. Only the
     * first tab is fetched here; the others load on first selection.
     */
    private void setScenicHotelFood() {
        viewList.clear();
        listViewList.clear();
        titleList.clear();
        // Inflated with a null parent, so the layout params of the XML root are not applied and
        // addView gives it default ones.
        View view = getLayoutInflater().inflate(R.layout.tab_destination_scenic_hotel_route, null);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager_tab_index_hot);
        LinearLayout llHot = (LinearLayout) view.findViewById(R.id.tab_index_ll_hot_title);
        tabDesContent.addView(view);
        // size is 3 here, so each title is screenWidth / 3 wide, for example 1080 / 3 = 360 px.
        for (int i = 0, size = recommendList.size(); i < size; i++) {
            final TextView tvTitle = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tab_index_hot_title, null);
            tvTitle.setWidth(screenWidth / size);
            tvTitle.setText(recommendList.get(i));
            // The tag holds the index the click handler later turns into a page number.
            tvTitle.setTag(i);
            llHot.addView(tvTitle);
            titleList.add(tvTitle);
            final Drawable drawable;
            // The first tab starts highlighted with the main color and underline; the rest start
            // gray.
            if (i == 0) {
                drawable = getResources().getDrawable(com.dravevel.guide.R.drawable.shape_line_main);
                tvTitle.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main));
            } else {
                drawable = getResources().getDrawable(com.dravevel.guide.R.drawable.shape_line_gray);
                tvTitle.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main_black));
            }
            tvTitle.setCompoundDrawablePadding(Utils.dip2px(getActivity(), 10));
            // The underline drawable is given the tab's width so it spans the whole title.
            drawable.setBounds(0, 0, screenWidth / size, drawable.getMinimumHeight());
            tvTitle.setCompoundDrawables(null, null, null, drawable);
            // A title click resets every title to gray, highlights this one and moves the pager;
            // the page-change callback then resizes the pager and loads that tab if needed.
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // One gray drawable instance is shared by every title in the loop below.
                    Drawable drawable = getResources().getDrawable(com.dravevel.guide.R.drawable.shape_line_gray);
                    drawable.setBounds(0, 0, screenWidth / size, drawable.getMinimumHeight());
                    for (int i = 0; i < titleList.size(); i++) {
                        titleList.get(i).setTextColor(getResources().getColor(com.dravevel.guide.R.color.main_black));
                        titleList.get(i).setCompoundDrawablePadding(Utils.dip2px(getActivity(), 10));
                        titleList.get(i).setCompoundDrawables(null, null, null, drawable);
                    }
                    Drawable drawable1 = getResources().getDrawable(com.dravevel.guide.R.drawable.shape_line_main);
                    drawable1.setBounds(0, 0, screenWidth / size, drawable.getMinimumHeight());
                    tvTitle.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main));
                    tvTitle.setCompoundDrawablePadding(Utils.dip2px(getActivity(), 10));
                    tvTitle.setCompoundDrawables(null, null, null, drawable1);

                    // The Integer tag is turned into a string and parsed back, giving the tab
                    // index i.
                    viewPager.setCurrentItem(Integer.parseInt(tvTitle.getTag() + ""));

                }
            });
            // Each tab gets its own page with its image hidden; the list it contains gets an
            // adapter only when that category's data arrives.
            View view1 = getLayoutInflater().inflate(R.layout.viewpager_listview_destination, null);
            ImageView ivImg = (ImageView) view1.findViewById(R.id.tab_index_img);
            ivImg.setVisibility(View.GONE);
            MyListView listView = (MyListView) view1.findViewById(R.id.tab_index_vp_listView);

            viewList.add(view1);
            listViewList.add(listView);
            // Only tab 0 is requested now; tabs 1 and 2 are requested by selectedPageCall when
            // first shown.
            if (i == 0) {
                getScenicHotelFood(i);
            }
            // The list has not been laid out yet, so getHeight returns 0 at this point.
            Log.e("列表的高度---->" + listView.getHeight());
        }
        // On each page change the pager takes the stored height of that page and then asks for its
        // data. If the page has loaded, the height is kept and getScenicHotelFood does nothing; if
        // not, the height is 0 until the response sets new params. Example: 5 loaded hotels give
        // hotelHeight 540 dp.
        HotViewPagerAdapter adapter = new HotViewPagerAdapter(getActivity(), viewList, viewPager, titleList, screenWidth, false, new HotViewPagerAdapter.SelectedPageCall() {
            @Override
            public void selectedPageCall(int selectedPage) {
                int height = 0;
                if (selectedPage == 0) {
                    height = sceneryHeight;
                } else if (selectedPage == 1) {
                    height = hotelHeight;
                } else if (selectedPage == 2) {
                    height = foodHeight;
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, Utils.dip2px(getActivity(), height));
                viewPager.setLayoutParams(params);
                getScenicHotelFood(selectedPage);
            }
        });
        viewPager.setAdapter(adapter);
    }

    /**
     * Adds the route carousel section below the pager, then fetches the strategies that fill it.
     */
    private void setLine() {
        View view = getLayoutInflater().inflate(R.layout.include_tab_des_rout, null);
        bannerView = (MZBannerView) view.findViewById(R.id.tab_des_banner_rout);
        bannerView.setIndicatorVisible(false);
        // The block is fixed at 380 dp tall; the 20 side margins are raw pixels, since
        // LayoutParams margins are in px.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Utils.dip2px(getActivity(), 380));
        linearParams.leftMargin = 20;
        linearParams.rightMargin = 20;
        view.setLayoutParams(linearParams);
        tabDesContent.addView(view);

        getStrategyData();//获取旅游攻略
    }

    @Override
    public void onRefresh() {
        // Reruns the whole setup; the pager and carousel are rebuilt only if the base-info request
        // succeeds again.
        initView();
    }

    /**
     * 根据地区代码+语言获取目的地基础信息
     */
    public void getBaseInfo() {
        // The shared dialog opened here is closed by the dismiss() calls of the other requests,
        // because this callback's onFinished does nothing.
        loading();

        // Returning false from onCache makes xUtils ignore any cached copy, so onSuccess receives
        // the network response.
        RequestData.getDestinationBaseInfo(region, new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String result) {
                return false;
            }

            @Override
            public void onSuccess(String result) {
                Log.e("根据地区代码+语言获取目的地基础信息---" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    // A code of 0 marks success; any other code leaves every header field as it
                    // was.
                    if (jsonObject.getInt("code") == 0) {
                        if (jsonObject.getJSONObject("data") != null) {
                            JSONObject object = jsonObject.getJSONObject("data");

                            // The coordinates are stored before the message is posted, so the
                            // scenery request the handler starts uses the destination's location.
                            lat = object.getString("latitude");
                            lng = object.getString("longitude");
                            destinationId = object.getInt("id");//目的地记录id
                            regionName = object.getString("regionName");//获取当前regionName
                            tabDesAddress.setText(regionName);
                            // The rebuild is queued before images and weather are parsed, so a
                            // JSONException further down still lets the pager and carousel appear.
                            handler.sendEmptyMessage(1);

                            //获取图片集合
                            JSONArray imageArray = object.getJSONArray("images");
                            // Each image object contributes only its imgPath, in array order.
                            bannerImgList = new ArrayList<String>();
                            for (int i = 0; i < imageArray.length(); i++) {
                                JSONObject imageJSON = imageArray.getJSONObject(i);
                                bannerImgList.add(imageJSON.getString("imgPath"));
                            }
                            tabDesBanner.setImages(bannerImgList);
                            // The same value feeds both views: travelIndex "4.5" shows as the text
                            // "4.5", while getInt converts it to 4 stars.
                            tabDesRatingNum.setText(object.getString("travelIndex"));//旅游指数
                            tabDesRating.setRating(object.getInt("travelIndex"));

                            //解析天气
                            JSONObject weatherJSON = object.getJSONObject("weather");
                            JSONObject condJSON = weatherJSON.getJSONObject("cond");
                            // Picks the day or night icon and text of the same condition object.
                            if (DateUtil.isDay()) {
                                Glide.with(TabDestinationFragment.this).load(condJSON.getString("pic_d")).into(tabDesWeatherIv);
                                tabDesWeatherContent.setText(condJSON.getString("txt_d"));
                            } else {
                                Glide.with(TabDestinationFragment.this).load(condJSON.getString("pic_n")).into(tabDesWeatherIv);
                                tabDesWeatherContent.setText(condJSON.getString("txt_n"));
                            }
                            JSONObject tmpJSON = weatherJSON.getJSONObject("tmp");
                            // Formats the range as min~max with a degree sign, for example min 3
                            // and max 12 give "3~12℃".
                            tabDesWeatherTv.setText(tmpJSON.getString("min") + "~" + tmpJSON.getString("max") + "℃");
                        }
                    }
                } catch (JSONException e) {
                    // Any missing key ends parsing here; the fields already set in this callback
                    // keep their new values.
                    e.printStackTrace();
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
     * 获取推荐景区/推荐酒店/必吃美食
     * （type{0:景区 1:酒店 2美食}）
     */
    public void getScenicHotelFood(final int type) {
        // type selects the category: 0 scenery, 1 hotels, 2 food. Each case requests only when its
        // list is empty, adds the parsed items to that list, builds an adapter over it, sets the
        // pager height to item count times a fixed dp row size and gives the adapter to
        // listViewList.get(type). A failed or empty response leaves the list empty, so selecting
        // the tab again retries.
        switch (type) {
            case 0:
                if (sceneryList.size() < 1) {
                    loading();
                    // The scenery request sends the current lat and lng with the destination id;
                    // the hotel request below sends empty coordinates instead.
                    RequestData.getDesSceneryHotel(Constant.DESTINATION_SCENERY, destinationId + "", "5", lat, lng, new Callback.CacheCallback<String>() {
                        @Override
                        public boolean onCache(String result) {
                            return false;
                        }

                        @Override
                        public void onSuccess(String result) {
                            Log.e("推荐景区----" + result);
                            try {
                                JSONObject jsonObject = new JSONObject(result);

                                //推荐景区
                                if (jsonObject.getInt("code") == 0 && jsonObject.getJSONArray("datas").length() > 0) {
                                    // Reached only when code is 0 and datas has at least one
                                    // element; an empty array leaves sceneryList empty, so the
                                    // next call asks again.
                                    JSONArray array = jsonObject.getJSONArray("datas");
                                    for (int i = 0; i < array.length(); i++) {
                                        Gson gson = new Gson();
                                        // Each array element is taken as a JSON string and mapped
                                        // by Gson onto a RecommendScenery.
                                        sceneryList.add(gson.fromJson(array.getString(i), RecommendScenery.class));
                                    }
                                    // Binds each scenery item to a row of item_list_scenic_spot;
                                    // convert fills text, badges and media buttons and sets click
                                    // targets for that item.
                                    CommonAdapter<RecommendScenery> sceneryAdapter = new CommonAdapter<RecommendScenery>(getActivity(), sceneryList, R.layout.item_list_scenic_spot) {
                                        @Override
                                        public void convert(ViewHolder holder, final RecommendScenery scenicEntity) {
                                            // image is local to this row and is used by the audio
                                            // and detail click handlers below. It is empty when
                                            // the row has no picture.
                                            final String image = scenicEntity.getPics().size() > 0
                                                    ? scenicEntity.getPics().get(0).getImgPath() : "";
                                            Glide.with(TabDestinationFragment.this).load(image).error(com.dravevel.guide.R.mipmap.banner_default).placeholder(com.dravevel.guide.R.mipmap.banner_default).into((ImageView) holder.getView(R.id.item_scenic_spot_img));
                                            // Alpha 100 of 255 leaves these backgrounds about 39%
                                            // opaque.
                                            holder.getView(R.id.item_scenic_spot_ll_price).getBackground().setAlpha(100);//设置背景透明度
                                            holder.getView(R.id.item_scenic_spot_distance).getBackground().setAlpha(100);//设置背景透明度
                                            holder.setText(R.id.item_scenic_spot_name, scenicEntity.getName());

                                            // The price branch is taken when Utils.isnotNull
                                            // accepts the ticket price and it is not exactly the
                                            // text "0.00"; "0" or "0.0" do not match that literal
                                            // and are shown as a price.
                                            if (Utils.isnotNull(scenicEntity.getTicketprice()) && !"0.00".equals(scenicEntity.getTicketprice())) {
                                                holder.setText(R.id.item_scenic_spot_price, scenicEntity.getTicketprice());
                                                holder.setVisible(R.id.item_scenic_spot_ll_price, true);
                                                holder.setVisible(R.id.item_scenic_spot_free, false);
                                            } else {
                                                holder.getView(R.id.item_scenic_spot_free).getBackground().setAlpha(100);//设置背景透明度
                                                holder.setVisible(R.id.item_scenic_spot_free, true);// 价格
                                                holder.setVisible(R.id.item_scenic_spot_ll_price, false);// 价格
                                            }
                                            // Builds the distance label from the prefix,
                                            // regionName and the distance, for example "距" + "X" +
                                            // "3.2" + "KM".
                                            holder.setText(R.id.item_scenic_spot_distance, "距" + regionName + scenicEntity.getDistance() + "KM");
                                            holder.setText(R.id.item_scenic_spot_level, scenicEntity.getLevelName());
                                            holder.setText(R.id.item_scenic_spot_address, scenicEntity.getAddress());
                                            // The same comment level drives both the score text
                                            // and the star bar, and both are hidden together when
                                            // it is missing.
                                            if (Utils.isnotNull(scenicEntity.getCommentLevel())) {
                                                holder.setVisible(R.id.item_scenic_spot_score, true);
                                                holder.setText(R.id.item_scenic_spot_score, scenicEntity.getCommentLevel() + "分");
                                            } else {
                                                holder.setVisible(R.id.item_scenic_spot_score, false);
                                            }

                                            RatingBar ratingBar = (RatingBar) holder.getView(R.id.item_scenic_spot_rating);
                                            // Caps the bar at 5 stars, so for example a level of
                                            // 4.5 fills four and a half stars.
                                            ratingBar.setMax(5);
                                            if (Utils.isnotNull(scenicEntity.getCommentLevel())) {
                                                ratingBar.setVisibility(View.VISIBLE);
                                                ratingBar.setRating(Float.parseFloat(scenicEntity.getCommentLevel()));
                                            } else {
                                                ratingBar.setVisibility(View.GONE);
                                            }
                                            // Only a recommend value of exactly 1 shows the badge.
                                            if (scenicEntity.getRecommend() == 1) {
                                                holder.setVisible(R.id.item_scenic_spot_recommend, true);
                                            } else {
                                                holder.setVisible(R.id.item_scenic_spot_recommend, false);
                                            }

                                            // Each media button is shown only when its path is
                                            // present, and its listener is attached in that same
                                            // branch.
                                            if (Utils.isnotNull(scenicEntity.getMonitorPath())) {//视频
                                                holder.setVisible(R.id.item_scenic_spot_video, true);
                                                holder.setOnClickListener(R.id.item_scenic_spot_video, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        // A new Bundle is assigned to the shared field on
                                                        // each click before the player is opened.
                                                        bundle = new Bundle();
                                                        bundle.putString("videoPath", scenicEntity.getMonitorPath());
                                                        Utils.goToOtherClass(getActivity(), VitamioVideoPlayer.class, bundle);
                                                    }
                                                });
                                            } else {
                                                holder.setVisible(R.id.item_scenic_spot_video, false);
                                            }
                                            if (Utils.isnotNull(scenicEntity.getPanoramaPathApp())) {//3D
                                                holder.setVisible(R.id.item_scenic_spot_720, true);
                                                holder.setOnClickListener(R.id.item_scenic_spot_720, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        RequestHtmlData.hrefHtml(scenicEntity.getPanoramaPathApp());
                                                    }
                                                });
                                            } else {
                                                holder.setVisible(R.id.item_scenic_spot_720, false);
                                            }
                                            if (Utils.isnotNull(scenicEntity.getAudioPath())) {//AUDIO
                                                holder.setVisible(R.id.item_scenic_spot_voice, true);
                                                holder.setOnClickListener(R.id.item_scenic_spot_voice, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        bundle = new Bundle();
                                                        // Passes the row's first image, or the empty string
                                                        // when the item has no pictures, along with the
                                                        // audio path and name.
                                                        bundle.putString("img", image);
                                                        bundle.putString("audio", scenicEntity.getAudioPath());
                                                        bundle.putString("name", scenicEntity.getName());
                                                        Utils.goToOtherClass(getActivity(), AudioActivity.class, bundle);
                                                    }
                                                });
                                            } else {
                                                holder.setVisible(R.id.item_scenic_spot_voice, false);
                                            }
                                            if (Utils.isnotNull(scenicEntity.getArPath())) {//AR
                                                holder.setVisible(R.id.item_scenic_spot_ar, true);
                                                holder.setOnClickListener(R.id.item_scenic_spot_ar, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                    }
                                                });
                                            } else {
                                                holder.setVisible(R.id.item_scenic_spot_ar, false);
                                            }


                                            // A tap on the whole row opens the scenic HTML page
                                            // with the item's id, name, summary, first image and
                                            // resource code.
                                            holder.setOnClickListener(R.id.item_list_scenic, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    RequestHtmlData.hrefHtmlPage(Constant.SCENIC, scenicEntity.getId(), scenicEntity.getName(), scenicEntity.getSummary(), image, scenicEntity.getResourcecode(), true);
                                                }
                                            });

                                        }
                                    };

                                    // Rows are counted at 250 dp each: 4 sceneries give 1000 dp. A
                                    // ViewPager does not size itself to its pages, so the height
                                    // is set here for the list to show in full inside the
                                    // ScrollView.
                                    sceneryHeight = sceneryList.size() * 250;
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            Utils.dip2px(getActivity(), sceneryHeight));
                                    viewPager.setLayoutParams(params);
                                    // type is 0 here, so the adapter goes to the scenery page's
                                    // list.
                                    listViewList.get(type).setAdapter(sceneryAdapter);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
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
                            // Runs after success, error or cancel, so the shared dialog closes
                            // either way.
                            dismiss();
                        }
                    });

                    // Runs right after the scenery request is issued, and only when scenery is not
                    // yet loaded, scrolling the page back to its top.
                    scrollTabDestination.fullScroll(ScrollView.FOCUS_UP);
                }
                break;
            case 1:
                if (hotelList.size() < 1) {
                    loading();
                    // Hotels are requested with empty coordinates, so they depend only on the
                    // destination id.
                    RequestData.getDesSceneryHotel(Constant.DESTINATION_HOTEL, destinationId + "", "5", "", "", new Callback.CacheCallback<String>() {
                        @Override
                        public boolean onCache(String result) {
                            return false;
                        }

                        @Override
                        public void onSuccess(String result) {
                            Log.e("推荐酒店----" + result);
                            try {
                                JSONObject jsonObject = new JSONObject(result);

                                // datas is read before the code is checked, so a response without
                                // it ends in the JSONException handler whatever its code.
                                JSONArray array = jsonObject.getJSONArray("datas");
                                //推荐酒店
                                if (jsonObject.getInt("code") == 0 && array.length() > 0) {
                                    for (int i = 0; i < array.length(); i++) {
                                        Gson gson = new Gson();
                                        hotelList.add(gson.fromJson(array.getString(i), RecommendHotel.class));
                                    }
                                    CommonAdapter<RecommendHotel> hotelAdapter = new CommonAdapter<RecommendHotel>(getActivity(), hotelList, R.layout.item_list_hotel) {
                                        @Override
                                        public void convert(ViewHolder holder, final RecommendHotel hotelEntity) {
                                            holder.setText(R.id.item_hotel_name, hotelEntity.getName());
                                            holder.setText(R.id.item_hotel_address, hotelEntity.getAddress());
                                            holder.setText(R.id.item_hotel_comment_total, hotelEntity.getCommentNum() + "条评论");
                                            holder.setText(R.id.item_hotel_product, hotelEntity.getProductNum() + "个相关产品");
                                            // Maps the level code to stars: "hotelStarLevel_3"
                                            // gives three stars and "hotelStarLevel_00" the
                                            // unrated text; any other code leaves an empty string
                                            // in a level view that is still visible.
                                            String level = "";
                                            holder.setVisible(R.id.item_hotel_level, true);
                                            if ("hotelStarLevel_1".equals(hotelEntity.getLevel())) {
                                                level = "★";
                                            } else if ("hotelStarLevel_2".equals(hotelEntity.getLevel())) {
                                                level = "★★";
                                            } else if ("hotelStarLevel_3".equals(hotelEntity.getLevel())) {
                                                level = "★★★";
                                            } else if ("hotelStarLevel_4".equals(hotelEntity.getLevel())) {
                                                level = "★★★★";
                                            } else if ("hotelStarLevel_5".equals(hotelEntity.getLevel())) {
                                                level = "★★★★★";
                                            } else if ("hotelStarLevel_00".equals(hotelEntity.getLevel())) {
                                                level = "未分级";
                                            }
                                            TextView tv = (TextView) holder.getView(R.id.item_hotel_level);
                                            // The value Utils.px2dip returns for 26 or 30 goes to
                                            // setTextSize, which reads it as sp; the unrated text
                                            // gets the smaller of the two.
                                            if ("未分级".equals(level)) {
                                                tv.setTextSize(Utils.px2dip(getActivity(), 26));
                                            } else {
                                                tv.setTextSize(Utils.px2dip(getActivity(), 30));
                                            }
                                            holder.setText(R.id.item_hotel_level, level);
                                            holder.setText(R.id.item_hotel_score, hotelEntity.getCommentLevel() + "分");
                                            // A price rejected by Utils.isnotNull shows as "0".
                                            holder.setText(R.id.item_hotel_price, Utils.isnotNull(hotelEntity.getPrices()) ? hotelEntity.getPrices() : "0");
                                            // Loads the hotel picture with rounded corners, using
                                            // the banner default image while loading and on error.
                                            Glide.with(TabDestinationFragment.this).load(hotelEntity.getPicture()).error(com.dravevel.guide.R.mipmap.banner_default).transform(new GlideRoundTransform(getActivity(), Utils.px2dip(getActivity(), 8))).placeholder(com.dravevel.guide.R.mipmap.banner_default).into((ImageView) holder.getView(R.id.item_hotel_img));
                                            if (hotelEntity.getRecommend() == 1) {
                                                holder.setVisible(R.id.item_hotel_recommend, true);
                                            } else {
                                                holder.setVisible(R.id.item_hotel_recommend, false);
                                            }

                                            holder.setOnClickListener(R.id.item_hotel_ll, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // Opens the hotel HTML page with the hotel's id,
                                                    // name, big logo and resource code.
                                                    RequestHtmlData.hrefHtmlPage(Constant.HOTEL, hotelEntity.getId(), hotelEntity.getName(), hotelEntity.getName(), hotelEntity.getLogobig(), hotelEntity.getResourcecode(), true);
                                                }
                                            });

                                        }
                                    };
                                    // Rows are counted at 108 dp each: 5 hotels give 540 dp.
                                    hotelHeight = hotelList.size() * 108;
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            Utils.dip2px(getActivity(), hotelHeight));
                                    viewPager.setLayoutParams(params);
                                    listViewList.get(type).setAdapter(hotelAdapter);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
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
                            dismiss();
                        }
                    });
                }
                break;
            case 2:
                if (foodList.size() < 1) {
                    loading();
                    // Food is requested by destination id alone, with no coordinates or second
                    // argument.
                    RequestData.getDesFood(destinationId + "", new Callback.CacheCallback<String>() {
                        @Override
                        public boolean onCache(String result) {
                            return false;
                        }

                        @Override
                        public void onSuccess(String result) {
                            Log.e("推荐美食----" + result);
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                JSONArray array = jsonObject.getJSONArray("datas");
                                //必吃美食
                                if (jsonObject.getInt("code") == 0 && array.length() > 0) {
                                    for (int i = 0; i < array.length(); i++) {
                                        Gson gson = new Gson();
                                        foodList.add(gson.fromJson(array.getString(i), RecommendFood.class));
                                    }
                                    CommonAdapter<RecommendFood> foodAdapter = new CommonAdapter<RecommendFood>(getActivity(), foodList, R.layout.item_food_destination) {
                                        @Override
                                        public void convert(ViewHolder holder, final RecommendFood food) {
                                            Glide.with(TabDestinationFragment.this).load(food.getCover()).transform(new GlideRoundTransform(getActivity(), Utils.px2dip(getActivity(), 8))).error(com.dravevel.guide.R.mipmap.banner_default).placeholder(com.dravevel.guide.R.mipmap.banner_default).into((ImageView) holder.getView(R.id.item_food_img));
                                            holder.setText(R.id.item_food_name, food.getName());
                                            holder.setText(R.id.item_food_content, food.getSummary());
                                            holder.setText(R.id.item_food_score, food.getCommentLevel() + "分");

                                            RatingBar ratingBar = (RatingBar) holder.getView(R.id.item_food_rating);
                                            ratingBar.setMax(5);
                                            // The comment level is parsed as a float for the
                                            // 5-star bar, so "4.5" fills four and a half stars.
                                            ratingBar.setRating(Float.parseFloat(food.getCommentLevel()));


                                            if (food.getRecommend() == 1) {
                                                holder.setVisible(R.id.item_food_recommend, true);
                                            } else {
                                                holder.setVisible(R.id.item_food_recommend, false);
                                            }
                                            holder.setOnClickListener(R.id.item_food_ll, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // The numeric id is sent as a string, with an empty
                                                    // resource code.
                                                    RequestHtmlData.hrefHtmlPage(Constant.FOOD, food.getId() + "", food.getName(), food.getSummary(), food.getCover(), "", true);
                                                }
                                            });

                                        }
                                    };
                                    // Rows are counted at 100 dp each: 6 foods give 600 dp.
                                    foodHeight = foodList.size() * 100;
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            Utils.dip2px(getActivity(), foodHeight));
                                    viewPager.setLayoutParams(params);
                                    listViewList.get(type).setAdapter(foodAdapter);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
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
                            dismiss();
                        }
                    });
                }
                break;
        }

    }

    /**
     * 获取相关数据
     */
    public void getDesProduct() {
        // Requests the nearby counts with whatever lat, lng and distance hold at call time; on
        // success each count view shows the string from its key.
        loading();
        RequestData.getDestinationProduct(lat, lng, distance, new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String result) {
                return false;
            }

            @Override
            public void onSuccess(String result) {
                Log.e("相关产品----" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Counts are shown only when code is 0 and Utils.isnotNull accepts the data
                    // object; otherwise the old counts stay.
                    if (jsonObject.getInt("code") == 0 && Utils.isnotNull(jsonObject.getJSONObject("data"))) {
                        JSONObject object = jsonObject.getJSONObject("data");
                        tabDesHelpHotelNum.setText(object.getString("HOTEL"));
                        tabDesHelpRecreationNum.setText(object.getString("RECREATION"));
                        tabDesHelpFoodNum.setText(object.getString("DINING"));
                        tabDesHelpScenicNum.setText(object.getString("SCENERY"));
                        tabDesHelpShoppingNum.setText(object.getString("SHOPPING"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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
                dismiss();
            }
        });
    }

    /**
     * hotel intent
     */
    @OnClick(R.id.tab_des_help_hotel_ll)
    public void onclick_hotel(View view) {
        // Each handler passes its literal category unchanged; the casing differs among them
        // ("Hotel", "Scenic" against the upper-case ones), and NearMapActivity receives exactly
        // these strings.
        mapIntent("Hotel");
    }

    /**
     * recreation intent
     */
    @OnClick(R.id.tab_des_help_recreation_ll)
    public void onclick_recreation(View view) {
        mapIntent("RECREATION");
    }

    /**
     * Food intent
     */
    @OnClick(R.id.tab_des_help_food_ll)
    public void onclick_Food(View view) {
        mapIntent("DINING");
    }

    /**
     * scenic intent
     */
    @OnClick(R.id.tab_des_help_scenic_ll)
    public void onclick_scenic(View view) {
        mapIntent("Scenic");
    }

    /**
     * shopping intent
     */
    @OnClick(R.id.tab_des_help_shopping_ll)
    public void onclick_shopping(View view) {
        mapIntent("SHOPPING");
    }

    /**
     * 查看周边intent
     */
    private void mapIntent(String type) {
        Intent intent = new Intent(getActivity(), NearMapActivity.class);
        intent.putExtra("type", type);
        // The map gets a fixed "10" rather than the distance field sent by getDesProduct.
        intent.putExtra("distance", "10");//查看周边默认搜索10公里范围
        startActivity(intent);
    }

    /**
     * 推荐线路相关
     */
    public void getStrategyData() {
        // Fills the route carousel from one of two sources chosen by Config.CITY_NAME: a channel
        // strategy list shown with BannerViewHolder, or the strategy list of the other request
        // shown with BannerViewHolderQDN. Either way the carousel is hidden when no data comes
        // back.
        loading();
        strategyList.clear();
        // Only for this one city name does the channel code change and the StrategyEntity list get
        // used.
        if (Config.CITY_NAME.equals("西安")) {
            channelCode = "lygl";
            RequestData.getStrategyList(channelCode, "", "1", "10", "", "", region, new RequestService.HttpResponseListener() {
                @Override
                public void onResult(String result) {
                    Log.e("旅游攻略----" + result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("code") == 0 && jsonObject.getJSONArray("datas").length() > 0) {
                            JSONArray array = jsonObject.getJSONArray("datas");
                            for (int i = 0; i < array.length(); i++) {
                                Gson gson = new Gson();
                                // Each element string is mapped by Gson onto a StrategyEntity and
                                // added to the list cleared at the start of this method.
                                strategyList.add(gson.fromJson(array.getString(i), StrategyEntity.class));
                            }
                            bannerView.setVisibility(View.VISIBLE);
                            bannerView.setPages(strategyList, new MZHolderCreator() {
                                @Override
                                public MZViewHolder createViewHolder() {
                                    return new BannerViewHolder();
                                }
                            });
                        } else {
                            // Hides the carousel when the code is non-zero or the array is empty.
                            bannerView.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Call call, Exception e) {

                }

                @Override
                public void finish() {
                    // Closes the shared dialog when this request ends, whatever its result.
                    dismiss();
                }
            });
        } else {
            RequestData.getMyStrategyList(false, "", "", 10 + "", 1 + "", 1 + "", region, new HttpCallBack<MyStrategyListBean>(MyStrategyListBean.class, getActivity()) {
                @Override
                public void success(HttpResultBean<MyStrategyListBean> result) {
                    // The dialog is closed here and again in onFinished; dismissing a dialog that
                    // is already closed has no effect.
                    dismiss();
                    // Any non-null list, even an empty one, shows the carousel; only null hides
                    // it.
                    if (result.getDatas() != null) {
                        myStrategyList = result.getDatas();
                        bannerView.setVisibility(View.VISIBLE);
                        bannerView.setPages(myStrategyList, new MZHolderCreator() {
                            @Override
                            public MZViewHolder createViewHolder() {
                                return new BannerViewHolderQDN();
                            }
                        });

                    } else {
                        bannerView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFinished() {
                    super.onFinished();
                    dismiss();
                }
            });
        }
    }

    /**
     * Creates the dialog on first use and shows it on every call. Any exception from show() is
     * caught and dropped, so a failed show does not stop the request that follows.
     */
    public void loading() {
        if (alertDialog == null) {
            alertDialog = ShowDialog.getDialog("数据加载中~").create();
        }
        try {
            alertDialog.show();
        } catch (Exception e) {
            e.toString();
        }

    }

    public void dismiss() {
        // Relies on loading() having created the dialog first; each request path calls loading()
        // before its callback can reach this.
        alertDialog.dismiss();
    }

    /**
     * 地区列表
     */
    public void setChooseDistance() {
        // Shows a one-level picker of site region names; the chosen index is applied to
        // regionList, so both lists must keep the same order once their first entries are dropped.
        // The pick updates regionName, the address text and its tag, and region, then reruns
        // initView to reload the page.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Log.e(options1 + "--" + option2 + "--" + options3);

                // Builds regionList here when initData found no regions at start-up but
                // IApplication.regionList has since been filled.
                if (regionList == null && IApplication.regionList.size() > 0) {
                    regionList = new ArrayList<>();
                    regionList.addAll(IApplication.regionList);
                    regionList.remove(0);
                }

                regionName = regionList.get(options1).getName();
                tabDesAddress.setText(regionList.get(options1).getName());
                // The region code is also stored as the address view's tag.
                tabDesAddress.setTag(regionList.get(options1).getRegion());

                region = regionList.get(options1).getRegion();

                Log.e("地区选择----" + regionName + "---" + region);
                // Reruns every request with the new region; the pager and carousel are rebuilt
                // when base info returns.
                initView();

            }
        }).build();
        List<String> adrList = new ArrayList<>();
        // Copied first so dropping the first entry leaves IApplication.siteRegionList unchanged.
        adrList.addAll(IApplication.siteRegionList);
        if (IApplication.siteRegionList.size() > 0)
            adrList.remove(0);
        // Only one level is set, so option2 and options3 in the callback are not used to choose
        // the region.
        pvOptions.setPicker(adrList);
        pvOptions.show();
    }

}
