/*
 * Builds the home tab: a scrolling page with an ad banner, a weather strip, a grid of panorama
 * videos, a list of travel strategies and a small map with nearby scenic markers. onCreateView
 * binds the views, sets up the map once, reads the screen width and then fires all network loads
 * through initView. Each load runs asynchronously, and its callback fills a shared list field and
 * then installs an adapter or map markers. A pull-to-refresh gesture reruns initView, which is
 * allowed only while the scroll view sits at its top. The map view is driven by hand through the
 * fragment lifecycle, and info windows are rendered from the NearResource attached to each marker.
 */
package com.dravevel.android.ui.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.GlideRoundTransform;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.DateUtil;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.AdvertEntity;
import com.dravevel.android.entity.NearResource;
import com.dravevel.android.entity.guide.PanoramaListBean;
import com.dravevel.android.entity.strategy.MyStrategyListBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.robot.ui.RobotActivity;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.ui.WebActivity;
import com.dravevel.android.ui.found.NearListActivity;
import com.dravevel.android.ui.guide.panorama.PanoramaListActivity;
import com.dravevel.android.ui.guide.strategy.TravelnotesActivity;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.view.MapContainer;
import com.dravevel.android.view.MyGridview;
import com.dravevel.android.view.MyListView;
import com.dravevel.android.view.PullToRefresh.SwipeRefreshView;
import com.dravevel.android.view.TextViewMessage;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.android.view.banner.OnBannerClickListener;
import com.dravevel.common.ylq.R;

import io.agora.arlib.UnityPlayerNativeActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;

/**
 * Also serves as the map's marker-click listener and info-window adapter, so map popups are built
 * by this fragment rather than by the map's default renderer.
 */
