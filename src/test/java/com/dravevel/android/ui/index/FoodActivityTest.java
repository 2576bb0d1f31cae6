/*
 * Checks the food list screen reached in two ways: from the main screen's destination grid, and
 * from an intent carrying type and title extras. show sets the activity and list fields and waits
 * for rows, so every test calls it first. name then reads a row by asking for that position's view
 * through rows, so no layout is needed. Region filters depend on IApplication.regionList being
 * filled, and both tests wait for it.
 */
package com.dravevel.android.ui.index;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dravevel.android.AppTest;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.ui.found.NearMapActivity;
import com.dravevel.android.view.MyRadioGroup;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FoodActivityTest extends AppTest {

    private FoodActivity activity;
    private ListView list;

    private void show(FoodActivity food) throws Exception {
        activity = food;
        list = ((PullDownView) activity.findViewById(R.id.pull_list_food)).getListView();
        waitFor(() -> rows(list).getCount() > 0);
    }

    private String name(int position) {
        // getView with no view to recycle builds a fresh row on each call.
        return ((TextView) rows(list).getView(position, null, list).findViewById(R.id.item_food_name)).getText().toString();
    }

    @Test
    public void destinationFoodOpensItsPage() throws Exception {
        // the destination page the main screen holds (no tab of its bar shows it), its 美食
        TabMainActivity main = start();
        // The test waits for the regions loaded at start; index 3 selects the destination page.
        waitFor(() -> IApplication.regionList.size() > 1);
        main.setIndexSelected(3);
        shadowOf(getMainLooper()).idle();
        GridView apply = main.findViewById(R.id.tab_des_gv);
        // Grid item 3 is the entry that opens the food list.
        apply.getAdapter().getView(3, null, apply).findViewById(R.id.index_item_gd_ll).performClick();
        show(open(main));

        assertEquals("美食", ((TextView) activity.findViewById(R.id.title_food)).getText().toString());
        // Coming from this entry, the region title is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.title_strategy).getVisibility());
        assertEquals(2, rows(list).getCount());
        assertEquals("钟水饺", name(0));

        // the list's refresh header is row 0
        list.performItemClick(null, 2, 0);
        // With row 0 the header, position 2 is the second food, and its page opens in WebActivity.
        WebActivity page = open(activity);
        assertEquals("http://m.ylq.example/food-details.html?id=402&platform=Android",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void searchRegionAndMap() throws Exception {
        // as the product home's 美食 opens it (nothing in the app shows that page)
        show(Robolectric.buildActivity(FoodActivity.class, new Intent().putExtra("type", 1).putExtra("title", "美食")).setup().get());
        assertEquals(4, rows(list).getCount());
        // Row 3 has no address, so it shows the placeholder text instead.
        assertEquals("暂无地址", ((TextView) rows(list).getView(3, null, list).findViewById(R.id.item_food_address)).getText().toString());

        EditText search = activity.findViewById(R.id.food_search);
        search.setText("三");
        // The IME search action runs the query with the typed text, and 三 matches one food.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(list).getCount() == 1);
        assertEquals("三大炮", name(0));

        // the regions, as the start loads them
        RequestData.getSiteRegions();
        waitFor(() -> IApplication.regionList.size() > 1);
        // Clearing the text and searching again brings back all four rows before the region filter
        // is applied.
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(list).getCount() == 4);
        // title_strategy toggles the region group on this screen.
        click(activity.findViewById(R.id.title_strategy));
        MyRadioGroup regions = activity.findViewById(R.id.rg_filter_region);
        assertEquals(View.VISIBLE, regions.getVisibility());
        assertEquals("武侯区", ((RadioButton) regions.getChildAt(3)).getText().toString());
        // Picking a region reloads the list, renames the title to that region and hides the group.
        regions.getChildAt(3).performClick();
        waitFor(() -> rows(list).getCount() == 1 && "张飞牛肉".equals(name(0)));
        assertEquals("武侯区", ((TextView) activity.findViewById(R.id.title_strategy)).getText().toString());
        assertEquals(View.GONE, regions.getVisibility());

        click(activity.findViewById(R.id.food_map));
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(NearMapActivity.class.getName(), map.getComponent().getClassName());
        // The map is started with type DINING and distance 10, both as strings.
        assertEquals("DINING", map.getStringExtra("type"));
        assertEquals("10", map.getStringExtra("distance"));
    }
}
