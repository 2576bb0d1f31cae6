/*
 * Checks the nearby map screen: reached through the hotel booking path, opened directly for
 * hotels, switched between type filters, and asked to relocate when the saved position is far from
 * the site. A Robolectric shadow of AMap records every marker added and the info window adapter
 * set, while still running AMap's own methods. Tests can therefore read marker titles and build a
 * marker's label. Each test clears the markers and resets the saved position first, and the map
 * activity is destroyed after every test.
 */
package com.dravevel.android.ui.found;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.dravevel.android.AppTest;
import com.dravevel.android.Config;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.view.bottombar.BottomBar;
import com.dravevel.common.ylq.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import basic.amaputil.zRouteActivity;

/**
 * instrumentedPackages names AMap so Robolectric instruments that class and the shadow below takes
 * effect on it.
 */
@org.robolectric.annotation.Config(shadows = NearMapActivityTest.ShadowAMap.class, instrumentedPackages = "com.amap.api.maps.AMap")
public class NearMapActivityTest extends AppTest {

    /**
     * AMap draws nothing here (no map size, no screen markers): this keeps the markers the screen
     * adds and the info window adapter it sets, and lets the map have them too.
     */
    @Implements(AMap.class)
    public static class ShadowAMap {
        /**
         * Static, so it outlives each AMap instance and each activity. It holds markers in the
         * order they were added and must be cleared before markers are counted.
         */
        static final List<Marker> markers = new ArrayList<>();
        /**
         * Holds the last adapter set on any map; nothing resets it between tests.
         */
        static AMap.InfoWindowAdapter infoWindowAdapter;
        @RealObject
        private AMap real;

        @Implementation
        protected Marker addMarker(MarkerOptions options) {
            // reflector with a @Direct method runs AMap's own addMarker, so the real marker is
            // both returned to the screen and recorded here.
            Marker marker = reflector(RealAMap.class, real).addMarker(options);
            markers.add(marker);
            return marker;
        }

        @Implementation
        protected void setInfoWindowAdapter(AMap.InfoWindowAdapter adapter) {
            infoWindowAdapter = adapter;
            reflector(RealAMap.class, real).setInfoWindowAdapter(adapter);
        }
    }

    @ForType(AMap.class)
    interface RealAMap {
        @Direct
        Marker addMarker(MarkerOptions options);

        @Direct
        void setInfoWindowAdapter(AMap.InfoWindowAdapter adapter);
    }

    private NearMapActivity map;

    @Before
    public void noMarkers() {
        // Cleared here because the list is static and would otherwise carry the previous test's
        // markers.
        ShadowAMap.markers.clear();
        // where the app's start puts the user without a fix
        SpFile.putString("lastLat", Config.COMMON_LAT);
        SpFile.putString("lastLng", Config.COMMON_LNG);
    }

    @After
    public void close() {
        // the map's threads stop when it is destroyed
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(map);
    }

    /**
     * As the hotel list's map button opens it.
     */
    private void openForHotels() throws Exception {
        // The empty lat and lon extras leave the screen to use the saved position; distance 10 is
        // passed as a string.
        Intent intent = new Intent(IApplication.getInstance(), NearMapActivity.class)
                .putExtra("lat", "").putExtra("lon", "").putExtra("type", "Hotel").putExtra("distance", "10");
        map = Robolectric.buildActivity(NearMapActivity.class, intent).setup().get();
    }