public class TabIndexFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    /**
     * Root of the inflated layout, kept so it is reachable after onCreateView returns.
     */
    View view;
    /**
     * Public so other code can reach the page scroller; MapContainer also receives it so it can
     * coordinate scrolling with the embedded map.
     */
    @BindView(R.id.index_scroll)
    public ScrollView scrollView;
    @BindView(R.id.index_map)
    TextureMapView mapView;
    /**
     * Fetched lazily from mapView in initMap; null until then, and the null check there keeps it
     * from being set up twice.
     */
    private AMap aMap;
    @BindView(R.id.index_map_container)
    MapContainer mapContainer;
    private Unbinder unbinder;
    @BindView(R.id.index_banner)
    MyIndexBanner banner;
    @BindView(R.id.iv_index_weather)
    ImageView ivWeather;
    @BindView(R.id.tv_index_weather_desc)
    TextView tvWeatherDesc;
    @BindView(R.id.tv_index_weather)
    TextView tvWeather;
    @BindView(R.id.tv_index_banner_name)
    TextView tvBannerName;
    @BindView(R.id.tv_index_capacity)
    TextView tvCapacity;
    @BindView(R.id.tv_index_day_total)
    TextView tvDayTotal;
    /**
     * Copy of the creation bundle, handed on to the map view's onCreate.
     */
    private Bundle savedInstanceState;
    @BindView(R.id.gv_index_video)
    MyGridview gvVideo;
    /**
     * Backing list for the video grid adapter; each success clears and refills it, so repeated
     * loads never duplicate entries.
     */
    private List<PanoramaListBean> videoList = new ArrayList<>();
    @BindView(R.id.list_index_strategy)
    MyListView listStrategy;
    /**
     * Backing list for the strategy list adapter, refreshed the same way as videoList.
     */
    private List<MyStrategyListBean> strategyList = new ArrayList<>();
    @BindView(R.id.index_swipe_refresh)
    public SwipeRefreshView swipeRefreshView;
    @BindView(R.id.ll_index_video)
    LinearLayout llVideo;
    @BindView(R.id.ll_index_strategy)
    LinearLayout llStrategy;
    /**
     * Current nearby resources shown as map markers; replaced only when a non-empty result
     * arrives.
     */
    private List<NearResource> scenicList = new ArrayList<>();
    @BindView(R.id.ll_index_around)
    LinearLayout llAround;
    /**
     * Screen width in pixels, read in initData; setBanner sizes the banner from it, so it must be
     * set before initView runs.
     */
    private int screenWidth = 0;
    /**
     * Guards the mapView.onCreate call so it happens at most once per fragment instance.
     */
    private boolean isInitMap;
    /**
     * Set to the common latitude in initData; the map request below reads the Config values
     * directly instead.
     */
    private String lat;
    private String lng;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife must bind before anything else here, because initMap and every later step
        // use the bound views.
        view = inflater.inflate(R.layout.activity_tab_index, container, false);
        unbinder = ButterKnife.bind(this, view);
        this.savedInstanceState = savedInstanceState;
        // The map is set up before data loads, because getScenicData's callback calls aMap.clear()
        // and would throw if aMap were still null.
        initMap(this.savedInstanceState);
        mapContainer.setScrollView(scrollView);
        // initData must come before initView: it sets screenWidth, and with it still 0 setBanner
        // would give the banner a 0 by 0 size.
        initData();
        initView();
        return view;
    }

    /**
     * Single handler for the shortcut entries; each id opens a screen, and the nearby-category
     * entries all start NearListActivity with a bare intent, with no extras.
     */
    @OnClick({R.id.tv_index_order, R.id.tv_index_robot, R.id.tv_index_ar, R.id.tv_index_video, R.id.tv_index_video_more, R.id.tv_index_round_scenery, R.id.tv_index_round_hotel, R.id.tv_index_round_food, R.id.tv_index_round_shopping, R.id.tv_index_round_fun, R.id.tv_index_strategy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_index_order:
                // Asks TabMainActivity to switch its bottom tab to index 1.
                new TabMainActivity().setBottom(1);
                break;
            case R.id.tv_index_robot:
                Utils.goToOtherClass(getActivity(), RobotActivity.class);
                break;
            case R.id.tv_index_ar:
                Utils.goToOtherClass(getActivity(), UnityPlayerNativeActivity.class);
                break;
            case R.id.tv_index_video:
                Utils.goToOtherClass(getActivity(), PanoramaListActivity.class);
                break;
            case R.id.tv_index_video_more:
                Utils.goToOtherClass(getActivity(), PanoramaListActivity.class);

                break;
            case R.id.tv_index_round_scenery:
                Intent intent = new Intent(getActivity(), NearListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_index_round_hotel:
                Intent intentHotel = new Intent(getActivity(), NearListActivity.class);
                startActivity(intentHotel);
                break;
            case R.id.tv_index_round_food:
                Intent intentFood = new Intent(getActivity(), NearListActivity.class);
                startActivity(intentFood);
                break;
            case R.id.tv_index_round_shopping:
                Intent intentShopping = new Intent(getActivity(), NearListActivity.class);
                startActivity(intentShopping);
                break;
            case R.id.tv_index_round_fun:
                Intent intentFun = new Intent(getActivity(), NearListActivity.class);
                startActivity(intentFun);
                break;
            // The strategy list screen is opened with "tag" set to "1" in its bundle.
            case R.id.tv_index_strategy:
                Bundle bundle = new Bundle();
                bundle.putString("tag", "1");
                Utils.goToOtherClass(getActivity(), TravelnotesActivity.class, bundle);
                break;
        }
    }


    public void initMap(Bundle savedInstanceState) {
        // TextureMapView needs onCreate before getMap is used; the flag keeps a second call from
        // recreating it.
        if (!isInitMap) {
            mapView.onCreate(savedInstanceState);
        }

        if (aMap == null) {
            aMap = mapView.getMap();
            // Starts at zoom 12; addMarkerToMap applies the same zoom again whenever markers are
            // placed.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
            aMap.setOnMarkerClickListener(this);
            aMap.setInfoWindowAdapter(this);
            aMap.getUiSettings().setZoomControlsEnabled(false);
            // Enables the map's own-location layer; the marker below is a separate pin built from
            // the last stored location.
            aMap.setMyLocationEnabled(true);

            // Only when both the stored latitude and longitude are present is the camera centred
            // there and a pin dropped; otherwise the map keeps its default centre.
            if (Utils.isnotNull(SpFile.getString("lastLat")) && Utils.isnotNull(SpFile.getString("lastLng"))) {
                LatLng selfLatLng = new LatLng(Double.parseDouble(SpFile.getString("lastLat")), Double.parseDouble(SpFile.getString("lastLng")));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(selfLatLng));
                // This pin gets no attached object, which is how render later tells it apart from
                // scenic markers and shows its snippet, the stored place name.
                aMap.addMarker(new MarkerOptions()
                        .anchor(0.5f, 1f)
                        .position(selfLatLng)
                        .title("")
                        .snippet(SpFile.getString("lastLocName"))
                        .draggable(false)
                        .icon(BitmapDescriptorFactory
                                .fromResource(R.mipmap.home_icon_map_adress)));
            }
            // Set only inside the aMap null branch, so if getMap were to fail here the next call
            // would try onCreate again.
            isInitMap = true;

        }
    }

    public void initData() {
        lat = com.dravevel.android.Config.COMMON_LAT;
        lng = com.dravevel.android.Config.COMMON_LNG;
        // Display width in pixels, used as the banner width.
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        swipeRefreshView.setOnRefreshListener(this);
        // Places the refresh spinner's resting position 200 pixels down.
        swipeRefreshView.setProgressViewEndTarget(false, 200);
    }

    public void initView() {
        // Pull-to-refresh is turned on only while the scroll view's offset is 0, so swiping down
        // inside the page scrolls content instead of triggering a refresh.
        if (swipeRefreshView != null)
            swipeRefreshView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

                @Override
                public void onScrollChanged() {
                    if (swipeRefreshView != null)
                        swipeRefreshView.setEnabled(scrollView.getScrollY() == 0);
                }
            });

        // Banner style 5 with the advert type key for the index page top slot.
        setBanner(banner, 5, "wwz_index_top");
        getWeatherInfo();
        getVideoData();
        getStrategy();
        getScenicData();
        // All the loads above are asynchronous, so this runs right after they are sent, not after
        // their answers arrive.
        swipeRefreshView.setRefreshing(false);
    }

    /**
     * 获取天气信息
     */
    public void getWeatherInfo() {
        // Uses xUtils' cache callback; onCache returns false, which in xUtils means the cached
        // copy is not used and the network result is awaited.
        RequestData.getWeatherInfo(com.dravevel.android.Config.REGION, new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String s) {

                return false;
            }

            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Only code 0 is treated as success; any other code leaves the weather views
                    // as they were.
                    if (jsonObject.getInt("code") == 0) {
                        JSONArray array = jsonObject.getJSONArray("datas");
                        if (Utils.isnotNull(array) && array.length() > 0) {
                            // Uses only the first entry of datas and its first daily forecast,
                            // i.e. today's values.
                            JSONArray object = array.getJSONObject(0).getJSONArray("daily_forecast");
                            if (Utils.isnotNull(object) && object.length() > 0) {
                                JSONObject condJSON = object.getJSONObject(0).getJSONObject("cond");
                                JSONObject tmpJSON = object.getJSONObject(0).getJSONObject("tmp");
                                if (Utils.isnotNull(condJSON) && Utils.isnotNull(tmpJSON)) {
                                    String pic;
                                    // Picks the day icon or the night icon depending on
                                    // DateUtil.isDay().
                                    if (DateUtil.isDay()) {
                                        pic = condJSON.getString("pic_d");
                                    } else {
                                        pic = condJSON.getString("pic_n");
                                    }
                                    LogUtil.e("天气图标---" + pic);
                                    Glide.with(getActivity()).load(pic).into(ivWeather);

                                    String desc;
                                    // If the day and night texts match, one is shown; otherwise
                                    // both are joined with "转", e.g. "Sunny" and "Rain" give
                                    // "Sunny转Rain".
                                    if (condJSON.getString("txt_d").equals(condJSON.getString("txt_n"))) {
                                        desc = condJSON.getString("txt_d");
                                    } else {
                                        desc = condJSON.getString("txt_d") + "转" + condJSON.getString("txt_n");
                                    }
                                    tvWeatherDesc.setText(desc);

                                    String weather;
                                    // Equal bounds show one value, min 20 and max 20 give "20℃";
                                    // otherwise a range, min 18 and max 25 give "18℃~25℃".
                                    if (tmpJSON.getInt("min") == tmpJSON.getInt("max")) {
                                        weather = tmpJSON.getInt("min") + "℃";
                                    } else {
                                        weather = tmpJSON.getInt("min") + "℃~" + tmpJSON.getInt("max") + "℃";
                                    }
                                    tvWeather.setText(weather);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 获取视频列表
     */
    public void getVideoData() {
        // Requests the panorama list; an empty or null result hides the whole video section.
        RequestData.getPanoramaList(true, 1, 4, new HttpCallBack<PanoramaListBean>(PanoramaListBean.class, getActivity()) {
            @Override
            public void success(HttpResultBean<PanoramaListBean> bean) {
                if (!Utils.isnotNull(bean) || !Utils.isnotNull(bean.getDatas()) || !(bean.getDatas().size() > 0)) {
                    llVideo.setVisibility(View.GONE);
                    return;

                } else {
                    llVideo.setVisibility(View.VISIBLE);
                }
                videoList.clear();
                videoList.addAll(bean.getDatas());
                // A new adapter is built on each success, bound to the shared videoList.
                CommonAdapter<PanoramaListBean> commonAdapter = new CommonAdapter<PanoramaListBean>(getActivity(), videoList, R.layout.item_video_index) {
                    @Override
                    public void convert(ViewHolder holder, final PanoramaListBean panoramaListBean) {
                        // The same default banner image serves as placeholder while loading and as
                        // fallback on a load error.
                        Glide.with(getActivity()).load(panoramaListBean.getCoverpicture())
                                .placeholder(com.dravevel.guide.R.mipmap.banner_default)
                                .error(com.dravevel.guide.R.mipmap.banner_default)
                                .into((ImageView) holder.getView(R.id.iv_item_video_img));

                        holder.setText(R.id.tv_item_video_name, panoramaListBean.getName());
                        // Tapping a cell opens WebActivity with the item name as "tag" and its URL
                        // as "CONTENT".
                        holder.setOnClickListener(R.id.ll_item_video, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                intent.putExtra("tag", panoramaListBean.getName());
                                intent.putExtra("CONTENT", panoramaListBean.getUrl());
                                startActivity(intent);
                            }
                        });
                    }
                };
                gvVideo.setAdapter(commonAdapter);
            }
        });
    }

    /**
     * 获取攻略列表
     */
    public void getStrategy() {
        // Requests the strategy list with the stored login token; an empty result hides the
        // strategy section.
        RequestData.getMyStrategyList(true, SpFile.getString("token"), "", "3", "1", "1", "", new HttpCallBack<MyStrategyListBean>(MyStrategyListBean.class, getActivity()) {
            @Override
            public void success(HttpResultBean<MyStrategyListBean> bean) {
                LogUtil.e("攻略--" + bean.toString());
                if (!Utils.isnotNull(bean) || !Utils.isnotNull(bean.getDatas()) || !(bean.getDatas().size() > 0)) {
                    llStrategy.setVisibility(View.GONE);
                    return;

                } else {
                    llStrategy.setVisibility(View.VISIBLE);
                }
                strategyList.clear();
                strategyList.addAll(bean.getDatas());
                CommonAdapter<MyStrategyListBean> adapter = new CommonAdapter<MyStrategyListBean>(getActivity(), strategyList, R.layout.item_strategy_index) {
                    @Override
                    public void convert(ViewHolder holder, final MyStrategyListBean myStrategyListBean) {
                        holder.setText(R.id.item_strategy_index_name, myStrategyListBean.getTitle());
                        holder.setText(R.id.item_strategy_index_time, myStrategyListBean.getUpdateTime());
                        // The numeric counts are prefixed with "" so setText receives a String
                        // rather than an int, which TextView would treat as a resource id.
                        holder.setText(R.id.item_strategy_index_like, "" + myStrategyListBean.getGivepoint());
                        holder.setText(R.id.item_strategy_index_collect, "" + myStrategyListBean.getCollection());
                        holder.setText(R.id.item_strategy_index_comment, "" + myStrategyListBean.getComment());
                        // Cover images get corners rounded by 2 dp, converted to pixels for the
                        // current screen.
                        Glide.with(getActivity()).load(myStrategyListBean.getCover())
                                .transform(new GlideRoundTransform(getActivity(), Utils.dip2px(getActivity(), 2)))
                                .placeholder(com.dravevel.guide.R.mipmap.banner_default)
                                .error(com.dravevel.guide.R.mipmap.banner_default)
                                .into((ImageView) holder.getView(R.id.item_strategy_index_img));
                        holder.setOnClickListener(R.id.item_strategy_ll, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the strategy's HTML page, passing its id as a string with
                                // its title, content and cover.
                                RequestHtmlData.hrefHtmlPage(Constant.STRATEGY
                                        , myStrategyListBean.getId() + ""
                                        , myStrategyListBean.getTitle()
                                        , myStrategyListBean.getContent()
                                        , myStrategyListBean.getCover(), "", true);

                            }
                        });
                    }
                };
                listStrategy.setAdapter(adapter);
            }
        });
    }

    /**
     * 获取标注
     */
    public void getScenicData() {
        // Fetches nearby resources around the fixed Config coordinates, not the user's stored
        // location.
        RequestData.getNearList("1", "10", com.dravevel.android.Config.COMMON_LNG, com.dravevel.android.Config.COMMON_LAT, "1", "5", new HttpCallBack<NearResource>(NearResource.class, getActivity()) {
            @Override
            public void success(HttpResultBean<NearResource> bean) {
                if (Utils.isnotNull(bean) && Utils.isnotNull(bean.getDatas()) && bean.getDatas().size() > 0) {
                    // Clearing happens only when new data exists, so a failed or empty response
                    // keeps the old markers; clearing also removes the own-location pin placed by
                    // initMap.
                    aMap.clear();

                } else {
                    return;

                }

                scenicList.clear();
                scenicList.addAll(bean.getDatas());
                addMarkerToMap(scenicList);
            }

            @Override
            public void error(String e) {

            }
        });
    }

    /**
     * 首页滚动图
     *
     * @param banner
     * @param bannerStyle
     */
    public void setBanner(final MyIndexBanner banner, int bannerStyle, String type) {
        // Banner keeps a 4:3 aspect from the screen width using integer math, e.g. width 1080
        // gives 1080 / 4 = 270, times 3 = 810 pixels high.
        int height = screenWidth / 4 * 3;
        // FrameLayout params, so the banner must sit inside a FrameLayout parent.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, height);
        LogUtils.e(height + "高度");
        banner.setLayoutParams(params);
        //              设置banner的样式
        banner.setBannerStyle(bannerStyle);
        // Each slide is shown for 6000 ms before auto-advancing.
        banner.setDelayTime(6000);

        // Banner taps are received but ignored.
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        getBannerData(banner, type);
    }

    /**
     * 获取广告
     *
     * @param banner
     * @param type
     */
    public void getBannerData(final MyIndexBanner banner, String type) {
        // Hidden until the advert response arrives; on an error callback it stays hidden.
        banner.setVisibility(View.GONE);
        // Holds either remote image URLs or a local drawable id, hence List<Object>.
        final List<Object> bannerImgList = new ArrayList<>();
        final List<String> bannerNameList = new ArrayList<>();
        RequestData.getAdvertising(type, new HttpCallBack<AdvertEntity>(AdvertEntity.class, getActivity()) {
            @Override
            public void success(HttpResultBean<AdvertEntity> bean) {
                // No adverts falls back to one built-in picture with an empty title, so the banner
                // still shows something.
                if (!Utils.isnotNull(bean.getDatas()) || !(bean.getDatas().size() > 0)) {
                    bannerImgList.add(R.mipmap.home_pic_banner);
                    bannerNameList.add("");
                } else {

                    for (AdvertEntity advertEntity : bean.getDatas()) {
                        // Only each advert's first picture is used; an advert without pictures
                        // adds no image but its title is still added.
                        if (advertEntity.getPics().size() > 0) {
                            String image = advertEntity.getPics().get(0).toString();
                            bannerImgList.add(Utils.isHTTPImage(image));
                        }
                        bannerNameList.add(advertEntity.getTitle());
                    }

                }
                // With one image or none, isPage(false) is applied to the banner.
                if (bannerImgList.size() <= 1) {
                    banner.isPage(false);
                }
                Log.e(bannerImgList.toString());
                banner.setVisibility(View.VISIBLE);
                banner.setImages(bannerImgList);
                banner.setBannerTitleList(bannerNameList);
            }

            @Override
            public void error(String e) {
                Log.e(e);
            }
        });

    }

    /**
     * 获取未读消息数
     */
    public void getCountMessage(final TextViewMessage tvMsg) {
        // Reads the unread-message count and drives the given badge view with it.
        RequestData.getCountMessage(new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String s) {
                return false;
            }

            @Override
            public void onSuccess(String s) {
                Log.e("消息----" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Code 0 shows the badge with the "unread" number from "data"; any other code
                    // hides it.
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject object = jsonObject.getJSONObject("data");
                        tvMsg.hideShowCount(true);
                        tvMsg.setMessageCount(object.getInt("unread"));
                    } else {
                        tvMsg.hideShowCount(false);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        Log.e("点击--------");
        if (marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
        } else {
            marker.showInfoWindow();
        }
        return true;
    }

    private void addMarkerToMap(List<NearResource> datas) {
        // Resets zoom to 12 before any repositioning, so each batch of markers is viewed at the
        // same scale.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
        for (int i = 0; i < datas.size(); i++) {
            final NearResource nearResource = datas.get(i);
            Log.e(nearResource.getName());
            final double xlat;
            final double xlng;
            try {
                xlat = Double.parseDouble(nearResource.getLat()); // 纬度
                xlng = Double.parseDouble(nearResource.getLon()); // 经度

                // Entries whose longitude is not above 0 are skipped; this also drops NaN, since
                // every comparison with NaN is false.
                if (!(xlng > 0)) {
                    continue;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                continue;
            }
            Log.e(nearResource.getName());
            // The camera centres on the entry at index 0 only; if that one was skipped, the camera
            // is not moved to any scenic marker.
            if (i == 0) {
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(xlat, xlng)));
            }
            Marker marker = aMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.mipmap.found_travel_around_map_attractions)).title(nearResource.getName()).snippet("")
                    .position(new LatLng(xlat, xlng)).draggable(true));
            // Attaching the resource lets render and the info-window tap recover the item from the
            // marker.
            marker.setObject(nearResource);
            if (i == 0) {
                // The first marker's info window opens at once so one place is labelled without a
                // tap.
                marker.showInfoWindow();
            }
        }

    }

    @Override
    public View getInfoWindow(final Marker marker) {
        View infoWindow = LayoutInflater.from(getActivity()).inflate(
                R.layout.map_info_window, null);
        render(marker, infoWindow);
        return infoWindow;
    }

    public void render(final Marker marker, View view) {
        TextView tvName = (TextView) view.findViewById(R.id.tv_map_info_name);
        // Alpha 240 out of 255 makes the label background slightly see-through.
        tvName.getBackground().setAlpha(240);
        final NearResource resource = (NearResource) marker.getObject();
        // the own-location marker carries no resource, only its place name as snippet
        if (resource == null) {
            tvName.setText(marker.getSnippet());
            return;
        }
        // Scenic markers show the resource name, and tapping the label opens that place's HTML
        // page with its id, name, summary, logo and resource code.
        tvName.setText(resource.getName());
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.e(resource.toString());
                RequestHtmlData.hrefHtmlPage(Constant.SCENIC, resource.getId(), resource.getName(), resource.getSummary(), resource.getLogo(), resource.getRescode(), true);
            }
        });
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view keeps its own state, so the fragment's save call is forwarded to it.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("onResume");
        // Null checks guard lifecycle calls that can arrive when the views are not bound.
        if (mapView != null) mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mapView != null) mapView.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The map is destroyed before the ButterKnife bindings are released; after unbind the
        // bound view fields are cleared.
        if (mapView != null) mapView.onDestroy();
        if (unbinder != null) unbinder.unbind();

    }

    @Override
    public void onRefresh() {
        // Refresh reruns the whole initView sequence: banner, weather, videos, strategies and map
        // markers are all requested again.
        initView();
    }
}
