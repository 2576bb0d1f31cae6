/*
 * Checks that HelpMaps turns a device fix into saved coordinates and place names. A Robolectric
 * shadow replaces the Geocoder with one fixed address, and the shadow LocationManager is given a
 * GPS fix. The test waits until HelpMaps hands the coordinates back through its callback. It then
 * compares them with the SpFile keys lastLat, lastLng, lastLocName and lastLocCityName and with
 * getLastlatlng.
 */
package com.dravevel.android.helps_gdmap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.dravevel.android.AppTest;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.ui.guide.GuideListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Registering the shadow here makes every Geocoder the app builds while these tests run answer
 * with the address below.
 */
@Config(shadows = HelpMapsTest.WuhouGeocoder.class)
public class HelpMapsTest extends AppTest {

    /** The host's geocoder: every place is at 武侯祠. */
    @Implements(Geocoder.class)
    public static class WuhouGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Only the locality and the first address line are set. They are the two values the
            // test expects in lastLocCityName and lastLocName.
            Address address = new Address(Locale.CHINA);
            address.setAddressLine(0, "武侯区武侯祠大街231号");
            address.setLocality("成都市");
            return Collections.singletonList(address);
        }
    }

    @Test
    public void savesTheUsersPlaceForTheTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.6462);
        fix.setLongitude(104.0483);
        fix.setTime(System.currentTimeMillis());
        // simulateLocation makes this the last known GPS fix and reports it to listeners
        // registered on the shadow manager.
        shadowOf(manager).simulateLocation(fix);
        // Cleared first, so the saved value compared below must come from this run.
        SpFile.putString("lastLat", "");
        Robolectric.buildActivity(GuideListActivity.class).setup();

        List<String> handedBack = new ArrayList<>();
        HelpMaps.setlntlat("", handedBack::add);
        waitFor(() -> !handedBack.isEmpty());
        // The list holds one string, "30.6462,104.0483". Two separate values would print with a
        // space after the comma.
        assertEquals("[30.6462,104.0483]", handedBack.toString());
        assertEquals("30.6462", SpFile.getString("lastLat"));
        assertEquals("104.0483", SpFile.getString("lastLng"));
        assertEquals("武侯区武侯祠大街231号", SpFile.getString("lastLocName"));
        assertEquals("成都市", SpFile.getString("lastLocCityName"));
        assertEquals("30.6462,104.0483", HelpMaps.getLastlatlng());
        HelpMaps.setondestorylocation();
    }
}
