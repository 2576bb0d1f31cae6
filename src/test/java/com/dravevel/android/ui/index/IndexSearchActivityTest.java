package com.dravevel.android.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravevel.android.AppTest;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.ui.GlobalSearchActivity;
import com.dravevel.android.fragment.PageTwoFragmentTest;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class IndexSearchActivityTest extends AppTest {

    private IndexSearchActivity activity;

    private void open() throws Exception {
        // the start loads the hot names and regions the search offers
        TabMainActivity main = start();
        waitFor(() -> !IApplication.hotSceneryList.isEmpty() && !IApplication.siteRegionList.isEmpty());
        click(PageTwoFragmentTest.shown(main).getView().findViewById(R.id.tab_index_et_search_two));
        activity = open(main);
        EditText search = activity.findViewById(R.id.index_et_search);
        search.setText("x");
        search.setText("");
    }

    private GridView section(int index) {
        return ((LinearLayout) activity.findViewById(R.id.ll_search_content)).getChildAt(index).findViewById(R.id.item_search_gv);
    }

    private void search(String text) {
        EditText search = activity.findViewById(R.id.index_et_search);
        search.setText(text);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchShowsResultsByKindThatOpenTheirPages() throws Exception {
        open();
        assertEquals("青城山", section(1).getAdapter().getItem(0));
        assertEquals("锦江区", section(2).getAdapter().getItem(1));

        search("青");
        GlobalSearchActivity results = open(activity);
        assertEquals("青", results.getIntent().getStringExtra("CONTENT"));
        assertEquals("青", section(0).getAdapter().getItem(0));

        RecyclerView list = results.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ViewGroup rows = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_content);
        // a scenic spot (shown as a hotel), a travel agency and a region
        assertEquals(3, rows.getChildCount());
        assertEquals("青城山", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_value)).getText().toString());
        assertEquals("酒店", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_type)).getText().toString());
        assertEquals("成都青城旅行社", ((TextView) rows.getChildAt(1).findViewById(R.id.txt_value)).getText().toString());
        assertEquals("目的地", ((TextView) rows.getChildAt(2).findViewById(R.id.txt_type)).getText().toString());

        rows.getChildAt(0).performClick();
        WebActivity page = open(results);
        assertEquals("http://m.ylq.example/hotel-desc.html?id=101&resourcecode=&platform=Android",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void blankSearchIsRefusedAndHistoryClears() throws Exception {
        open();
        search("  ");
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        search("龙抄手");
        search("龙抄手");
        assertEquals(1, section(0).getAdapter().getCount());
        // a history word searches again
        section(0).performItemClick(null, 0, 0);
        assertEquals("龙抄手", shadowOf(activity).getNextStartedActivity().getStringExtra("CONTENT"));

        ((LinearLayout) activity.findViewById(R.id.ll_search_content)).getChildAt(0).findViewById(R.id.item_search_delete).performClick();
        assertEquals(0, section(0).getAdapter().getCount());
    }
}
