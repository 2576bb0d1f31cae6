/*
 * Drives the hotel result list opened by an empty search. It covers paging with the load-more
 * footer, a name search that restarts paging, the sort strip, the services and bed popup, the map
 * button and a row's web page. Each change is confirmed two ways: by the parameters the test
 * service recorded for the hotel list endpoint, and by the row count that follows, polled with
 * waitFor because responses arrive off the main thread. The steps build on each other, so the sort
 * and filters chosen earlier are still in force when later requests go out.
 */
package com.dravevel.android.ui.index;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dravevel.android.AppTest;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.ui.found.NearMapActivity;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.android.view.bottombar.BottomBar;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HotelListActivityTest extends AppTest {

    @Test
    public void pagesSortsFiltersAndOpensHotels() throws Exception {
        // booking, 酒店, a search with nothing chosen
        TabMainActivity main = start();
        click(((BottomBar) main.findViewById(R.id.tab_bottom_bar)).getChildAt(1));
        click(main.findViewById(R.id.iv_order_hotel));
        HotelActivity hotel = open(main);
        // With no name, dates or stars chosen, the search still opens the list screen.
        click(hotel.findViewById(R.id.hotel_list_search));
        HotelListActivity activity = open(hotel);
        PullDownView pull = activity.findViewById(R.id.hotel_list2);
        ListView list = pull.getListView();
        waitFor(() -> rows(list).getCount() > 0);
        // The first page holds 10 rows. Child 1 of the pull view is clicked to ask for the next
        // page, which adds an 11th row.
        assertEquals(10, rows(list).getCount());
        pull.getChildAt(1).performClick();
        waitFor(() -> rows(list).getCount() == 11);

        // a name searched after more rows starts again from the first page
        EditText name = activity.findViewById(R.id.hotel_choose_name);
        name.setText("锦江");
        // Enter, sent as a key-up to the activity, runs the name search. The count falling from 11
        // to 1 shows the list was replaced rather than appended to.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> rows(list).getCount() == 1);
        // Clearing the name and searching again brings back a fresh first page of 10 rows, not the
        // 11 loaded before.
        name.setText("");
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> rows(list).getCount() == 10);

        // sort by score
        click(activity.findViewById(R.id.hotel_choose_reorder));
        RadioGroup orders = activity.findViewById(R.id.rg_filter_items);
        // The reorder button shows the scrolling strip of 4 sort options. Child 2 asks for score
        // order, and the strip hides again once a choice is made.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hsv_filter_items).getVisibility());
        assertEquals(4, orders.getChildCount());
        orders.getChildAt(2).performClick();
        waitFor(() -> "1".equals(service.lastParams("/api/hotel/list").get("sortScore")));
        assertEquals(View.GONE, activity.findViewById(R.id.hsv_filter_items).getVisibility());

        // the special services the start loads; pick-up service and twin beds
        waitFor(() -> IApplication.dictInfoList.size() == 2);
        click(activity.findViewById(R.id.scenic_choose_filter));
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((CheckBox) ((GridLayout) filter.findViewById(R.id.window_filter_services)).getChildAt(1)).setChecked(true);
        ((RadioButton) ((RadioGroup) filter.findViewById(R.id.window_filter_bed)).getChildAt(2)).setChecked(true);
        // Child 1 of the services grid and child 2 of the bed group are checked directly. Sure
        // sends them as specialService service_2 and bedtype bed_2, and 5 rows come back.
        filter.findViewById(R.id.window_filter_sure).performClick();
        waitFor(() -> "service_2".equals(service.lastParams("/api/hotel/list").get("specialService")));
        waitFor(() -> rows(list).getCount() == 5);
        assertEquals("bed_2", service.lastParams("/api/hotel/list").get("bedtype"));

        click(activity.findViewById(R.id.hotel_choose_map));
        // The map intent is only read from the shadow, so the map screen never actually runs; the
        // intent carries type Hotel.
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(NearMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("Hotel", map.getStringExtra("type"));

        // Item position 1 opens hotel 202 in the web screen, with its resource code in the
        // address.
        list.performItemClick(null, 1, 1);
        WebActivity page = open(activity);
        assertEquals("http://m.ylq.example/hotel-desc.html?id=202&resourcecode=ht202&platform=Android",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        shadowOf(getMainLooper()).idle();
    }
}
