/*
 * Drives the complaint screens through the app's own UI: the public list reached from the mine
 * grid, the query screen's code and phone paths, the SMS gate that leads to my complaints, and the
 * signed-in my-complaints tabs with a new complaint posted through the form and confirm screens.
 * Each test sets the token first, because what the lists show and where the screens lead depend on
 * the signed-in state. Screens are chained by taking the intent one activity started and building
 * the next from it. Results are handed back with receiveResult, innermost screen first, so each
 * screen relays the result of the one it opened.
 */
package com.dravevel.android.ui.guide.complaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dravevel.android.common.SpFile;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.ui.guide.GuideAppTest;
import com.dravevel.android.ui.mine.TabMineFragment;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Public complaints, the query by code or phone, the SMS code gate and my complaints.
 */
public class ComplaintScreensTest extends GuideAppTest {

    /**
     * Unwraps the pull-to-refresh view to its inner RecyclerView, waits until the adapter holds
     * exactly count rows, then returns it through laidOut so getChildAt can reach row views;
     * because the count must be exact, a list still short of count or already past it does not
     * satisfy the wait.
     */
    private static RecyclerView rows(Activity screen, int count) throws InterruptedException {
        RecyclerView list = ((PullToRefreshXRecyclerView) screen.findViewById(R.id.recyclerView)).getRefreshableView();
        waitFor(() -> list.getAdapter().getItemCount() == count);
        return laidOut(list);
    }

