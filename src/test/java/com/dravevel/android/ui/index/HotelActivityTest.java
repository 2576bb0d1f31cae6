/*
 * Drives the hotel booking screen through its UI under Robolectric. It reaches the screen from the
 * main screen's bottom bar and checks the list and banner loaded from the test service. It opens
 * one hotel's web page, then sets dates, a star level and a price in two popup windows and types a
 * name. Finally it checks that the search screen sends all of these choices to the hotel list
 * endpoint. Loads happen off the main thread, so each step polls a condition with waitFor instead
 * of waiting a fixed time. The order matters because the closing search reads every filter chosen
 * before it.
 */
package com.dravevel.android.ui.index;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravevel.android.AppTest;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.android.view.bottombar.BottomBar;
import com.dravevel.android.view.date.CalendarPickerView;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Map;

public class HotelActivityTest extends AppTest {

    @Test
    public void listsHotelsOpensOneAndSearchesByNameDatesStarsAndPrice() throws Exception {
        // the bottom bar's booking tab, its 酒店
        TabMainActivity main = start();
        // Child 1 of the bottom bar is the booking tab, and the hotel icon lives on that tab, so
        // this click must come first.
        click(((BottomBar) main.findViewById(R.id.tab_bottom_bar)).getChildAt(1));
        click(main.findViewById(R.id.iv_order_hotel));
        HotelActivity activity = open(main);
        ListView list = ((PullDownView) activity.findViewById(R.id.pull_hotel)).getListView();
        // Rows arrive asynchronously, so the count is polled until it is non-zero before the exact
        // count of 5 is asserted.
        waitFor(() -> rows(list).getCount() > 0);
        assertEquals(5, rows(list).getCount());
        waitFor(() -> activity.findViewById(R.id.hotel_list_banner).getVisibility() == View.VISIBLE);
        assertEquals(5, ((ViewPager) activity.findViewById(R.id.news_viewPager)).getAdapter().getCount());
        // the list's refresh header and the banner come first, and open no hotel
        list.performItemClick(null, 1, 1);
        // With nothing started, position 1 is shown to open no hotel.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Position 2 is therefore the first hotel row, and its id and resource code make up the
        // detail page address checked below.
        list.performItemClick(null, 2, 2);
        WebActivity page = open(activity);
        assertEquals("http://m.ylq.example/hotel-desc.html?id=201&resourcecode=ht201&platform=Android",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        // two nights from tomorrow
        activity.findViewById(R.id.hotel_choose_date_ll).performClick();
        // The calendar sits in a popup window, so it is reached through the application shadow's
        // latest popup rather than the activity's views.
        View dates = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        CalendarPickerView calendar = dates.findViewById(R.id.calendar_view);
        calendar.selectDate(day.getTime());
        // %tF gives the yyyy-MM-dd form, so start and end can be compared directly with the
        // startDate and endDate the search sends. For example, with tomorrow as day D, the range
        // is D to D+2, which the label shows as 共2晚.
        String start = String.format("%tF", day);
        day.add(Calendar.DATE, 2);
        calendar.selectDate(day.getTime());
        String end = String.format("%tF", day);
        dates.findViewById(R.id.choose_date_sure).performClick();
        assertEquals("共2晚", ((TextView) activity.findViewById(R.id.hotel_list_total_day)).getText().toString());

        // five stars under 300
        activity.findViewById(R.id.hotel_list_price_level).performClick();
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        window.getContentView().findViewById(R.id.choose_hotel_level_five).performClick();
        window.getContentView().findViewById(R.id.choose_price_2).performClick();
        window.getContentView().findViewById(R.id.choose_hotel_sure).performClick();
        // Confirming closes the window and writes both choices into the filter label, price first
        // and then star level.
        assertFalse(window.isShowing());
        assertEquals("￥300以下/五星（豪华）", ((TextView) activity.findViewById(R.id.hotel_list_price_level)).getText().toString());

        ((EditText) activity.findViewById(R.id.hotel_list_search_et)).setText("锦江");
        activity.findViewById(R.id.hotel_list_search).performClick();
        HotelListActivity hotels = open(activity);
        ListView found = ((PullDownView) hotels.findViewById(R.id.hotel_list2)).getListView();
        waitFor(() -> rows(found).getCount() > 0);
        // These checks are read only after the result rows arrive, so the latest hotel list
        // request is the one the search screen made with every filter chosen above.
        Map<String, String> sent = service.lastParams("/api/hotel/list");
        assertEquals("锦江", sent.get("name"));
        assertEquals("hotelStarLevel_5", sent.get("resourceLevel"));
        assertEquals("300", sent.get("priceEnd"));
        assertEquals(start, sent.get("startDate"));
        assertEquals(end, sent.get("endDate"));
        // The name narrows the results to a single hotel, and its row binds the hotel name from
        // the response.
        assertEquals(1, rows(found).getCount());
        assertEquals("锦江宾馆", ((TextView) rows(found).getView(0, null, found).findViewById(R.id.item_hotel_name)).getText().toString());
        // Drains any tasks still queued on the main looper before the test ends.
        shadowOf(getMainLooper()).idle();
    }
}
