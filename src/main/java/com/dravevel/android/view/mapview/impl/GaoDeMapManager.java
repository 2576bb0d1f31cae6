/*
 * Both locating paths end the same way: a Handler message 0 holding an AMapLocation. The AMap
 * client is set up for address lookup and for one or repeated fixes. It falls back to the system
 * LocationManager on an AMap error code or on any exception while the client is being set up. The
 * fallback first sends a cached fix if one exists and then listens on each enabled provider except
 * passive, so several providers may report. Every system fix gets its place names on a new thread
 * before it is posted.
 */
package com.dravevel.android.view.mapview.impl;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.dravevel.android.common.Log;

import java.io.IOException;
import java.util.List;

/**
 * 高德地图 The AMap manager; here it gives the user's location. Each fix goes to the handler as
 * message 0 with the AMapLocation (place names included). AMap's location client is asked first;
 * where it can't give a fix, the fix comes from the system's LocationManager, its place names from
 * the system's Geocoder.
 */
public class GaoDeMapManager {
    private AMap aMap;

    public GaoDeMapManager(AMap aMap) {
        this.aMap = aMap;
    }

    /**
     * One fix: nothing keeps locating once it has come.
     */
    public void startLocation(Context context, Handler handler) {
        startLocation(context, true, handler);
    }

    /**
     * @param once one fix only, or a fix on each change
     */
    public void startLocation(final Context context, final boolean once, final Handler handler) {
        // The application context is the one kept by the client, the fallback listeners and the
        // Geocoder, rather than the context passed in.
        final Context appContext = context.getApplicationContext();
        try {
            // The privacy show and agree flags are set before the client is built, as the AMap SDK
            // requires. An exception from any step in this block sends locating to the system
            // path.
            AMapLocationClient.updatePrivacyShow(appContext, true, true);
            AMapLocationClient.updatePrivacyAgree(appContext, true);
            final AMapLocationClient client = new AMapLocationClient(appContext);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setOnceLocation(once);
            // Address lookup is turned on so AMap fixes carry place names, like the ones send
            // fills in from the Geocoder on the fallback.
            option.setNeedAddress(true);
            client.setLocationOption(option);
            client.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    // On an error code the client is destroyed before the fallback starts, so with
                    // once false AMap and the system listeners do not both keep reporting.
                    if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        handler.obtainMessage(0, location).sendToTarget();
                    } else {
                        Log.e(location.getErrorInfo());
                        client.onDestroy();
                        startSystemLocation(appContext, once, handler);
                    }
                }
            });
            client.startLocation();
        } catch (Exception e) {
            Log.e(e.toString());
            startSystemLocation(appContext, once, handler);
        }
    }

    private void startSystemLocation(final Context context, final boolean once, final Handler handler) {
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            // Takes the first enabled provider that has a cached fix, in the order getProviders
            // returns. With once true, that cached fix is the only one sent and no listener is
            // registered.
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    send(context, last, handler);
                    if (once) {
                        return;
                    }
                    // With once false, the cached fix is sent and the search stops, but the
                    // listeners below still register for fresh fixes.
                    break;
                }
            }
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (once) {
                        // removeUpdates drops this listener from every provider it was registered
                        // on, so the first fix from any of them ends the updates.
                        manager.removeUpdates(this);
                    }
                    send(context, location, handler);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            for (String provider : manager.getProviders(true)) {
                // The passive provider is skipped because it only relays fixes requested by
                // others. The rest report every 2000 ms with no minimum distance, with callbacks
                // on the main looper.
                if (LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    continue;
                }
                manager.requestLocationUpdates(provider, 2000, 0, listener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            Log.e(e.toString());
        }
    }

    /**
     * The Geocoder asks the network, so the place names are looked up off the main thread.
     */
    private void send(final Context context, final Location fix, final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The AMapLocation copies the system fix, so the receiver reads the same type from
                // either path.
                AMapLocation location = new AMapLocation(fix);
                try {
                    List<Address> addresses = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                    // Only the first address is used. A null or empty result, or an IOException,
                    // still posts the fix, just without place names.
                    if (addresses != null && !addresses.isEmpty()) {
                        Address address = addresses.get(0);
                        location.setProvince(address.getAdminArea());
                        location.setCity(address.getLocality());
                        location.setDistrict(address.getSubLocality());
                        location.setStreet(address.getThoroughfare());
                        location.setAddress(address.getAddressLine(0));
                    }
                } catch (IOException e) {
                    Log.e(e.toString());
                }
                handler.obtainMessage(0, location).sendToTarget();
            }
        }).start();
    }
}