    /**
     * Returns titles in marker order, which for one load is the user's marker first and then the
     * results.
     */
    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (Marker marker : ShadowAMap.markers) {
            titles.add(marker.getTitle());
        }
        return titles;
    }

    private String text(int id) {
        return ((TextView) map.findViewById(id)).getText().toString();
    }

    /**
     * Children of ll_near_map_filter by index: 0 gives sourceType 1 (scenic spots), 1 gives 2
     * (hotels) and 2 gives 3 (restaurants), as the asserts show.
     */
    private View filter(int index) {
        return ((ViewGroup) map.findViewById(R.id.ll_near_map_filter)).getChildAt(index);
    }

    @Test
    public void hotelListsMapShowsNearbyHotelsAndRoutesToOne() throws Exception {
        TabMainActivity main = start();
        click(((BottomBar) main.findViewById(R.id.tab_bottom_bar)).getChildAt(1));
        click(main.findViewById(R.id.iv_order_hotel));
        Activity hotels = open(main);
        click(hotels.findViewById(R.id.hotel_list_search));
        Activity list = open(hotels);
        click(list.findViewById(R.id.hotel_choose_map));
        // Cleared just before the map opens, so the count of 2 covers only this screen's markers.
        ShadowAMap.markers.clear();
        map = open(list);
        // Two markers are expected: the user's place with an empty title, and the single hotel.
        waitFor(() -> ShadowAMap.markers.size() == 2);

        assertEquals("2", service.lastParams("/api/scenery/around").get("sourceType"));
        assertEquals(Config.COMMON_LAT, service.lastParams("/api/scenery/around").get("latitude"));
        // The hotel filter starts selected because the list opened the map for hotels.
        assertTrue(filter(1).isSelected());
        // the user's place, then the hotel; its card and label
        assertEquals(Arrays.asList("", "锦江宾馆"), titles());
        // Builds the label through the adapter the shadow captured, as the map would when the
        // marker is shown.
        View label = ShadowAMap.infoWindowAdapter.getInfoWindow(ShadowAMap.markers.get(1));
        assertEquals("锦江宾馆", ((TextView) label.findViewById(R.id.tv_map_info_name)).getText().toString());
        assertEquals(View.VISIBLE, map.findViewById(R.id.ll_markeview).getVisibility());
        assertEquals("锦江宾馆", text(R.id.item_map_name));
        assertEquals("4.5分", text(R.id.item_map_score));
        assertEquals("64条评论", text(R.id.item_map_comment_total));
        assertEquals("2个相关产品", text(R.id.item_map_product));

        click(map.findViewById(R.id.iv_near_map_go));
        Intent route = shadowOf(map).getNextStartedActivity();
        assertEquals(zRouteActivity.class.getName(), route.getComponent().getClassName());
        // endPoints is latitude then longitude, each with six decimals, joined by a comma.
        assertEquals("30.650300,104.071900", route.getStringExtra("endPoints"));
        assertEquals("锦江区人民南路二段80号", route.getStringExtra("endAddr"));
    }

    @Test
    public void aFilterLoadsItsTypesMarkersOnceAndATappedMarkerShowsItsCard() throws Exception {
        openForHotels();
        waitFor(() -> ShadowAMap.markers.size() == 2);

        // scenic spots within 10 km, nearest first
        click(filter(0));
        // Turning on scenic spots adds two markers to the two already present, 2 + 2 = 4, and the
        // nearest spot's card is shown.
        waitFor(() -> ShadowAMap.markers.size() == 4);
        assertEquals("1", service.lastParams("/api/scenery/around").get("sourceType"));
        assertEquals(Arrays.asList("宽窄巷子", "武侯祠"), titles().subList(2, 4));
        assertEquals("宽窄巷子", text(R.id.item_map_name));
        assertEquals(View.VISIBLE, map.findViewById(R.id.tv_more).getVisibility());
        // Calls the screen's marker listener directly; marker 3 is the second spot, so its card
        // replaces the first.
        map.onMarkerClick(ShadowAMap.markers.get(3));
        assertEquals("武侯祠", text(R.id.item_map_name));

        // off and on again: the same spots from what was loaded
        click(filter(0));
        click(filter(0));
        // Markers are only ever appended to the list, so the spots shown again land at indices 4
        // and 5 with the same titles.
        assertEquals(Arrays.asList("宽窄巷子", "武侯祠"), titles().subList(4, 6));

        // restaurants have no detail page
        click(filter(2));
        // The 6 markers already present plus one restaurant make 7.
        waitFor(() -> ShadowAMap.markers.size() == 7);
        assertEquals("3", service.lastParams("/api/scenery/around").get("sourceType"));
        assertEquals("陈麻婆豆腐", text(R.id.item_map_name));
        // tv_more leads to a detail page and is hidden for restaurants.
        assertEquals(View.GONE, map.findViewById(R.id.tv_more).getVisibility());
    }

    @Test
    public void farFromTheSiteAsksOnceToSwitchThenSwitchesSilently() throws Exception {
        // With the first-check flag false and a saved position far from the site, opening the
        // screen shows the switch dialog.
        IApplication.setIsFirstCheckLocation(false);
        SpFile.putString("lastLat", "39.904200");
        SpFile.putString("lastLng", "116.407400");
        openForHotels();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("系统检测到你并未在成都\n是否切换到成都?", shadowOf(ask).getMessage().toString());
        // Accepting the dialog makes the query use the common coordinates instead of the saved
        // ones.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowAMap.markers.size() == 2);
        assertEquals(Config.COMMON_LNG, service.lastParams("/api/scenery/around").get("longitude"));

        // Destroyed by hand because the after method only destroys the map opened last.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(map);
        ShadowAMap.markers.clear();
        openForHotels();
        // Counts every switch dialog shown across both openings; exactly one means the second
        // opening switched without asking.
        assertEquals(1, ShadowAlertDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog
                && shadowOf((AlertDialog) d).getMessage().toString().startsWith("系统检测到")).count());
        waitFor(() -> ShadowAMap.markers.size() == 2);
        // The second load still queries from the common latitude.
        assertEquals(Config.COMMON_LAT, service.lastParams("/api/scenery/around").get("latitude"));
    }
}
