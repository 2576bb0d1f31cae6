/*
 * Shows nearby resources of one category either on an AMap map or in a pull-down list, toggled
 * from the title bar. onCreate binds views through ButterKnife and xUtils, then initMap creates
 * the map and centres it on the default coordinates. A filter change sets the category type
 * together with the marker title and icon, resets the list, and starts a refresh that clears the
 * map. addMarkerToMap stores each entry's list position as the marker snippet, and a marker tap
 * reads that position back from nearList to fill the bottom detail box. The MapView receives the
 * activity's create, resume, pause, destroy and save-state callbacks.
 */
package com.dravevel.android.ui.found;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import basic.amaputil.zRouteActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.GlideRoundTransform;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.NearResource;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.CenterDrawableRadioButton;
import com.dravevel.android.view.DialogPopup;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.x;

/**
 * 附近资源：地图与列表
 */
public class FoundNearActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,
        AMap.OnMarkerClickListener, AMap.OnMapClickListener, PullDownView.OnPullDownListener {

    /*Head 头*/
    @BindView(R.id.include_title_ib_left)
    ImageButton includeTitleIbLeft;
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.include_title_va_right)
    ViewAnimator includeTitleVaRight;
    @BindView(R.id.include_title_tv_right)
    TextView includeTitleTvRight;
    @BindView(R.id.ib_collection)
    ImageButton ibCollection;
    @BindView(R.id.include_title_ib_right)
    ImageButton includeTitleIbRight;
    @BindView(R.id.include_title_ib_left2)
    ImageButton includeTitleIbLeft2;
    @BindView(R.id.include_resource_et_search)
    EditText includeResourceEtSearch;
    /*筛选*/
    @BindView(R.id.rg_near_filter)
    RadioGroup rgNearFilter;
    @BindView(R.id.near_filter_food)
    CenterDrawableRadioButton nearFilterFood;

    @BindView(R.id.near_filter_hotel)
    CenterDrawableRadioButton nearFilterHotel;
    @BindView(R.id.near_filter_joy)
    CenterDrawableRadioButton nearFilterJoy;
    @BindView(R.id.near_filter_scenery)
    CenterDrawableRadioButton nearFilterScenery;
    @BindView(R.id.near_filter_shopping)
    CenterDrawableRadioButton nearFilterShopping;
    /*地图*/
    @BindView(R.id.amap_near_list)
    MapView amapNearList;
    /*资源地址底部框*/
    @BindView(R.id.iv_near_map_go)
    ImageView ivNearMapGo;
    @BindView(R.id.tv_near_map_name)
    TextView tvNearMapName;
    @BindView(R.id.ll_near_map_phone)
    LinearLayout llNearMapPhone;
    @BindView(R.id.tv_near_map_address)
    TextView tvNearMapAddress;
    /*附近列表*/
    @BindView(R.id.pulldown_list)
    PullDownView pulldownList;
    @BindView(R.id.iv_near_img)
    ImageView ivNearImg;
    @BindView(R.id.tv_near_map_phone)
    TextView tvNearMapPhone;
    @BindView(R.id.ll_near)
    LinearLayout llNear;
    @BindView(R.id.fl_near_img)
    FrameLayout
            flNearImg;

    @BindView(R.id.near_list_layout)
    LinearLayout nearListLayout;
    /**
     * Created once in initMap from the MapView and null until then, which is why getData checks it
     * before clearing.
     */
    private AMap aMap;
    private DecimalFormat decimalFormat;
    private CommonAdapter<NearResource> adapter;
    /**
     * Flipped between 0 and 1 only by the title bar's right button, which then shows the matching
     * layout through setMapViewVisible.
     */
    private int state = 1; // 0 表示地图,1表示列表
    private double selfLat = 0;
    private double selfLon = 0;
    private LatLng selfLatLng;
    private LatLng currentLatLng; // 中心点
    /**
     * Default camera centre, together with currentLong, that initMap moves the map to before any
     * data is loaded.
     */
    private double currentLat = 26.608158;
    private double currentLong = 101.724102;
    private double distance = 0;
    private boolean isState = false; // 是否是默认气泡框
    /**
     * Category key for the current filter. onCheckedChanged sets it to scenery, dining, hotel,
     * shopping or recreation, and popBottomWindow uses it to decide whether the detail image leads
     * anywhere.
     */
    private String type = "scenery"; //景点
    private ListView mListView;
    private Gson mGson;
    /**
     * Marker snippets hold positions in this list and onMarkerClick indexes into it, so it must
     * not be reordered or shortened while markers built from it are on the map.
     */
    private List<NearResource> nearList = new ArrayList<NearResource>();
    private LatLng mLatLng;
    private int total;
    /**
     * Title, and with markerIcon the icon, for markers added from now on. onCheckedChanged
     * replaces both together with type, so markers added after a filter change use the new pair.
     */
    private String markerTitle = "景点信息"; // 标记名称
    private int markerIcon = R.mipmap.found_exploring_scenery_positioning_tags; // 标记图片
    @BindView(R.id.ll_markeview)
    LinearLayout llMarkeview;
    private LinearLayout llFooter;
    private FrameLayout flDetail;
    private LinearLayout llPhone;
    private TextView tvName;
    private TextView tvPhone;
    private TextView tvAddress;
    private ImageView ivImage;
    private ImageView ivGoHere;
    private View contentView = null;
    private DialogPopup nearPopup = null;
    @BindView(R.id.va_near_tab)
    RelativeLayout vaNearTab;
    /**
     * Last layout chosen by setMapViewVisible: 0 for map, 1 for list. Choosing 2 hides everything
     * without changing this value.
     */
    private int currentChild = 0; //默认当前的类型:地图

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_found_near);
        // Two binders run here: ButterKnife fills the @BindView fields, and xUtils injects the
        // @Event handler for the title buttons. initMap comes after both because it needs the
        // inflated MapView and passes the saved state into it.
        ButterKnife.bind(this);
        x.view().inject(this);
        initMap(savedInstanceState);

    }
    /*
    初始化下拉刷新
     */

    private void initPullToRefresh() {
        // Registers this activity for pull-down and load-more callbacks, hides the list footer and
        // shows the header.
        pulldownList.setOnPullDownListener(this);
        pulldownList.setHideFooter();
        pulldownList.setShowHeader();
        if (adapter == null) {
            adapter.setType(type);
            mListView.setAdapter(adapter);
        }


    }

    /*
    *  设置map和列表的布局
    * Params 0：地图，1：列表，2：都隐藏
    * 决定使用哪个布局
    * */
    public void setMapViewVisible(int child) {

        // Map mode does not touch llMarkeview, so that box only reappears when a marker is tapped.
        // List mode and the hide-all case both hide it. Any value other than 0, 1 or 2 changes
        // nothing.
        if (child == 0) {
            currentChild = 0;
            amapNearList.setVisibility(View.VISIBLE);
            nearListLayout.setVisibility(View.GONE);
        } else if (child == 1) {
            currentChild = 1;
            amapNearList.setVisibility(View.GONE);
            llMarkeview.setVisibility(View.GONE);
            nearListLayout.setVisibility(View.VISIBLE);

        } else if (child == 2) {
            amapNearList.setVisibility(View.GONE);
            llMarkeview.setVisibility(View.GONE);
            nearListLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Bound by xUtils to the two title buttons named in the annotation, not by a listener set in
     * code. The left button closes the activity. The right one flips state and shows the other
     * layout: from the initial state 1, the first tap shows the map and the second shows the list.
     */
    @Event({
            R.id.include_title_ib_left,
            R.id.include_title_ib_right
    })
    private void onClick(View v) {
        switch (v.getId()) {
//            finish当前activity
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.include_title_ib_right://切换列表和地图
                if (state == 0) {
                    state = 1;
                    setMapViewVisible(1);
                    Log.e("跳转地图");
                } else if (state == 1) {
                    state = 0;
                    setMapViewVisible(0);
                    Log.e("跳转列表");
                }
                break;
        }
    }

    /**
     * 初始化map
     */
    public void initMap(Bundle savedInstanceState) {
        Log.e("initMap---Start");
        amapNearList = (MapView) findViewById(R.id.amap_near_list);
        // MapView.onCreate has to receive the saved state before getMap is used, which is why it
        // runs first.
        amapNearList.onCreate(savedInstanceState);
        // The map object is fetched only while aMap is still null, so camera setup and listener
        // registration run once per activity instance. The camera moves to the default centre
        // first and then zooms to level 12. The activity registers itself for map and marker taps,
        // and the built-in zoom buttons are turned on.
        if (aMap == null) {
            aMap = amapNearList.getMap();
            Log.e(currentLat + "-->" + currentLong);
            LatLng marker1 = new LatLng(currentLat, currentLong);

            aMap.moveCamera(CameraUpdateFactory.changeLatLng(marker1));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
            aMap.setOnMapClickListener(this);
            aMap.setOnMarkerClickListener(this);
            aMap.getUiSettings().setZoomControlsEnabled(true);// 显示地图系统自带的放大缩小按钮
        }
    }

    /**
     * data
     */
    private void getData() {
        // Removes every marker from the map. The null check matters because aMap is only set once
        // initMap has run.
        if (aMap != null)
            aMap.clear();
        if (type.equals("scenery")) {
        }
    }


    //标注信息
    private void addMarkerToMap(List<NearResource> datas) {
        // More than 20 entries zooms to level 15, otherwise to level 12. For example, 21 entries
        // give 15 and exactly 20 give 12. This overrides whatever zoom the user had set.
        if (datas.size() > 20) {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        } else {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
        }
        // j advances for every entry, so it matches the list position. Its value is stored as the
        // snippet and parsed back in onMarkerClick as an index into nearList.
        int j = 0;
        for (NearResource nearResource : datas) {
            int index = j++;
            double xlat;
            double xlng;
            try {
                xlat = Double.parseDouble(nearResource.getLat());
                xlng = Double.parseDouble(nearResource.getLon());
                // Only entries with a positive longitude get a marker, but a skipped entry still
                // uses up its position. For example, if entry 1 has longitude 0, entries 0 and 2
                // get snippets 0 and 2. The anchor (0.5, 1.0) places the bottom centre of the icon
                // on the coordinate.
                if (xlng > 0) {
                    aMap.addMarker(new MarkerOptions().anchor(0.5f, 1.0f)
                            .position(new LatLng(xlat, xlng)).title(markerTitle)
                            .snippet(index + "").draggable(true)
                            .icon(BitmapDescriptorFactory.fromResource
                                    (markerIcon)));
                }
            } catch (NumberFormatException e) {
                // A latitude or longitude that does not parse as a number drops only that one
                // entry, and the loop moves on to the next.
                e.printStackTrace();
            }

        }
    }

    // marker 标注信息
    @Override
    public boolean onMarkerClick(Marker marker) {
        // The tapped entry is looked up in nearList at the snippet's index, which is correct only
        // while nearList is the list the markers were built from. Returning true marks the tap as
        // handled, so AMap skips its own default marker handling and the bottom box is shown
        // instead.
        int n = Integer.parseInt(marker.getSnippet());
        Log.e(n + "***************");
        popBottomWindow(nearList.get(n));
        llMarkeview.setVisibility(View.VISIBLE);
        return true;
    }

    /*
    * 筛选按钮
    * 景点，美食，住宿，购物，娱乐
    * */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {//景点，美食，娱乐，购物，住宿
        // Each filter sets type, markerTitle and markerIcon together, so the category key and the
        // look of new markers stay in step. An unknown id keeps the previous three values.
        switch (checkedId) {//景点，美食，娱乐，购物，住宿
            case R.id.near_filter_scenery:
                type = "scenery";
                markerTitle = "景点信息";
                markerIcon = R.mipmap.found_exploring_scenery_positioning_tags;
                Log.e("景点");
                break;
            case R.id.near_filter_food:
                type = "dining";
                markerTitle = "美食信息";
                markerIcon = R.mipmap.found_travel_around_map_restaurant;
                Log.e("美食");
                break;
            case R.id.near_filter_hotel:
                type = "hotel";
                markerTitle = "酒店信息";
                markerIcon = R.mipmap.found_travel_around_map_attractions;
                Log.e("酒店");
                break;
            case R.id.near_filter_shopping:
                type = "shopping";
                markerTitle = "购物信息";
                markerIcon = R.mipmap.found_travel_around_map_shopping;
                Log.e("购物");
                break;
            case R.id.near_filter_joy:
                type = "recreation";
                markerTitle = "娱乐信息";
                markerIcon = R.mipmap.found_travel_around_map_entertainment;
                Log.e("娱乐");
                break;
            default:
                break;
        }
        // After the switch, the list scrolls to the top and a pull-down refresh starts, then
        // getData clears the old category's markers from the map.
        mListView.setSelection(0);
        pulldownList.autoRefresh();
        getData();
    }


    /*
   Map中点击事件
   */

    @Override
    public void onMapClick(LatLng latLng) {

    }
    /*
    Map生命周期回调
     */

    @Override
    protected void onResume() {
        super.onResume();
        // AMap's MapView keeps its own rendering state, so each of these overrides forwards its
        // callback (resume, destroy, pause, saved state) to it after the superclass call.
        amapNearList.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        amapNearList.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        amapNearList.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the map's own state into the same bundle that initMap later passes to
        // MapView.onCreate when the activity is recreated.
        amapNearList.onSaveInstanceState(outState);
    }

    /* 弹出框
    * 显示附近的具体的项目（点击Marker出现）
    * */
    private void popBottomWindow(final NearResource nearResource) {
        // The bottom box's views are looked up again on every marker tap and stored in fields. The
        // three listeners set below replace any set by an earlier tap, so each click acts on the
        // most recently tapped entry.
        llPhone = (LinearLayout) findViewById(R.id.ll_near_map_phone);
        tvName = (TextView) findViewById(R.id.tv_near_map_name);
        tvPhone = (TextView) findViewById(R.id.tv_near_map_phone);
        tvAddress = (TextView) findViewById(R.id.tv_near_map_address);
        flDetail = (FrameLayout) findViewById(R.id.fl_near_img);
        ivGoHere = (ImageView) findViewById(R.id.iv_near_map_go);
        ivImage = (ImageView) findViewById(R.id.iv_near_img);
        // An empty name, phone or address shows a dash. Name and address go through Utils.tr,
        // while the phone is shown as stored.
        tvName.setText(Utils.isnotNull(
                nearResource.getName()) ? Utils.tr(
                nearResource.getName()) : "-");
        tvPhone.setText(Utils.isnotNull(
                nearResource.getPhone()) ? nearResource.getPhone() : "-");
        tvAddress.setText(Utils.isnotNull(
                nearResource.getAddress()) ? Utils.tr(
                nearResource.getAddress()) : "-");
        // The logo URL goes through Utils.isHTTPImage before loading. The image is drawn with
        // corner radius 10 and replaced by the default banner image if the load fails.
        Glide.with(this)
                .load(Utils.isHTTPImage(nearResource.getLogo()))
                .transform(new GlideRoundTransform(this, 10)) //圆角
                .error(com.dravevel.guide.R.mipmap.banner_default)
                .into(ivImage);
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only scenery, dining and hotel entries take this path, which packs type and id
                // into a bundle and shows a toast. Other categories show a short toast saying no
                // detail is available.
                if (type.equals("scenery") || type.equals("dining") || type.equals("hotel")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", type);
                    bundle.putString("id", nearResource.getId());
                    ShowToast.showText("详情页");
                } else {
                    Toast.makeText(FoundNearActivity.this, "暂无详情", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ivGoHere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation is refused without a network connection, before any bundle is built.
                if (!Utils.gethaveNet(FoundNearActivity.this)) { //判断网络
                    ShowToast.showText("网络错误，无法进行导航操作");
                    return;
                }

                Bundle bundle = new Bundle();
                // endPoints joins the raw lat and lon strings with a comma, so lat 10.5 and lon
                // 20.25 give 10.5,20.25. endAddr falls back to the word for destination when the
                // address is empty.
                bundle.putString("endPoints", nearResource.getLat() + "," + nearResource.getLon());
                bundle.putString("endAddr",
                        Utils.isnotNull(nearResource.getAddress()) ? Utils.tr(
                                nearResource.getAddress()) : "目的地");
                Intent intent = new Intent(FoundNearActivity.this, zRouteActivity.class);
                intent.putExtras(bundle);
                goToOtherClass(intent);
            }
        });
        llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials the raw stored phone string, not the displayed text, which may be a dash.
                Utils.justCall(nearResource.getPhone());
            }
        });
    }

    /**
     * 取消popupwindow
     */
    private void dissmisPupupWindow() {
        // Dismisses only when a popup exists, since nearPopup starts as null.
        if (nearPopup != null) {
            nearPopup.dismiss();
        }
    }

    /**
     * 下拉刷新事件
     */
    @Override
    public void onRefresh() {
        // A pull-down refresh and a filter change both end here, clearing the current markers from
        // the map.
        getData();
    }

    /**
     * 加载更多事件
     */
    @Override
    public void onMore() {

    }

    /**
     * 请求数据
     */
    private class RequestData {
    }

}
