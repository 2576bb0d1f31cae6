/*
 * Checks RobotActivity, the chat screen opened from the home tab. The tests cover its greeting,
 * the question types in a paged tag view, the questions picked from a tag cloud, typed and spoken
 * questions, and the detail and web links under an answer. open() waits for the greeting and the
 * types before any test acts. close() clears the voice property and destroys the activity, because
 * the chat history is kept statically until then. An answered question adds two rows, the question
 * and then the answer, which row() reads back through the adapter.
 */
package com.dravevel.android.robot.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.dravevel.android.AppTest;
import com.dravevel.android.robot.view.cloud.ui.TagCloudView;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.common.ylq.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class RobotActivityTest extends AppTest {

    /**
     * Set by open() and destroyed in close() after each test.
     */
    private RobotActivity activity;
    private ListView chat;

    private void open() throws Exception {
        // from the app's start, the home tab's robot button
        TabMainActivity main = start();
        click(main.findViewById(R.id.tv_index_robot));
        activity = open(main);
        chat = activity.findViewById(R.id.lv_robot_chat);
        ViewPager pager = activity.findViewById(R.id.pager_robot_tags);
        // At first the greeting is the only row. The tag pager gets its adapter once the types
        // arrive.
        waitFor(() -> chat.getAdapter().getCount() == 1 && pager.getAdapter() != null);
    }

    @After
    public void close() {
        // This property supplies the words the voice input returns. Clearing it keeps one test's
        // words out of the next.
        System.clearProperty("wx.voice.words");
        // the chat history is static until the screen is destroyed
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
    }

    /**
     * Builds the row at that position fresh from the adapter and finds a text view by id.
     * Question, answer and link rows use different ids.
     */
    private TextView row(int position, int id) {
        return chat.getAdapter().getView(position, null, chat).findViewById(id);
    }

    /**
     * Returns the first view in the window whose text contains the given text. It throws if none
     * matches.
     */
    private View withText(String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    private void ask(String question) {
        ((EditText) activity.findViewById(R.id.robot_chat_input)).setText(question);
        // Sends the question in the input with the send button.
        click(activity.findViewById(R.id.tv_send));
    }

    @Test
    public void greetsThenAnswersAQuestionOfAType() throws Exception {
        open();
        assertEquals("您好，我是小游，有什么可以帮您？", row(0, R.id.item_robot_chat_tv_hello).getText().toString());

        click(activity.findViewById(R.id.robot_chat_more));
        // 9 types, 8 a page: two pages, one dot each
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.pager_robot_tags)).getAdapter().getCount());
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.ll_pager_tags)).getChildCount());
        // Picks a question type by its label. The request that follows must carry typeId 1.
        withText("景区门票").performClick();
        TagCloudView cloud = activity.findViewById(R.id.robot_cloud);
        // The three questions of the type become the cloud's children.
        waitFor(() -> cloud.getChildCount() == 3);
        assertEquals("1", service.lastParams("/api/robotQuestion/findQuestionByType").get("typeId"));

        // Choosing a question hides the pager panel and adds the question and its answer as rows 1
        // and 2.
        cloud.getChildAt(0).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_pager).getVisibility());
        assertEquals("武侯祠门票多少钱？", row(1, R.id.item_robot_chat_tv_question).getText().toString());
        assertEquals("武侯祠门票50元，学生半价。", row(2, R.id.item_robot_chat_tv_answer).getText().toString());
        assertEquals("武侯祠景区详情", row(2, R.id.item_robot_chat_tv_url).getText().toString());

        // The detail screen shows the answer's HTML through loadDataWithBaseURL and takes a fixed
        // title.
        row(2, R.id.item_robot_chat_tv_more).performClick();
        RobotXqActivity detail = open(activity);
        assertEquals("<p>武侯祠门票<b>50元</b>，学生、60岁以上老人凭证半价，1.2米以下儿童免票。</p><p>开放时间8:00-18:00。</p>",
                shadowOf((WebView) detail.findViewById(R.id.robot_web)).getLastLoadDataWithBaseURL().data);
        assertEquals("详情", ((TextView) detail.findViewById(R.id.include_tv_title)).getText().toString());
        click(detail.findViewById(R.id.include_img_back));
        // The back button finishes the detail screen.
        assertTrue(detail.isFinishing());
        // The link row starts a WebActivity with the page address in the htmlUrl extra, here the
        // scenic detail for id 101 with the platform parameter.
        row(2, R.id.item_robot_chat_tv_url).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.dravevel.android.base.WebActivity", page.getComponent().getClassName());
        assertEquals("http://m.ylq.example/scenic-detail.html?id=101&platform=Android", page.getStringExtra("htmlUrl"));
    }

    @Test
    public void answersATypedQuestion() throws Exception {
        open();
        ask("机场怎么去市区");
        // Three rows: the greeting, the question and its answer.
        waitFor(() -> chat.getAdapter().getCount() == 3);

        assertEquals("机场怎么去市区", service.lastParams("/api/robotQuestion/findQuestion").get("question"));
        assertEquals("机场怎么去市区", row(1, R.id.item_robot_chat_tv_question).getText().toString());
        assertEquals("可乘地铁10号线转1号线。", row(2, R.id.item_robot_chat_tv_answer).getText().toString());
        // The input is emptied after a question is sent.
        assertEquals("", ((EditText) activity.findViewById(R.id.robot_chat_input)).getText().toString());
    }

    @Test
    public void asksTheSpokenWordsOrSaysNothingWasHeard() throws Exception {
        open();
        // Switches to voice input, which shows the record button.
        click(activity.findViewById(R.id.robot_chat_voice));
        TextView record = activity.findViewById(R.id.txt_record);
        // The spoken words are separated by spaces. The question is sent with them joined and no
        // spaces between.
        System.setProperty("wx.voice.words", "地铁 几点 停运");
        click(record);
        // The first click starts recording and relabels the button. The second stops it and sends
        // the words.
        assertEquals("停止", record.getText().toString());
        click(record);
        waitFor(() -> chat.getAdapter().getCount() == 3);
        assertEquals("地铁几点停运", row(1, R.id.item_robot_chat_tv_question).getText().toString());
        assertEquals("地铁一般23:00左右停运。", row(2, R.id.item_robot_chat_tv_answer).getText().toString());

        // With the property unset no words are heard. Only an answer row is added, taking the
        // count from 3 to 4.
        System.clearProperty("wx.voice.words");
        click(record);
        click(record);
        waitFor(() -> chat.getAdapter().getCount() == 4);
        assertEquals("刚才什么也没听到，难道是小游走神了？请重新再说一遍吧！", row(3, R.id.item_robot_chat_tv_answer).getText().toString());
    }

    @Test
    public void refusesAnEmptyQuestionAndShowsNoAnswerWhereNoneIsFound() throws Exception {
        open();
        // A question of only spaces is refused with a toast and adds no row.
        ask("  ");
        assertEquals("请输入相关信息", ShadowToast.getTextOfLatestToast());
        assertEquals(1, chat.getAdapter().getCount());

        // the question stays without an answer
        ask("火星怎么去");
        // Waits until the loading dialog has closed. Then only the greeting and the unanswered
        // question are in the list.
        waitFor(() -> !ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("火星怎么去", service.lastParams("/api/robotQuestion/findQuestion").get("question"));
        assertEquals(2, chat.getAdapter().getCount());

        // a type without questions
        click(activity.findViewById(R.id.robot_chat_more));
        withText("美食推荐").performClick();
        // A type with no questions shows a toast instead of filling the cloud.
        waitFor(() -> "暂无子分类信息哦".equals(ShadowToast.getTextOfLatestToast()));
    }
}
