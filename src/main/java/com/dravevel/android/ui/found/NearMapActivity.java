/*
 * Shows nearby scenery, hotels, restaurants, shops and entertainment on a map around a chosen
 * center. Each category is loaded from the server and drawn as icon markers. onCreate prepares the
 * map first. initView then picks the query center: the intent's coordinates, the stored last
 * location, or the configured city center when the user is more than 35 km away. initFilter then
 * builds five category tabs. getData appends results to resourceList under the tab index, and
 * addMarkerToMap draws that list and fills the bottom card through popBottomWindow. Marker taps
 * refresh the card, and tab taps show or hide one category.
 */
package com.dravevel.android.ui.found;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import basic.amaputil.zRouteActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.GlideRoundTransform;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.NearResource;
import com.dravevel.android.helps_gdmap.CompleteFuncData;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.CustomInfoWindowAdapter;
import com.dravevel.common.ylq.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 周边游
 */
public class NearMapActivity extends BaseActivity implements AMap.OnMarkerClickListener, AMap.OnMapClickListener, AMap.InfoWindowAdapter {

    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.include_title_tv_right)
    TextView includeTitleTvRight;
    @BindView(R.id.include_title_va_right)
    ViewAnimator includeTitleVaRight;
    @BindView(R.id.include_title_ib_left2)
    ImageButton includeTitleIbLeft2;
    @BindView(R.id.include_title_ib_right)
    ImageButton includeTitleIbRight;
    @BindView(R.id.iv_near_img)
    ImageView ivNearImg;
    @BindView(R.id.item_map_name)
    TextView itemMapName;
    @BindView(R.id.item_map_score)
    TextView itemMapScore;
    @BindView(R.id.item_map_comment_total)
    TextView itemMapCommentTotal;
    @BindView(R.id.item_map_product)
    TextView itemMapProduct;
    @BindView(R.id.rg_near_filter)
    LinearLayout rgNearFilter;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.near_location_ll)
    LinearLayout nearLocationLl;
    @BindView(R.id.near_location_detail_ll)
    LinearLayout nearLocationDetailLl;
    @BindView(R.id.ib_collection)
    ImageButton ibCollection;
    @BindView(R.id.ll_markeview)
    LinearLayout llMarkeview;
    @BindView(R.id.activity_near)
    LinearLayout activityNear;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.near_filter_food)
    CenterDrawableTextView nearFilterFood;
    @BindView(R.id.near_filter_hotel)
    CenterDrawableTextView nearFilterHotel;
    @BindView(R.id.near_filter_scenery)
    CenterDrawableTextView nearFilterScenery;
    @BindView(R.id.near_filter_shopping)
    CenterDrawableTextView nearFilterShopping;
    @BindView(R.id.near_filter_joy)
    CenterDrawableTextView nearFilterJoy;
    @BindView(R.id.ll_near_map_filter)
    LinearLayout llNearMapFilter;
    @BindView(R.id.iv_near_map_go)
    ImageView ivNearMapGo;
    @BindView(R.id.ll_product)
    LinearLayout llProduct;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    private List<NearResource> nearList = new ArrayList<>();
    private AMap aMap;
    /**
     * Stored last location, parsed in initMap to place the own-location marker and the first
     * camera center.
     */
    private double lat;
    private double lng;
    /**
     * User's last stored position, built in both initMap and initView; used for the city distance
     * check and by the location button.
     */
    private LatLng selfLatLng;
    /**
     * Configured city center; a user farther than 35 km from it is offered, or silently given,
     * this point as the query center.
     */
    private LatLng commonLatLng;
    /**
     * Set only when the intent carries both coordinates; the detail-location button moves the
     * camera back here.
     */
    LatLng detailLatLng;
    /**
     * Search radius sent to the server as text; initView overwrites it with the intent extra, and
     * getData restores "10" when that left it empty.
     */
    private String distance = "10";
    /**
     * Straight-line distance in kilometres from the user to the city center, computed in the two
     * location-check methods.
     */
    private double checkDistance;
    /**
     * Copied from the resource of the last tapped marker (type is also set when a list is first
     * drawn).
     */
    private String type;
    private String id;
    private String title;
    private String content;
    private String img;
    /**
     * Query center sent with every getData request; stays 0.0 until initView or a location check
     * assigns it.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    /**
     * Page size and page number passed to the server with each request.
     */
    private int limitPage = 10;
    private int page = 1;
    /**
     * One list per tab index 0 to 4, created empty in initFilter; getData appends to it and tab
     * taps use its size to choose between fetching and redrawing.
     */
    private HashMap<Integer, List<NearResource>> resourceList = new HashMap<>();
    private HashMap<Integer, List<NearResource>> resourceMapList = new HashMap<>();
    List<String> filterList = new ArrayList<>();
    List<CenterDrawableTextView> tvFilterList = new ArrayList<>();
    /**
     * Display width in pixels; each of the five tabs gets one fifth of it.
     */
    int screenWith = 0;
    private WindowManager windowManager;
    /**
     * Intent extras; they may become null after getStringExtra, so every use goes through
     * Utils.isnotNull first.
     */
    String detailLat = "";
    String detailLon = "";
    String detailType = "";
    /**
     * Type codes compared with NearResource.getType() to choose marker icons and card behavior.
     */
    private static final String SCENERY = "SCENERY"; //景区
    private static final String HOTEL = "HOTEL";  //酒店
    private static final String RECREATION = "RECREATION";  //娱乐
    private static final String DINING = "DINING";  //就餐
    private static final String SHOPPING = "SHOPPING";  //购物
    /**
     * Tab index of the category loaded first; 0 unless initView maps the intent type to another
     * index.
     */
    private int sType = 0;
    String code;
    /**
     * Intent type values by tab position: 0 Scenic, 1 Hotel, 2 DINING, 3 SHOPPING, 4 RECREATION;
     * this order must match filterList in initFilter and the mapping in initView.
     */
    private static List<String> filterType = new ArrayList<>();

    static {
        filterType.add("Scenic");
        filterType.add("Hotel");
        filterType.add(DINING);
        filterType.add(SHOPPING);
        filterType.add(RECREATION);
    }

    /**
     * Views are bound before initMap touches mapView, and initMap assigns aMap before initView
     * moves the camera; the screen width is read before initFilter sizes the tabs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near);
        ButterKnife.bind(this);
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        screenWith = windowManager.getDefaultDisplay().getWidth();
        initMap(savedInstanceState);
        initView();
        initFilter();
    }

    public void initView() {
        includeTitleTv.setText("身边游");
        // Any of these extras may be absent; getData later restores the default radius when
        // distance is empty.
        distance = getIntent().getStringExtra("distance");
        detailLat = getIntent().getStringExtra("lat");
        detailLon = getIntent().getStringExtra("lon");
        detailType = getIntent().getStringExtra("type");
        // These parse calls throw if the configured or stored coordinate strings are not numbers.
        commonLatLng = new LatLng(Double.valueOf(Config.COMMON_LAT), Double.valueOf(Config.COMMON_LNG));
        selfLatLng = new LatLng(Double.valueOf(SpFile.getString("lastLat")), Double.valueOf(SpFile.getString("lastLng")));
        // Maps the intent type to a tab index, e.g. "Hotel" gives 1, which getData sends as server
        // type 2; an unknown type leaves index 0.
        if (Utils.isnotNull(detailType)) {
            if ("Scenic".equals(detailType)) {
                sType = 0;
            } else if ("Hotel".equals(detailType)) {
                sType = 1;
            } else if (RECREATION.equals(detailType)) {
                sType = 4;
            } else if (DINING.equals(detailType)) {
                sType = 2;
            } else if (SHOPPING.equals(detailType)) {
                sType = 3;
            }
        }
        // With explicit coordinates the point becomes the query center and the camera target, the
        // return-to-detail button is shown, and data loads without any city distance check.
        if (Utils.isnotNull(detailLat) && Utils.isnotNull(detailLon)) {
            longitude = Double.parseDouble(detailLon);
            latitude = Double.parseDouble(detailLat);
            nearLocationDetailLl.setVisibility(View.VISIBLE);
            detailLatLng = new LatLng(Double.parseDouble(detailLat), Double.parseDouble(detailLon));
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(detailLatLng));
            getData(sType);
        } else {
            // The dialog variant runs only while the application flag is false; setting it to true
            // sends later openings through the silent variant.
            if (IApplication.isIsFirstCheckLocation()) {
                checKLocationNoWindow();
                nearLocationDetailLl.setVisibility(View.GONE);
            } else {
                checKLocation();
                IApplication.setIsFirstCheckLocation(true);
                nearLocationDetailLl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * mapView.onCreate must receive the saved state before getMap is used; the null check keeps a
     * second call from re-registering listeners and adding another own-location marker.
     */
    public void initMap(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
            aMap.setOnMapClickListener(this);
            aMap.setOnMarkerClickListener(this);
            aMap.setInfoWindowAdapter(this);
            UiSettings settings = aMap.getUiSettings();
            settings.setZoomControlsEnabled(true);
            lat = Double.parseDouble(SpFile.getString("lastLat"));
            lng = Double.parseDouble(SpFile.getString("lastLng"));
            selfLatLng = new LatLng(lat, lng);
            aMap.setMyLocationEnabled(true);
            setCenterMap(selfLatLng);
            // The own-location marker gets an empty title and no attached object, unlike resource
            // markers, which carry a name and the NearResource that onMarkerClick and render read
            // back.
            MarkerOptions markerGoogle = new MarkerOptions().anchor(0.5f, 1f)
                    .position(new LatLng(lat, lng))
                    .title("").snippet(SpFile.getString("lastLocName"))
                    .draggable(false).icon(BitmapDescriptorFactory.fromResource(R.mipmap.found_exploring_scenery_positioning_tags));
            aMap.addMarker(markerGoogle);
        }
    }

    /**
     * Moves the camera instantly and keeps the current zoom level.
     */
    public void setCenterMap( LatLng latLng) {
        CameraUpdate cu = CameraUpdateFactory.changeLatLng(latLng);
        aMap.moveCamera(cu);
    }

    /**
     * Builds one tab per category. Selecting a tab fetches its data on the first selection and
     * redraws the cached list later; deselecting hides its markers. For example, the first tap on
     * the hotel tab (index 1) finds an empty list and calls getData(1).
     */
    public void initFilter() {
        filterList.add("景区");
        filterList.add("酒店");
        filterList.add("餐馆");
        filterList.add("购物");
        filterList.add("娱乐");
        for (int i = 0; i < filterList.size(); i++) {
            List<NearResource> nearResources = new ArrayList<>();
            resourceList.put(i, nearResources);
            // Inflated without a parent, so the layout params are set explicitly just below.
            final CenterDrawableTextView filter = (CenterDrawableTextView) LayoutInflater.from(NearMapActivity.this).inflate(R.layout.include_near_map_type, null);
            filter.setText(filterList.get(i));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWith / 5, Utils.dip2px(NearMapActivity.this, 50));
            filter.setLayoutParams(params);

            // Only marks the tab as selected; the first request itself comes from sType in
            // initView.
            if (Utils.isnotNull(detailType) && detailType.equals(filterType.get(i))) {
                filter.setSelected(true);
            }
            filter.setTag(i);
            tvFilterList.add(filter);
            filter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    filter.setSelected(!filter.isSelected());
                    // The tag holds the boxed tab index, turned back into an int through its
                    // string form.
                    int tag = Integer.parseInt(filter.getTag() + "");
                    if (filter.isSelected()) {
                        if (resourceList.get(tag).size() < 1) {
                            getData(tag);
                        } else {
                            addMarkerToMap(resourceList.get(tag));
                        }
                    } else {
                        clearMarkers(resourceList.get(tag));
                    }
                }
            });
            llNearMapFilter.addView(filter);
        }
    }

    /**
     * Kept as a field across loop passes, so a resource with an unmatched type gets whichever icon
     * was chosen last.
     */
    private int iconMarker = R.mipmap.found_travel_around_map_attractions;

    /**
     * Uses zoom 15 for lists longer than 20 entries and 12 otherwise, e.g. 25 entries give 15.
     * Entries whose coordinates fail to parse are skipped. Only index 0 centers the camera, opens
     * its info window and fills the bottom card, so a first entry that fails to parse triggers
     * none of these.
     */
    private void addMarkerToMap(List<NearResource> datas) {
        if (datas.size() > 20) {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        } else {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
        }
        for (int i = 0; i < datas.size(); i++) {
            NearResource nearResource = datas.get(i);
            double xlat = 0.0;
            double xlng = 0.0;
            try {
                xlat = Double.parseDouble(nearResource.getLat());
                xlng = Double.parseDouble(nearResource.getLon());

                if (i == 0) {
                    setCenterMap(new LatLng(xlat, xlng));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                continue;
            }
            if (SCENERY.equals(nearResource.getType())) {
                iconMarker = R.mipmap.found_travel_around_map_attractions;
            } else if (HOTEL.equals(nearResource.getType())) {
                iconMarker = R.mipmap.found_travel_around_map_accommodation;
            } else if (DINING.equals(nearResource.getType())) {
                iconMarker = R.mipmap.found_travel_around_map_restaurant;
            } else if (SHOPPING.equals(nearResource.getType())) {
                iconMarker = R.mipmap.found_travel_around_map_shopping;
            } else if (RECREATION.equals(nearResource.getType())) {
                iconMarker = R.mipmap.found_travel_around_map_entertainment;
            }
            MarkerOptions markerGoogle = new MarkerOptions().anchor(0.5f, 1f)
                    .position(new LatLng(xlat, xlng))
                    .title(nearResource.getName()).snippet("")
                    .draggable(true).icon(BitmapDescriptorFactory.fromResource(iconMarker));
            Marker marker = aMap.addMarker(markerGoogle);
            // The attached resource is what onMarkerClick and render cast back from getObject.
            marker.setObject(nearResource);
            if (i == 0) {
                type = nearResource.getType();
                llMarkeview.setVisibility(View.VISIBLE);
                marker.showInfoWindow();
                popBottomWindow(nearResource);
            }
            // Replaces the map's info window adapter on each pass, so the activity's own
            // getInfoWindow serves only windows opened before the first such call.
            aMap.setInfoWindowAdapter(new CustomInfoWindowAdapter(this));
        }
    }

    /**
     * Hides every marker returned by getMapScreenMarkers whose title equals a resource name in the
     * list. Markers are only made invisible, and selecting the tab again makes addMarkerToMap add
     * new ones.
     */
    private void clearMarkers(List<NearResource> datas) {
        List<Marker> markers = aMap.getMapScreenMarkers();
        for (int i = 0; i < markers.size(); i++) {
            Marker marker = markers.get(i);
            for (int j = 0; j < datas.size(); j++) {
                if (marker.getTitle().equals(datas.get(j).getName())) {
                    marker.setVisible(false);
                }
            }
        }
    }

    /**
     * These lifecycle forwards keep the MapView in step with the activity, as the map SDK
     * requires.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Back closes the screen, the location button recenters on the stored user position, and the
     * detail button recenters on the intent point when one was given; the other bound ids match no
     * case and do nothing.
     */
    @OnClick({R.id.include_title_ib_left, R.id.iv_near_map_go, R.id.near_location_ll, R.id.near_location_detail_ll, R.id.item_map_name, R.id.item_map_score, R.id.item_map_comment_total, R.id.item_map_product})
    public void onClick(View view) {
        switch (view .getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.near_location_ll:
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(selfLatLng));
                break;
            case R.id.near_location_detail_ll:
                if (Utils.isnotNull(detailLat) && Utils.isnotNull(detailLon)) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(detailLatLng));
                }
                break;
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
    }

    /**
     * Acts only on markers whose title passes Utils.isnotNull, then shows that resource's card and
     * remembers its fields. Returning true marks the event as consumed, so the map's default
     * marker-tap handling does not run.
     */
    @Override
    public boolean onMarkerClick(final Marker marker) {
        if (Utils.isnotNull(marker.getTitle())) {
            final NearResource nearResource = (NearResource) marker.getObject();
            marker.showInfoWindow();
            popBottomWindow(nearResource);
            type = nearResource.getType();
            id = nearResource.getId();
            title = nearResource.getName();
            content = nearResource.getSummary();
            img = nearResource.getLogo();
            code = nearResource.getRescode();
        }
        return true;
    }

    /**
     * Fills the bottom card and rebinds its three click listeners on every call, so each listener
     * captures the resource passed most recently.
     */
    private void popBottomWindow(final NearResource nearResource) {
        // Loads the logo with rounded corners of radius 10 and falls back to a default banner
        // image on error.
        Glide.with(this).load(Utils.isHTTPImage(nearResource.getLogo())).transform(new GlideRoundTransform(this, 10)).error(com.dravevel.guide.R.mipmap.banner_default).into(ivNearImg);
        itemMapName.setText(nearResource.getName());
        itemMapScore.setText(nearResource.getCommentLevel() + "分");
        itemMapCommentTotal.setText(nearResource.getCommentNum() + "条评论");
        itemMapProduct.setText(nearResource.getProductNum() + "个相关产品");
        if (SCENERY.equals(nearResource.getType()) || HOTEL.equals(nearResource.getType())) {
            // 仅景区和酒店显示“更多”入口
            mTvMore.setVisibility(View.VISIBLE);
        } else {
            mTvMore.setVisibility(View.GONE);
        }
        // The outer check lets only scenery and hotel through, so only the SCENIC or HOTEL
        // constant can reach hrefHtmlPage; the other branches never match here.
        ivNearImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SCENERY.equals(nearResource.getType()) || HOTEL.equals(nearResource.getType())) {
                    int resourceType = 0;
                    if (SCENERY.equals(nearResource.getType())) {
                        resourceType = Constant.SCENIC;
                    } else if (HOTEL.equals(nearResource.getType())) {
                        resourceType = Constant.HOTEL;
                    } else if (DINING.equals(nearResource.getType())) {
                        resourceType = Constant.FOOD;
                    } else if (SHOPPING.equals(nearResource.getType())) {
                        resourceType = Constant.SHOPPING;
                    } else if (RECREATION.equals(nearResource.getType())) {
                        resourceType = Constant.RECREATION;
                    }
                    if (resourceType != 0) {
                        RequestHtmlData.hrefHtmlPage(resourceType, nearResource.getId() + "", nearResource.getName(), nearResource.getSummary(), nearResource.getLogo(), nearResource.getRescode(), true);
                    }
                }
            }
        });
        mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SCENERY.equals(nearResource.getType()) || HOTEL.equals(nearResource.getType())) {
                    int resourceType = 0;
                    if (SCENERY.equals(nearResource.getType())) {
                        resourceType = Constant.SCENIC;
                    } else if (HOTEL.equals(nearResource.getType())) {
                        resourceType = Constant.HOTEL;
                    } else if (DINING.equals(nearResource.getType())) {
                        resourceType = Constant.FOOD;
                    } else if (SHOPPING.equals(nearResource.getType())) {
                        resourceType = Constant.SHOPPING;
                    } else if (RECREATION.equals(nearResource.getType())) {
                        resourceType = Constant.RECREATION;
                    }
                    if (resourceType != 0) {
                        RequestHtmlData.hrefHtmlPage(resourceType, nearResource.getId() + "", nearResource.getName(), nearResource.getSummary(), nearResource.getLogo(), nearResource.getRescode(), true);
                    }
                }
            }
        });
        // Navigation needs a network connection; it passes the destination as "lat,lon", e.g.
        // "30.5,114.3", plus the address or a generic fallback label.
        ivNearMapGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.gethaveNet(NearMapActivity.this)) {
                    ShowToast.showText("网络错误，无法进行导航操作");
                    return;
                }
                Bundle b = new Bundle();
                b.putString("endPoints", nearResource.getLat() + "," + nearResource.getLon());
                b.putString("endAddr", Utils.isnotNull(nearResource.getAddress()) ? Utils.tr(nearResource.getAddress()) : "目的地");
                Intent dIntent = new Intent(NearMapActivity.this, zRouteActivity.class);
                dIntent.putExtras(b);
                goToOtherClass(dIntent);
            }
        });
    }

    /**
     * Same distance check as checKLocation but with no prompt. The line distance in metres is
     * divided by 1000, so 50000 m gives 50 km, which exceeds 35 and switches the query center and
     * camera to the city center.
     */
    public void checKLocationNoWindow() {
        checkDistance = AMapUtils.calculateLineDistance(selfLatLng, commonLatLng) / 1000f;
        latitude = Double.valueOf(SpFile.getString("lastLat"));
        longitude = Double.valueOf(SpFile.getString("lastLng"));
        if (checkDistance > 35) {
            Log.e("不在" + Config.CITY_NAME + "内");
            latitude = Double.valueOf(Config.COMMON_LAT);
            longitude = Double.valueOf(Config.COMMON_LNG);
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(commonLatLng));
            getData(sType);
        } else {
            Log.e("在" + Config.CITY_NAME + "内");
            getData(sType);
        }
    }

    /**
     * Beyond 35 km it asks the user. Result "1" switches to the city center, unless the configured
     * latitude is empty, in which case it shows a toast and loads nothing. Result "0" keeps the
     * stored location. Any other result loads nothing.
     */
    public void checKLocation() {
        checkDistance = AMapUtils.calculateLineDistance(selfLatLng, commonLatLng) / 1000f;
        latitude = Double.valueOf(SpFile.getString("lastLat"));
        longitude = Double.valueOf(SpFile.getString("lastLng"));
        if (checkDistance > 35) {
            Log.e("不在" + Config.CITY_NAME + "内");
            ShowDialog.showDialog(this, "", "系统检测到你并未在" + Config.CITY_NAME + "\n是否切换到" + Config.CITY_NAME + "?", new CompleteFuncData() {
                @Override
                public void success(String result) {
                    Log.e(result + "1111");
                    if ("1".equals(result)) {
                        if (!Utils.isnotNull(Config.COMMON_LAT)) {
                            ShowToast.showText("请传入站点经纬度信息");
                            return;
                        }
                        latitude = Double.valueOf(Config.COMMON_LAT);
                        longitude = Double.valueOf(Config.COMMON_LNG);
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(commonLatLng));
                        getData(sType);
                    } else if ("0".equals(result)) {
                        getData(sType);
                    }

                }
            });
        } else {
            Log.e("在" + Config.CITY_NAME + "内");
            getData(sType);
        }
    }

    /**
     * The local sType shadows the field and is the tab index plus one, e.g. index 2 is sent as
     * "3". A non-empty result is appended to that index's list, the whole list is redrawn and the
     * card shown; an empty result hides the card, and errors are ignored.
     */
    public void getData(final int finalSType) {
        int sType = finalSType + 1;
        if (!Utils.isnotNull(distance)) {
            distance = "10";
        }
        RequestData.getNearList(sType + "", distance + "", longitude + "", latitude + "", page + "", limitPage + "", new HttpCallBack<NearResource>(NearResource.class, this) {
            @Override
            public void success(HttpResultBean<NearResource> bean) {
                if (Utils.isnotNull(bean) && Utils.isnotNull(bean.getDatas()) && bean.getDatas().size() > 0) {
                    for (NearResource nearResource : bean.getDatas()) {
                        resourceList.get(finalSType).add(nearResource);
                    }
                    addMarkerToMap(resourceList.get(finalSType));
                    llContent.setVisibility(View.VISIBLE);
                } else {
                    llContent.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(String e) {

            }
        });
    }

    @OnClick(R.id.include_title_ib_left)
    public void onClick() {
    }

    /**
     * Inflates a fresh view for every window request and fills it through render.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View infoWindow = LayoutInflater.from(this).inflate(R.layout.map_info_window, null);
        render(marker, infoWindow);
        return infoWindow;
    }

    /**
     * Alpha 240 of 255 leaves the name background slightly translucent; the cast requires a marker
     * carrying a NearResource.
     */
    public void render(Marker marker, View view) {
        TextView tvName = (TextView) view.findViewById(R.id.tv_map_info_name);
        tvName.getBackground().setAlpha(240);
        NearResource resource = (NearResource) (marker.getObject());
        tvName.setText(resource.getName());
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    /**
     * Returning null is allowed here because getInfoWindow already supplies the complete window
     * view.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
