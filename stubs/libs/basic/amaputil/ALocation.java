/*
 * Stand-in for basic.amaputil.ALocation, the location helper of an outside map library that no
 * registry serves. Only what the app calls: it asks AMap's location client for the device's
 * position and, where that gives no fix, Android's LocationManager (place names from its Geocoder); each fix goes to the handler
 * as message 963 with an AMapLocation.
 */
package basic.amaputil;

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

import java.io.IOException;
import java.util.List;

public class ALocation {

    public static final int LOCATION = 963;

    private Context context;
    private final Handler handler;
    private AMapLocationClient client;
    private LocationManager manager;
    private LocationListener listener;

    /**
     * @param range unused here: the library's own range check is not rebuilt
     */
    public ALocation(Context context, String range, Handler handler) {
        this.context = context;
        this.handler = handler;
        initLocation(context);
    }

    /**
     * Starts locating; a null context keeps the one given before.
     */
    public void initLocation(Context context) {
        if (context != null) {
            this.context = context;
        }
        if (this.context == null) {
            return;
        }
        Context app = this.context.getApplicationContext();
        try {
            AMapLocationClient.updatePrivacyShow(app, true, true);
            AMapLocationClient.updatePrivacyAgree(app, true);
            client = new AMapLocationClient(app);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            client.setLocationOption(option);
            client.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        handler.obtainMessage(LOCATION, location).sendToTarget();
                    } else {
                        stopClient();
                        systemLocation();
                    }
                }
            });
            client.startLocation();
        } catch (Exception e) {
            stopClient();
            systemLocation();
        }
    }

    private void systemLocation() {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        try {
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    send(last);
                    return;
                }
            }
            listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    manager.removeUpdates(this);
                    send(location);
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
                if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    manager.requestLocationUpdates(provider, 2000, 0, listener, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * The Geocoder asks the network, so the place names are looked up off the main thread.
     */
    private void send(final Location fix) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                AMapLocation location = new AMapLocation(fix);
                try {
                    List<Address> addresses = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        Address address = addresses.get(0);
                        location.setProvince(address.getAdminArea());
                        location.setCity(address.getLocality());
                        location.setDistrict(address.getSubLocality());
                        location.setAddress(address.getAddressLine(0));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                handler.obtainMessage(LOCATION, location).sendToTarget();
            }
        }).start();
    }

    private void stopClient() {
        if (client != null) {
            client.onDestroy();
            client = null;
        }
    }

    /**
     * Stops locating.
     */
    public void deActivate() {
        stopClient();
        if (manager != null && listener != null) {
            manager.removeUpdates(listener);
        }
        listener = null;
    }
}
