/*
 * Exercises the bus-route screens with a faked position and a geocoder shadow that names every
 * point 成都市, so the query screen gets its city without a real lookup. A route search goes from the
 * query screen to the plans list and then to one plan's legs. The search is also stored in
 * preferences as history, which a new query screen lists and can replay. Before every test the
 * history key is reset, and located waits for the screen's private city field before any search.
 */
package com.dravevel.android.ui.guide.travelassistant;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dravevel.android.AppTest;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.ui.guide.travelassistant.bus.BusIndexActivity;
import com.dravevel.android.ui.guide.travelassistant.bus.BusqueryActivity;
import com.dravevel.android.ui.guide.travelassistant.bus.NearbusstationActivity;
import com.dravevel.android.ui.guide.travelassistant.bus.QueryresultActivity;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.common.ylq.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Registers the geocoder shadow for every test in this class.
 */
@Config(shadows = BusqueryActivityTest.ChengduGeocoder.class)
public class BusqueryActivityTest extends AppTest {

    /** The host's geocoder: every place is in 成都市. */
    @Implements(Geocoder.class)
    public static class ChengduGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // The coordinates and the limit are ignored; the single address has only its locality
            // set.
            Address address = new Address(Locale.CHINA);
            address.setLocality("成都市");
            return Collections.singletonList(address);
        }
    }

    /** The host's location: 天府广场. */
    @Before
    public void locate() {
        Context app = RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.657);
        fix.setLongitude(104.066);
        // The simulated fix becomes the location the app's LocationManager reports, including the
        // coordinates the tests expect in requests.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Resets the stored bus history so that the history checks start from nothing.
        SpFile.putString("com.dravevel.android.ui.guide.travelassistant.bus.data", "");
    }

    private static BusqueryActivity located() throws InterruptedException {
        BusqueryActivity query = Robolectric.buildActivity(BusqueryActivity.class).setup().get();
        // city is private, so it is read by reflection until geocoding the fix has set it.
        waitFor(() -> "成都市".equals(ReflectionHelpers.getField(query, "city")));
        return query;
    }

    @Test
    public void routeFromMyLocationShowsPlansAndAPlansLegs() throws Exception {
        BusqueryActivity query = located();
        ((EditText) query.findViewById(R.id.edt_toLocation)).setText("宽窄巷子");
        query.findViewById(R.id.btn_search).performClick();
        waitFor(() -> shadowOf(query).peekNextStartedActivity() != null);
        Intent plans = shadowOf(query).getNextStartedActivity();
        // With no start typed, the start is my location; coordinates go out as longitude then
        // latitude.
        assertEquals("我的位置,宽窄巷子", plans.getStringExtra("tag"));
        assertEquals("104.066,30.657", plans.getStringExtra("LOCATION1"));
        // The end's coordinates come from the service's lookup of the typed name.
        assertEquals("104.055,30.669", plans.getStringExtra("LOCATION2"));
        // History is stored as a JSON array of strings; stripping brackets and quotes leaves one
        // entry shaped start|lng,lat--end|lng,lat--city.
        assertEquals("我的位置|104.066,30.657--宽窄巷子|104.055,30.669--成都市",
                SpFile.getString("com.dravevel.android.ui.guide.travelassistant.bus.data").replaceAll("[\\[\\]\"]", ""));

        // the next query screen lists it, and a tap asks for the same route
        BusqueryActivity again = located();
        RecyclerView history = again.findViewById(R.id.recyclerView);
        // The list is measured and laid out by hand so that its rows exist as children.
        history.measure(0, 0);
        history.layout(0, 0, 480, 1600);
        history.getChildAt(0).performClick();
        assertEquals("我的位置,宽窄巷子", shadowOf(again).getNextStartedActivity().getStringExtra("tag"));

        // The plans screen is built from the same intent the search started.
        QueryresultActivity result = Robolectric.buildActivity(QueryresultActivity.class, plans).setup().get();
        RecyclerView list = ((PullToRefreshXRecyclerView) result.findViewById(R.id.recyclerView)).getRefreshableView();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        View row = list.getChildAt(0);
        assertEquals("26分钟", ((TextView) row.findViewById(R.id.txt_time)).getText().toString());
        assertEquals("步行0.85千米", ((TextView) row.findViewById(R.id.txt_distance)).getText().toString());
        assertEquals(2, ((ViewGroup) row.findViewById(R.id.dl_view)).getChildCount());
        row.performClick();

        BusIndexActivity detail = Robolectric.buildActivity(BusIndexActivity.class,
                shadowOf(result).getNextStartedActivity()).setup().get();
        RecyclerView legs = detail.findViewById(R.id.recyclerView);
        legs.measure(0, 0);
        legs.layout(0, 0, 480, 3000);
        // start row, three legs, end row
        assertEquals(5, legs.getChildCount());
        ViewGroup firstLeg = legs.getChildAt(1).findViewById(R.id.ll_layout);
        // The leg's first child is the walking instruction, while txt_busName and txt_bus_station
        // join alternative lines and their end stops with a slash.
        assertEquals("向北步行120米到达天府广场北", ((TextView) firstLeg.getChildAt(0)).getText().toString());
        assertEquals("5路/98路", ((TextView) firstLeg.findViewById(R.id.txt_busName)).getText().toString());
        assertEquals("(东门大桥--火车北站)/(牛王庙--茶店子)", ((TextView) firstLeg.findViewById(R.id.txt_bus_station)).getText().toString());
        assertEquals("宽窄巷子", ((TextView) legs.getChildAt(4).findViewById(R.id.txt_end)).getText().toString());
    }

    @Test
    public void searchRefusesAnEmptyNamedEnd() throws Exception {
        BusqueryActivity query = located();
        // With both fields empty, the end is checked and refused first.
        query.findViewById(R.id.btn_search).performClick();
        assertEquals("请输入终点", ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idle();
        // swapped, the top field is the start to name and the bottom one my location
        query.findViewById(R.id.img_change).performClick();
        shadowOf(getMainLooper()).idle();
        query.findViewById(R.id.btn_search).performClick();
        assertEquals("请输入起点", ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idle();
        // After the swap, the bottom field's hint reads my location.
        assertEquals("我的位置", ((EditText) query.findViewById(R.id.edt_toLocation)).getHint().toString());
        // Neither refusal sent a name lookup.
        assertNull(service.lastParams("/api/bus/coordinateByName"));
    }

    @Test
    public void nearbyStopsListTheStopsAroundMyLocation() throws Exception {
        // The query screen is built here without waiting for the city, because this test only goes
        // to the nearby-stops screen.
        BusqueryActivity query = Robolectric.buildActivity(BusqueryActivity.class).setup().get();
        query.findViewById(R.id.txt_menu).performClick();
        NearbusstationActivity near = Robolectric.buildActivity(NearbusstationActivity.class,
                shadowOf(query).getNextStartedActivity()).setup().get();
        RecyclerView list = near.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The around query sends latitude first, the reverse of the route extras, together with a
        // 500 m radius.
        assertEquals("30.657,104.066", service.lastParams("/api/bus/around").get("location"));
        assertEquals("500", service.lastParams("/api/bus/around").get("radius"));
        // of the two stops, 人民公园 lies about 700 m away
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        View row = list.getChildAt(0);
        assertEquals("天府广场北", ((TextView) row.findViewById(R.id.txt_station)).getText().toString());
        assertEquals("122米", ((TextView) row.findViewById(R.id.txt_distance)).getText().toString());
        assertEquals(3, ((ViewGroup) row.findViewById(R.id.dl_view)).getChildCount());
    }
}
