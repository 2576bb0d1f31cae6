/*
 * Drives the train-ticket screens. The search screen waits until its private station list is
 * loaded, because typed names are matched against it. A date is then picked in a dialog, and the
 * search starts a day's train list. The day list moves forward one day at a time or jumps to a
 * picked date, and each move queries the train list again. A train row opens that train's stops
 * and prices.
 */
package com.dravevel.android.ui.guide.travelassistant;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.dravevel.android.AppTest;
import com.dravevel.android.ui.guide.travelassistant.train.TrainDetailActivity;
import com.dravevel.android.ui.guide.travelassistant.train.TrainSelectTimeActivity;
import com.dravevel.android.ui.guide.travelassistant.train.TrainticketsActivity;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

public class TrainticketsActivityTest extends AppTest {

    private static TrainticketsActivity opened() throws InterruptedException {
        TrainticketsActivity search = Robolectric.buildActivity(TrainticketsActivity.class).setup().get();
        // stations is private, so it is read by reflection until the load fills it.
        waitFor(() -> !ReflectionHelpers.<List<?>>getField(search, "stations").isEmpty());
        return search;
    }

    private static void type(TrainticketsActivity search, String from, String to) {
        ((EditText) search.findViewById(R.id.edt_fromAdr)).setText(from);
        ((EditText) search.findViewById(R.id.edt_toAdr)).setText(to);
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Measuring and laying the list out by hand creates the rows that getChildAt reads.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list;
    }

    @Test
    public void dayTrainsOpenATrainsStopsAndPrices() throws Exception {
        TrainticketsActivity search = opened();
        ViewPager banner = search.findViewById(R.id.banner_pager);
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        type(search, "成都东", "重庆北");
        search.findViewById(R.id.ll_date).performClick();
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(2027, 0, 10);
        dialog.findViewById(R.id.txt_confirm).performClick();
        assertEquals("2027年1月10日", ((TextView) search.findViewById(R.id.txt_date)).getText().toString());
        search.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        Intent dayIntent = shadowOf(search).getNextStartedActivity();
        // TITLE joins the two station names with a dash.
        assertEquals("成都东-重庆北", dayIntent.getStringExtra("TITLE"));

        TrainSelectTimeActivity day = Robolectric.buildActivity(TrainSelectTimeActivity.class, dayIntent).setup().get();
        RecyclerView trains = ((PullToRefreshXRecyclerView) day.findViewById(R.id.recyclerView)).getRefreshableView();
        TextView dayLabel = day.findViewById(R.id.txt_time);
        // The day label adds the weekday, and 10 January 2027 is a Sunday.
        assertEquals("1月10日周日", dayLabel.getText().toString());
        assertEquals(2, trains.getAdapter().getItemCount());
        // txt_next asks for the next day, 11 January, which has one train.
        day.findViewById(R.id.txt_next).performClick();
        waitFor(() -> trains.getAdapter().getItemCount() == 1);
        shadowOf(getMainLooper()).idle();
        assertEquals("1月11日周一", dayLabel.getText().toString());
        TextView code = laidOut(trains).getChildAt(0).findViewById(R.id.txt_code);
        assertEquals("G8505", code.getText().toString());
        // A row click starts the detail screen for that train.
        trains.getChildAt(0).performClick();

        TrainDetailActivity detail = Robolectric.buildActivity(TrainDetailActivity.class,
                shadowOf(day).getNextStartedActivity()).setup().get();
        RecyclerView stops = detail.findViewById(R.id.recyclerView);
        // There are three stops, and row 1 is the middle one.
        waitFor(() -> stops.getAdapter().getItemCount() == 3);
        assertEquals("G8505", ((TextView) detail.findViewById(R.id.txt_code)).getText().toString());
        assertEquals("永川东", ((TextView) laidOut(stops).getChildAt(1).findViewById(R.id.txt_station)).getText().toString());
        RecyclerView prices = laidOut(detail.findViewById(R.id.recyclerView_price));
        // Row 1 of the prices shows a yuan sign and two decimals.
        assertEquals("¥234.00", ((TextView) prices.getChildAt(1).findViewById(R.id.txt_price)).getText().toString());

        // a day without trains: the reply fails and the list stays empty
        day.findViewById(R.id.txt_next).performClick();
        // The request's deptDate is written as year-month-day, so waiting on it shows the third
        // day was asked for.
        waitFor(() -> "2027-01-12".equals(service.lastParams("/api/train/trainList").get("deptDate")));
        shadowOf(getMainLooper()).idle();
        assertEquals(0, trains.getAdapter().getItemCount());

        // a day picked on this screen shows that day's trains
        click(dayLabel);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.date_picker)).updateDate(2027, 0, 10);
        picker.findViewById(R.id.txt_confirm).performClick();
        waitFor(() -> trains.getAdapter().getItemCount() == 2);
        assertEquals("1月10日周日", dayLabel.getText().toString());
    }

    @Test
    public void searchRefusesEmptyOrUnknownStations() throws Exception {
        TrainticketsActivity search = opened();
        // An empty from-field is refused first.
        search.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择出发地", ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idle();
        type(search, "拉萨", "重庆北");
        // A name that is not in stations is refused with the abbreviation toast, and no screen is
        // started.
        search.findViewById(R.id.btn_submit).performClick();
        assertEquals("没有查询到出发站点简写", ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
