/*
 * Covers online messages: sending the form, refusing a form with no title, listing the messages,
 * and opening one message's detail and picture pager. Screens are built directly with Robolectric
 * and chained by passing on the intent each one started, so extras arrive as the app would send
 * them. list() reaches the ListView held inside the PullDownView. Rows are built with getView and
 * no recycled view, so each reflects its adapter position.
 */
package com.dravevel.android.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dravevel.android.AppTest;
import com.dravevel.android.ui.mine.online.MessageDetailActivity;
import com.dravevel.android.ui.mine.online.OnLineMessageActivity;
import com.dravevel.android.ui.mine.online.OnLineMessageListActivity;
import com.dravevel.android.ui.mine.online.PicturePageActivity;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class OnLineMessageTest extends AppTest {

    private static void type(OnLineMessageActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static ListView list(OnLineMessageListActivity activity) {
        return ((PullDownView) activity.findViewById(R.id.pull_message_list)).getListView();
    }

    @Test
    public void leftMessageIsSentAndListed() throws Exception {
        OnLineMessageActivity form = Robolectric.buildActivity(OnLineMessageActivity.class).setup().get();
        type(form, R.id.et_online_message_name, "赵先生");
        type(form, R.id.et_online_message_phone, "13900000099");
        type(form, R.id.et_online_message_title, "夜游开放吗");
        type(form, R.id.et_online_message_content, "请问夏季有夜游吗？");
        // The counter is the content's length over 500: the content typed has nine characters,
        // giving 9/500.
        assertEquals("9/500", ((TextView) form.findViewById(R.id.on_line_message_num)).getText().toString());
        form.findViewById(R.id.on_line_message_save).performClick();
        // Finishing marks a saved message, and only then is the success toast read.
        waitFor(form::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.iv_on_line_message_list).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(OnLineMessageListActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is reused to build the list screen, so whatever extras the form
        // passed are kept.
        OnLineMessageListActivity listScreen = Robolectric.buildActivity(OnLineMessageListActivity.class, next).setup().get();
        waitFor(() -> rows(list(listScreen)).getCount() == 4);
        // The sent message is expected as row index 3, the last of the four rows waited for above.
        View row = rows(list(listScreen)).getView(3, null, list(listScreen));
        assertEquals("夜游开放吗", ((TextView) row.findViewById(R.id.item_msg_title)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.item_msg_time)).getText().length() > 0);
    }

    @Test
    public void formRefusesAnEmptyTitle() {
        OnLineMessageActivity form = Robolectric.buildActivity(OnLineMessageActivity.class).setup().get();
        type(form, R.id.et_online_message_name, "赵先生");
        type(form, R.id.et_online_message_phone, "13900000099");
        type(form, R.id.et_online_message_content, "内容");
        form.findViewById(R.id.on_line_message_save).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        // The missing title is caught before any request is made, so the toast is read at once and
        // the form stays open.
        assertFalse(form.isFinishing());
        // lets ButterKnife's debounce take clicks again
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void messageOpensItsDetailAndPictures() throws Exception {
        OnLineMessageListActivity listScreen = Robolectric.buildActivity(OnLineMessageListActivity.class).setup().get();
        waitFor(() -> rows(list(listScreen)).getCount() >= 3);
        // A click on the first row starts the detail screen with that message's id as a string
        // extra.
        rows(list(listScreen)).getView(0, null, list(listScreen)).performClick();
        Intent detailIntent = shadowOf(listScreen).getNextStartedActivity();
        assertEquals("1", detailIntent.getStringExtra("id"));

        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, detailIntent).setup().get();
        TextView title = detail.findViewById(R.id.msg_detail_title);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("景区停车场开放时间", title.getText().toString());
        // The detail shows two pictures and reveals the picture frame; the pager built later gets
        // the same two.
        assertEquals("2", ((TextView) detail.findViewById(R.id.msg_detail_img_num)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.msg_detail_img_fl).getVisibility());

        detail.findViewById(R.id.msg_detail_img).performClick();
        Intent pictures = shadowOf(detail).getNextStartedActivity();
        // Idling runs what the picture click posted before the pager screen is built from the
        // started intent.
        shadowOf(getMainLooper()).idle();
        PicturePageActivity page = Robolectric.buildActivity(PicturePageActivity.class, pictures).setup().get();
        ViewPager pager = page.findViewById(R.id.picture_page_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("1/2", ((TextView) page.findViewById(R.id.picture_page_num)).getText().toString());
        // The counter shows the page position plus one over the page count, so moving to index 1
        // of 2 gives 2/2.
        pager.setCurrentItem(1);
        assertEquals("2/2", ((TextView) page.findViewById(R.id.picture_page_num)).getText().toString());
    }
}
