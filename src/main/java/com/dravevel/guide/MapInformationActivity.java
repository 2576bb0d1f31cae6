/*
 * Links a MyMapView, a category menu and a content card to two requests. onCreate reads the
 * extras, points the camera at the site's lat and lng, and calls loadConfig. When loadConfig
 * succeeds, it adopts the returned ID, title, centre and zoom, then calls onMenu for the scenic
 * category. onMenu, which the menu also calls when a category is chosen, fetches that category's
 * points, replaces all markers and passes the list to the menu. A marker tap puts its point on the
 * card, and the map view's lifecycle follows the activity's.
 */
package com.dravevel.guide;

import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.entity.MarketBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpClient;
import com.dravevel.android.http.HttpRequestParams;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.guide.MapGuideContentView;
import com.dravevel.android.view.guide.MapInformationMenuView;
import com.dravevel.android.view.mapview.MyMapView;

/**
 * 导览地图 The guide map: loads the guide's settings (name, centre, zoom) and its points, shows them
 * as markers, lists them by category in the menu, and shows a point's card when its marker is
 * tapped. Opened with the site's extras (url, htmlurl, lang, sitecode, region, appid, city, lat,
 * lng, about) and the guide's ID; without an ID the site's first guide is shown.
 */
public class MapInformationActivity extends BaseActivity implements AMap.OnMarkerClickListener, MapInformationMenuView.OnMenuListener {

    HeadView headView;
    MyMapView mapView;
    MapInformationMenuView menuView;
    MapGuideContentView contentView;

    private AMap aMap;
    private String lang;
    private String siteCode;
    /**
     * The guide shown, from the extras and then from its settings.
     */
    private String guideId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_activity_mapinformation);
        headView = (HeadView) findViewById(R.id.headView);
        mapView = (MyMapView) findViewById(R.id.map_view);
        menuView = (MapInformationMenuView) findViewById(R.id.menu_view);
        contentView = (MapGuideContentView) findViewById(R.id.content_view);
        headView.setTitle(getIntent().getStringExtra("about"));
        headView.setBackListener(new HeadView.OnBackListener() {
            @Override
            public void onBack(View view) {
                finish();
            }
        });
        lang = getIntent().getStringExtra("lang");
        siteCode = getIntent().getStringExtra("sitecode");
        // Null when opened without an ID; loadConfig replaces it with the ID the settings return,
        // and onMenu sends that one.
        guideId = getIntent().getStringExtra("ID");

        // The map view's onCreate must run before getMap and the camera move below.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setOnMarkerClickListener(this);
        moveTo(getIntent().getStringExtra("lat"), getIntent().getStringExtra("lng"), 15);
        menuView.setMapView(mapView);
        menuView.setOnMenuListener(this);
        loadConfig();
    }

    private void moveTo(String lat, String lng, float zoom) {
        try {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)), zoom));
        } catch (NumberFormatException | NullPointerException e) {
            // no place given: the map stays where it is
        }
    }

    /**
     * 导览设置, then the guide's scenic points.
     */
    private void loadConfig() {
        HttpRequestParams params = new HttpRequestParams(Constant.MAP_CONFIG);
        params.addParams("lang", lang);
        params.addParams("siteCode", siteCode);
        params.addParams("id", guideId);
        HttpClient.get(params, new HttpCallBack<MapConfig>(MapConfig.class, this) {
            @Override
            public void success(HttpResultBean<MapConfig> bean) {
                MapConfig config = bean.getData();
                // The server's ID replaces the extra, so onMenu below asks for this guide's points
                // even when no ID was given.
                guideId = config.id;
                headView.setTitle(config.name);
                // A zoom of 0 or less in the settings falls back to 15.
                moveTo(config.lat, config.lng, config.zoom > 0 ? config.zoom : 15);
                // Points are loaded only after the settings, since their request needs the guide
                // ID set above.
                onMenu(MapInformationMenuView.SCENIC);
            }

            @Override
            public void error(String errorMsg) {
                // The base error handling runs first, then a toast; no points are requested after
                // a failed settings load.
                super.error(errorMsg);
                ShowToast.showText("导览加载失败");
            }
        });
    }

    /**
     * 导览点: the guide's points of a category (all of them for an empty one), as markers and in
     * the menu's list.
     */
    @Override
    public void onMenu(final String sourceType) {
        HttpRequestParams params = new HttpRequestParams(Constant.GUIDE_MARKET_SOURCE);
        params.addParams("lang", lang);
        params.addParams("siteCode", siteCode);
        params.addParams("guideId", guideId);
        params.addParams("sourceType", sourceType);
        HttpClient.get(params, new HttpCallBack<MarketBean>(MarketBean.class, this) {
            @Override
            public void success(HttpResultBean<MarketBean> bean) {
                // All old markers are removed first, so each category switch shows only its own
                // points.
                mapView.clearMarkets();
                for (MarketBean market : bean.getDatas()) {
                    // Every marker from one request gets its category's icon; addMarket skips
                    // points with unreadable places, but the menu still lists them.
                    mapView.addMarket(market, MapInformationMenuView.icon(sourceType));
                }
                menuView.setData(bean.getDatas(), sourceType);
            }
        });
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true stops AMap's default marker-click handling, so the info window is opened
        // here instead.
        marker.showInfoWindow();
        contentView.setData((MarketBean) marker.getObject());
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        contentView.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 导览设置 A guide's settings.
     */
    static class MapConfig {
        String id;
        String name;
        String lat;
        String lng;
        float zoom;
    }
}
