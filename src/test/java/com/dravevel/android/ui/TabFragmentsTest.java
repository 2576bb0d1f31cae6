/*
 * Drives the main screen from the app's start and checks four of its pages. The home page shows
 * weather, travel notes and shortcuts, and reloads when refreshed. The booking page opens web
 * pages. The found page shows a hot list and a nearby grid. The destination page shows a region,
 * its help links and a region picker. Each test starts the main activity and reaches a page by a
 * bottom bar tab or by setIndexSelected, waits for the loaded views, then asserts on their text
 * and on the intents that taps start.
 */
package com.dravevel.android.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dravevel.android.AppTest;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.ui.found.NearListActivity;
import com.dravevel.android.ui.found.NearMapActivity;
import com.dravevel.android.ui.guide.strategy.TravelnotesActivity;
import com.dravevel.android.view.bottombar.BottomBar;
import com.dravevel.common.ylq.R;
import com.zhouwei.mzbanner.MZBannerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The home, booking, found and destination pages of the main screen, as the app starts it.
 */
public class TabFragmentsTest extends AppTest {

    /**
     * Casts the found view to TextView, so an id missing under root throws NullPointerException
     * and an id on another view type throws ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsWeatherNotesAndOpensShortcuts() throws Exception {
        TabMainActivity main = start();
        TextView weather = main.findViewById(R.id.tv_index_weather);
        ListView notes = main.findViewById(R.id.list_index_strategy);
        // All three conditions are needed because the weather, the notes list and the banner fill
        // separately, and asserting after only one of them would race the others.
        waitFor(() -> weather.length() > 0 && notes.getAdapter() != null
                && main.findViewById(R.id.index_banner).getVisibility() == View.VISIBLE);
        assertEquals("6℃~14℃", weather.getText().toString());
        assertEquals("晴转多云", text(main.getWindow().getDecorView(), R.id.tv_index_weather_desc));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_index_strategy).getVisibility());

        click(main.findViewById(R.id.tv_index_round_food));
        // getNextStartedActivity removes the intent it returns, so each click's intent is checked
        // before the next click.
        assertEquals(NearListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main.findViewById(R.id.tv_index_strategy));
        Intent travelNotes = shadowOf(main).getNextStartedActivity();
        assertEquals(TravelnotesActivity.class.getName(), travelNotes.getComponent().getClassName());
        // The travel notes shortcut passes its tag as the string "1", not as an int.
        assertEquals("1", travelNotes.getStringExtra("tag"));

        // pulling the page down loads its sections again
        weather.setText("");
        // SwipeRefreshLayout keeps its listener in the private field mListener, and calling
        // onRefresh on it stands in for a pull gesture. Clearing the weather first makes the wait
        // below prove that a fresh load wrote it again.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(main.findViewById(R.id.index_swipe_refresh), "mListener").onRefresh();
        waitFor(() -> weather.length() > 0);
        // Runs whatever the refresh left queued on the main looper, so nothing stays pending after
        // the test.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void bookingOpensItsWebPages() {
        TabMainActivity main = start();
        // Child 1 of the bottom bar is the booking tab.
        click(((BottomBar) main.findViewById(R.id.tab_bottom_bar)).getChildAt(1));
        int[] buttons = {R.id.iv_order_goods, R.id.iv_order_food, R.id.iv_order_ticketbuy};
        // pages[i] pairs with buttons[i] by index, so both arrays must keep the same length and
        // order.
        String[] pages = {"specailty-list.html", "meal-list.html", "tkt-list.html"};
        for (int i = 0; i < buttons.length; i++) {
            click(main.findViewById(buttons[i]));
            WebActivity page = open(main);
            // Each page's address is the site base plus the page name plus a platform=Android
            // query.
            assertEquals("http://m.ylq.example/" + pages[i] + "?platform=Android",
                    shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
    }

    @Test
    public void foundShowsHotListAndOpensNearby() throws Exception {
        // the main screen holds the found and destination pages, but no tab of its bar shows them
        TabMainActivity main = start();
        // Index 2 is the found page, and selecting it directly is the only way to show it, since
        // no tab of the bar does.
        main.setIndexSelected(2);
        // Lets the fragment work started by setIndexSelected run before the page's views are
        // looked up.
        shadowOf(getMainLooper()).idle();
        ListView hot = main.findViewById(R.id.tab_found_recommend);
        waitFor(() -> hot.getVisibility() == View.VISIBLE && hot.getAdapter() != null);
        assertEquals(2, hot.getAdapter().getCount());
        // getView(0, null, hot) builds row 0 afresh from the adapter, so its title is read without
        // laying the list out.
        assertEquals("锦里新春庙会", text(hot.getAdapter().getView(0, null, hot), R.id.item_found_recommend_title));
        assertEquals(3, ((ViewPager) main.findViewById(R.id.found_viewPager)).getAdapter().getCount());

        GridView apply = main.findViewById(R.id.tab_found_gv_apply);
        // Builds cell 2 of the apply grid and clicks its index_item_gd_ll layout rather than the
        // cell's root view.
        apply.getAdapter().getView(2, null, apply).findViewById(R.id.index_item_gd_ll).performClick();
        assertEquals(NearListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void destinationShowsRegionAndChangesIt() throws Exception {
        TabMainActivity main = start();
        // At least two regions must be loaded, since the picker below moves to value 1.
        waitFor(() -> IApplication.regionList.size() > 1);
        main.setIndexSelected(3);
        shadowOf(getMainLooper()).idle();
        TextView weather = main.findViewById(R.id.tab_des_weather_content);
        TextView hotels = main.findViewById(R.id.tab_des_help_hotel_num);
        LinearLayout content = main.findViewById(R.id.tab_des_content);
        // The content layout is filled with two sections: the first holds the list checked below
        // and the second holds the route banner.
        waitFor(() -> weather.length() > 0 && hotels.length() > 0 && content.getChildCount() == 2
                && ((ListView) content.getChildAt(0).findViewById(R.id.tab_index_vp_listView)).getAdapter() != null);
        assertEquals("锦江区", text(main.getWindow().getDecorView(), R.id.tab_des_address));
        assertEquals("6~14℃", text(main.getWindow().getDecorView(), R.id.tab_des_weather_tv));
        assertEquals(2, ((ListView) content.getChildAt(0).findViewById(R.id.tab_index_vp_listView)).getAdapter().getCount());
        // The first child of the MZBannerView is taken as its ViewPager.
        ViewPager routes = (ViewPager) ((MZBannerView) content.getChildAt(1).findViewById(R.id.tab_des_banner_rout)).getChildAt(0);
        waitFor(() -> routes.getAdapter() != null);

        click(main.findViewById(R.id.tab_des_help_hotel_ll));
        Intent map = shadowOf(main).getNextStartedActivity();
        assertEquals(NearMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("Hotel", map.getStringExtra("type"));

        main.findViewById(R.id.tab_des_address).performClick();
        android.app.AlertDialog picker = (android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Value 1 picks the second region. setValue does not notify the picker's change listener,
        // so the choice only takes effect through the positive button.
        wheel(picker.getWindow().getDecorView()).setValue(1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Either weather is accepted, because the test only needs to see that the new region's
        // weather replaced the old one.
        waitFor(() -> "小雨".equals(weather.getText().toString()) || "阴".equals(weather.getText().toString()));
        assertEquals("青羊区", text(main.getWindow().getDecorView(), R.id.tab_des_address));
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first NumberPicker in the view's tree, or null if there
     * is none. The ViewGroup test in the loop condition lets leaf views fall straight through to
     * null.
     */
    private static NumberPicker wheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