    /**
     * row indexes the children currently laid out, not adapter positions, so it matches a position
     * only while every row fits on screen.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly with no key events, so only listeners on the text itself see the
     * change.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void publicComplaintsListHandledOnesAndARowOpensItsPage() throws Exception {
        // The existing comment in the gate test reads an empty token as signed out; the public
        // list is checked in that state.
        SpFile.putString("token", "");
        ComplaintListActivity complaints = fromMineGrid(2);
        RecyclerView list = rows(complaints, 2);
        assertEquals("导游强制购物", text(list, 0, R.id.txt_comment));
        assertEquals("门票价格与公示不符", text(list, 1, R.id.txt_comment));

        // Clicking the second row must load its detail page with the Android platform parameter
        // appended, and the complaint button must start the form screen.
        list.getChildAt(1).performClick();
        assertEquals("http://m.ylq.example/complain-detail.html?id=2&platform=Android", loadedPage(complaints));
        click(complaints.findViewById(R.id.btn_complaint));
        assertEquals(OnlinecomplaintContentActivity.class.getName(),
                shadowOf(complaints).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void queryByCodeAndByPhoneShowsTheMatchingComplaints() throws Exception {
        SpFile.putString("token", "");
        ComplaintListActivity complaints = fromMineGrid(2);
        click(complaints.findViewById(R.id.txt_menu));
        // open works on the activity the previous screen started, so it has to follow the click
        // that started it.
        OnlinecomplaintActivity query = open(complaints);

        // The radio button selects the code path, whose input is edt_code and whose button is
        // btn_code_select.
        click(query.findViewById(R.id.rbtn_code));
        type(query, R.id.edt_code, "230003");
        click(query.findViewById(R.id.btn_code_select));
        Activity byCode = open(query);
        RecyclerView list = rows(byCode, 1);
        assertEquals("查询编码:", ((TextView) byCode.findViewById(R.id.txt_type)).getText().toString());
        assertEquals("1", ((TextView) byCode.findViewById(R.id.txt_count)).getText().toString());
        assertEquals("房间床品未更换", text(list, 0, R.id.txt_comment));
        assertEquals("未处理", text(list, 0, R.id.txt_complaintResult));

        // The phone path needs a code sent through btn_authen first, and that request must carry
        // the type _complaintValidate.
        click(query.findViewById(R.id.rbtn_phone));
        type(query, R.id.edt_phone, "13900000002");
        click(query.findViewById(R.id.btn_authen));
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("_complaintValidate", service.lastParams("/api/member/sendMsg").get("type"));
        type(query, R.id.edt_authen_code, "246810");
        click(query.findViewById(R.id.btn_phone_select));
        // The query completes asynchronously, so the test waits for a started activity; peek
        // leaves the intent queued for open to take.
        waitFor(() -> shadowOf(query).peekNextStartedActivity() != null);
        Activity byPhone = open(query);
        list = rows(byPhone, 1);
        assertEquals("查询手机号:", ((TextView) byPhone.findViewById(R.id.txt_type)).getText().toString());
        assertEquals("售票处收费高于公示价格", text(list, 0, R.id.txt_comment));
        assertEquals("已处理", text(list, 0, R.id.txt_complaintResult));
    }

    @Test
    public void smsGateLetsTheRightCodeThroughToMyComplaints() throws Exception {
        // nothing in the app opens the gate: started with what it reads, signed out
        SpFile.putString("token", "");
        // isLogin is static and shared between tests, so it is reset here rather than left from an
        // earlier sign-in.
        TabMineFragment.isLogin = false;
        // setup runs create, start and resume, so the views exist before anything is typed.
        OnlineComplaintQueryActivity gate = Robolectric.buildActivity(OnlineComplaintQueryActivity.class).setup().get();
        type(gate, R.id.edt_phone, "13900000002");
        click(gate.findViewById(R.id.btn_sendCode));
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((CheckBox) gate.findViewById(R.id.chb_agree)).setChecked(true);

        // A wrong code must end with only a toast and no started activity; getNextStartedActivity
        // also takes that slot off the queue, so the later peek sees only the next start.
        type(gate, R.id.edt_phoneCode, "000000");
        click(gate.findViewById(R.id.btn_submit));
        waitFor(() -> "没有找到记录".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(gate).getNextStartedActivity());

        type(gate, R.id.edt_phoneCode, "246810");
        click(gate.findViewById(R.id.btn_submit));
        waitFor(() -> shadowOf(gate).peekNextStartedActivity() != null);
        // The gate passes the phone it checked on to my complaints in the PHONE extra.
        Intent mine = shadowOf(gate).getNextStartedActivity();
        assertEquals(MyComplaintActivity.class.getName(), mine.getComponent().getClassName());
        assertEquals("13900000002", mine.getStringExtra("PHONE"));
    }

    @Test
    public void myComplaintsShowBothTabsAndANewOneComesBackToPending() throws Exception {
        signIn();
        TabMainActivity main = mineTab();
        click(main.findViewById(R.id.ll_complaint));
        MyComplaintActivity mine = open(main);
        RecyclerView list = rows(mine, 1);
        assertEquals("导游强制购物", text(list, 0, R.id.txt_comment));
        // Switching tabs refills the same list view, so the wait lays it out again on every poll
        // before reading row 0.
        click(mine.findViewById(R.id.rbtn_unfinish));
        waitFor(() -> "酒店卫生条件差".equals(text(laidOut(list), 0, R.id.txt_comment)));

        // The form is opened from the finished tab, so the later check proves that the result
        // handling switches the tab itself.
        click(mine.findViewById(R.id.rbtn_finish));
        rows(mine, 1);
        click(mine.findViewById(R.id.btn_complaint));
        Intent formIntent = shadowOf(mine).getNextStartedActivity();
        Activity form = Robolectric.buildActivity(OnlinecomplaintContentActivity.class, formIntent).setup().get();
        type(form, R.id.edt_name, "旅行者");
        ((TextView) form.findViewById(R.id.txt_sex)).setText("男");
        type(form, R.id.edt_to_comlpaint, "青城山索道");
        type(form, R.id.edt_title, "索道停运未告知");
        type(form, R.id.edt_content, "到站才知停运");
        click(form.findViewById(R.id.btn_next));
        Intent confirmIntent = shadowOf(form).getNextStartedActivity();
        Activity confirm = Robolectric.buildActivity(OnlineComplaintSubmitActivity.class, confirmIntent).setup().get();
        click(confirm.findViewById(R.id.btn_submit));
        waitFor(confirm::isFinishing);
        // Results go confirm to form, then form to mine, in the order each screen relays the one
        // it opened.
        shadowOf(form).receiveResult(confirmIntent, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        shadowOf(mine).receiveResult(formIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());

        // Posting a new complaint must leave mine on the pending tab, where the new one lands as
        // the second of two rows.
        assertTrue(((RadioButton) mine.findViewById(R.id.rbtn_unfinish)).isChecked());
        rows(mine, 2);
        assertEquals("索道停运未告知", text(list, 1, R.id.txt_comment));
    }
}
