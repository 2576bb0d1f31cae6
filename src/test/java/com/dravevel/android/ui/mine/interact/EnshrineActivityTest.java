/*
 * Opens the favourites, likes and reviews lists by signing in and clicking a counter on the mine
 * tab. It then checks their rows, the source filter, paging, opening a favourite's page and
 * cancelling entries through a confirm dialog. Rows are read by asking the list's adapter for a
 * view, not from the laid-out list.
 */
package com.dravevel.android.ui.mine.interact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.dravevel.android.AppTest;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.ui.mine.TabMineFragmentTest;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Favourites, likes and reviews, opened from the mine tab's counters.
 */
public class EnshrineActivityTest extends AppTest {

    /**
     * Every path signs in first; the counter's id chooses which of the three lists opens, and the
     * wait ensures the first page has loaded before a test reads it.
     */
    private static EnshrineActivity open(int counter) throws Exception {
        signIn();
        TabMainActivity main = TabMineFragmentTest.mineTab();
        click(main.findViewById(counter));
        EnshrineActivity activity = AppTest.open(main);
        waitFor(() -> rows(list(activity)).getCount() > 0);
        return activity;
    }

    /**
     * PullDownView wraps the ListView that holds the rows.
     */
    private static ListView list(EnshrineActivity activity) {
        return ((PullDownView) activity.findViewById(R.id.enshrine_list)).getListView();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Clicks a row's cancel control, then the positive button of the newest AlertDialog, so it
     * relies on that confirm dialog being the latest one shown.
     */
    private static void confirm(View cancel) {
        click(cancel);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void favouritesFilterBySourceOpenAndDelete() throws Exception {
        EnshrineActivity activity = open(R.id.ll_mine_save);
        ListView list = list(activity);
        assertEquals("我的收藏", text(activity.getWindow().getDecorView(), R.id.include_title_tv));
        assertEquals(4, rows(list).getCount());

        // The right title button shows the source filter; picking a source hides the filter again
        // and reloads the list.
        click(activity.findViewById(R.id.include_title_ib_right));
        RadioGroup filters = activity.findViewById(R.id.rg_enshrine_type);
        assertEquals("全部", ((TextView) filters.getChildAt(0)).getText().toString());
        // Child 2 of the filter group asks for sourceType_2, for which a single row comes back.
        click(filters.getChildAt(2));
        waitFor(() -> rows(list).getCount() == 1);
        assertEquals("sourceType_2", service.lastParams("/api/enshrine/getEnshrineByAccount").get("sourceType"));
        assertEquals(View.GONE, filters.getVisibility());
        View hotel = rows(list).getView(0, null, list);
        assertEquals("锦江宾馆", text(hotel, R.id.item_enshrine_name));

        list.performItemClick(hotel, 1, 0);
        WebActivity page = AppTest.open(activity);
        assertEquals("http://m.ylq.example/hotel-desc.html?id=201&platform=Android",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        // The first cancel succeeds and the animator switches to child 1, which the test waits for
        // before cancelling the same row again.
        confirm(hotel.findViewById(R.id.item_enshrine_cancel));
        waitFor(() -> "取消收藏成功！".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> ((ViewAnimator) activity.findViewById(R.id.animator_enshrine)).getDisplayedChild() == 1);
        // the row drawn before the delete is refused
        confirm(hotel.findViewById(R.id.item_enshrine_cancel));
        waitFor(() -> "取消收藏失败，请稍后重试！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aSourcePickedAfterMoreStartsFromTheFirstPage() throws Exception {
        EnshrineActivity activity = open(R.id.ll_mine_save);
        ListView list = list(activity);
        // the list's 加载更多: page 2 holds nothing more, so the rows stay and it is asked for again
        int shown = rows(list).getCount();
        // onMore is called directly, as the list's load-more handler would call it; each call
        // shows a dialog, so waiting for it to close means the request has finished.
        activity.onMore();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Animator child 0 still showing and an unchanged row count mean an empty page 2 neither
        // cleared the list nor switched the view.
        assertEquals(0, ((ViewAnimator) activity.findViewById(R.id.animator_enshrine)).getDisplayedChild());
        assertEquals(shown, rows(list).getCount());
        activity.onMore();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The second call asks for page 2 again, so the page number only moves on when a page
        // brings rows.
        assertEquals("2", service.lastParams("/api/enshrine/getEnshrineByAccount").get("page"));

        click(activity.findViewById(R.id.include_title_ib_right));
        click(((RadioGroup) activity.findViewById(R.id.rg_enshrine_type)).getChildAt(1));
        waitFor(() -> rows(list).getCount() == 2);
        // Picking a source starts again from page 1, even after the load-more calls above.
        assertEquals("1", service.lastParams("/api/enshrine/getEnshrineByAccount").get("page"));
        assertEquals("青城山", text(rows(list).getView(0, null, list), R.id.item_enshrine_name));
    }

    @Test
    public void likesShowTheirTextAndDelete() throws Exception {
        EnshrineActivity activity = open(R.id.ll_mine_up);
        ListView list = list(activity);
        assertEquals("点赞管理", text(activity.getWindow().getDecorView(), R.id.include_title_tv));
        // The likes list has no source filter, so its button is hidden but keeps its space
        // (INVISIBLE, not GONE).
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.include_title_ib_right).getVisibility());
        assertEquals(2, rows(list).getCount());
        View first = rows(list).getView(0, null, list);
        // trim() lets the check ignore any whitespace around the liked text.
        assertEquals("吃喝玩乐一网打尽", text(first, R.id.item_thumb_content).trim());

        confirm(first.findViewById(R.id.item_thumb_cancel));
        waitFor(() -> "取消点赞成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Here a successful cancel removes the row, leaving one like.
        waitFor(() -> rows(list).getCount() == 1);
        assertEquals("青城山一日游", text(rows(list).getView(0, null, list), R.id.item_thumb_name));
    }

    @Test
    public void reviewsShowTitlesAndSources() throws Exception {
        EnshrineActivity activity = open(R.id.ll_mine_comment);
        ListView list = list(activity);
        assertEquals("点评管理", text(activity.getWindow().getDecorView(), R.id.include_title_tv));
        assertEquals(3, rows(list).getCount());
        assertEquals("《青城山》", text(rows(list).getView(0, null, list), R.id.item_recommend_title));
        assertEquals("景区", text(rows(list).getView(0, null, list), R.id.item_recommend_type));
        // A review without a title shows 暂无标题 inside the same 《》 marks as a real title.
        assertEquals("《暂无标题》", text(rows(list).getView(2, null, list), R.id.item_recommend_title));
    }
}
