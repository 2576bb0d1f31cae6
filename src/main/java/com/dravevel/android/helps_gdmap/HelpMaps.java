/*
 * Static helpers for AMap location work. setlntlat starts a location request whose Handler saves
 * each fix into SpFile under lastLat, lastLng, lastLocName, lastLocCityName and lastLocCityCode.
 * The getters read those keys back later. Coordinates travel as a "lat,lng" string: setlntlat
 * builds one for its callback, getLastlatlng rebuilds one from storage, and getLatLngbyString
 * parses it into a LatLng. The class also loads marker bitmaps and opens the navigation route
 * screen.
 */
package com.dravevel.android.helps_gdmap;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import basic.amaputil.ALocation;
import basic.amaputil.zNaviRouteActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;

public class HelpMaps {


    /**
     * Holds the instance created by the latest setlntlat call. Each call replaces it, so
     * setondestorylocation reaches only the most recent one.
     */
    static ALocation mALocation = null;

    /**
     * 销毁定位
     */
    public static void setondestorylocation() {
        // Still null if setlntlat has never run.
        if (Utils.isnotNull(mALocation)) {
            mALocation.deActivate();
        }
    }

    /**
     * 获取当前手机的定位
     */
    public static void setlntlat(String message, final CompleteFuncData fun) {
        // A Handler built without a Looper binds to the calling thread's Looper, so setlntlat must
        // be called on a thread that has one, such as the main thread.
        mALocation = new ALocation(IApplication.getInstance().mActivity, "", new Handler() {
            String result = "0.0,0.0";
            boolean isb = true;

            @Override
            public void handleMessage(Message msg) {
                if (isb == true) {
                    switch (msg.what) {
                        // A message with what 963 carries an AMapLocation in obj.
                        case 963:
                            AMapLocation location = (AMapLocation) msg.obj;//返回的定位信息对象
                            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                            Log.e("返回定位信息!!!!!!!" + latLng.toString() + "---" + location.getAddress());
                            if (latLng == null) {
                                ShowToast.showText("定位失败！");
                            } else {
                                // Values are stored as decimal strings so getLastlatlng can join
                                // them with a comma.
                                SpFile.putString("lastLat", location.getLatitude() + "");
                                SpFile.putString("lastLng", location.getLongitude() + "");
                                SpFile.putString("lastLocName", location.getAddress());
                                SpFile.putString("lastLocCityName",location.getCity());
                                SpFile.putString("lastLocCityCode",location.getCityCode());
                                // For latitude 34.26 and longitude 108.94 the result is
                                // "34.26,108.94", the same format getLatLngbyString parses.
                                result = location.getLatitude() + "," + location.getLongitude();
                                if (fun != null) {
                                    // The callback is optional and runs for every 963 message this
                                    // handler receives.
                                    fun.success(result);
                                }
                            }
                            break;
                        case -963:
                            Log.e("定位没有在指定的范围内！");
                            break;
                    }
                }
                super.handleMessage(msg);
            }

        });
    }

    /**
     * 获取坐标点
     */
    public static LatLng getLatLngbyString(String str) {
        // Expects "lat,lng", so "34.26,108.94" gives LatLng(34.26, 108.94). A string without a
        // comma throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
        // NumberFormatException.
        LatLng latLng = new LatLng(Double.parseDouble(str.split(",")[0]), Double.parseDouble(str.split(",")[1]));
        return latLng;
    }

    /**
     * 获取图标
     */
    public static BitmapDescriptor getMarkerPic(int picid) {
        // The resource id is decoded from the current activity's resources on every call; nothing
        // is cached.
        BitmapDescriptor defaultMarker = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(IApplication.getInstance().mActivity.getResources(),
                picid));
        return defaultMarker;
    }

    /**
     * 获取上次的定位点
     */
    public static String getLastlatlng() {
        // Returned unless both stored coordinates are present.
        String result = "0.0,0.0";
        if (Utils.isnotNull(SpFile.getString("lastLat")) && Utils.isnotNull(SpFile.getString("lastLng"))) {
            result = SpFile.getString("lastLat") + "," + SpFile.getString("lastLng");
        }
        return result;
    }

    /**
     * 获取上次的定位点名称
     */

    public static String getLastPahtname() {
        String result = "";
        if (Utils.isnotNull(SpFile.getString("lastLocName"))) {
            result = SpFile.getString("lastLocName");
        }
        return result;
    }

    /**
     * 打开导航路线页面
     */

    public static void openGuidRoat(Activity ac, String where) {
        Bundle bundle = new Bundle();
        // The destination string goes to the route screen under the "endPoints" key.
        bundle.putString("endPoints", where);
        Utils.startActivity(ac, new zNaviRouteActivity(), bundle);
    }

    /**
     * 获取上次的定位点信息
     */

    public static String getLastPahtinfo() {
        // Present parts are joined with commas, in the order name, city, city code. If no name is
        // stored but a city is, the result starts with a comma, for example ",Xian".
        String result = "";
        if (Utils.isnotNull(SpFile.getString("lastLocName"))) {
            result = SpFile.getString("lastLocName");
        }
        if (Utils.isnotNull(SpFile.getString("lastLocCityName"))) {
            result += "," + SpFile.getString("lastLocCityName");
        }
        if (Utils.isnotNull(SpFile.getString("lastLocCityCode"))) {
            result += "," + SpFile.getString("lastLocCityCode");
        }
        return result;
    }

    /**
     * 重新启动定位
     */
    public static void getLocationMappath(ALocation mALocation) {
        // Works on the instance passed in, which must be non-null and need not be the static one:
        // it stops location, then starts it again.
        mALocation.deActivate();
        mALocation.initLocation(null);

    }

}
