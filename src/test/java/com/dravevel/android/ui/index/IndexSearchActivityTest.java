/*
 * Exercises the search page reached from the home page's search box. It checks the sections the
 * page offers, a search that opens the global results with one row per kind, the refusal of a
 * blank search, duplicate history and clearing. open waits for the hot scenery and site region
 * lists the start loads, then opens the page and types into and clears the field. section(i) reads
 * the grid inside child i of the content layout. The shown code uses child 0 as history, 1 as hot
 * names and 2 as regions. search sets the text and fires the keyboard's search action, so each
 * call runs exactly one search.
 */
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
        // PageTwoFragmentTest.shown gives the home page fragment whose search box opens this page.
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
        // IME_ACTION_SEARCH on the field runs the search just as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchShowsResultsByKindThatOpenTheirPages() throws Exception {
        open();
        // The hot names and regions come from the lists the start loaded, so their first entries
        // are fixed by the test service.
        assertEquals("青城山", section(1).getAdapter().getItem(0));
        assertEquals("锦江区", section(2).getAdapter().getItem(1));

        search("青城");
        GlobalSearchActivity results = open(activity);
        assertEquals("青城", results.getIntent().getStringExtra("CONTENT"));
        // The search page stays behind the results, and the searched word is now the first history
        // entry.
        assertEquals("青城", section(0).getAdapter().getItem(0));

        RecyclerView list = results.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // A RecyclerView creates no view holders until it is measured and laid out, so it is given
        // an exact 1080 by 1920 size first.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The first adapter position holds the grouped results, and its ll_content has one child
        // per kind.
        ViewGroup rows = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_content);
        // a scenic spot, a hotel, a travel agency and a travel note, each searched in its own kind
        String[][] shown = {{"青城山", "景区", "scenic-detail.html?id=101&resourcecode="}, {"青城山庄", "酒店", "hotel-desc.html?id=207&resourcecode="},
                {"成都青城旅行社", "旅行社", null}, {"青城山两日游", "游记攻略", "notes-detail.html?id=701"}};
        assertEquals(shown.length, rows.getChildCount());
        for (int i = 0; i < shown.length; i++) {
            assertEquals(shown[i][0], ((TextView) rows.getChildAt(i).findViewById(R.id.txt_value)).getText().toString());
            assertEquals(shown[i][1], ((TextView) rows.getChildAt(i).findViewById(R.id.txt_type)).getText().toString());
            // The travel agency row has no address and is checked only for its texts. Every other
            // row is clicked and opens a web page whose address is its path followed by the
            // platform parameter.
            if (shown[i][2] != null) {
                rows.getChildAt(i).performClick();
                WebActivity page = open(results);
                assertEquals("http://m.ylq.example/" + shown[i][2] + "&platform=Android",
                        shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
            }
        }
    }

    @Test
    public void blankSearchIsRefusedAndHistoryClears() throws Exception {
        open();
        search("  ");
        // Spaces alone count as blank, so a toast asks for a keyword and no screen starts.
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        search("龙抄手");
        search("龙抄手");
        // The same word searched twice leaves a single history entry.
        assertEquals(1, section(0).getAdapter().getCount());
        // a history word searches again
        section(0).performItemClick(null, 0, 0);
        assertEquals("龙抄手", shadowOf(activity).getNextStartedActivity().getStringExtra("CONTENT"));

        ((LinearLayout) activity.findViewById(R.id.ll_search_content)).getChildAt(0).findViewById(R.id.item_search_delete).performClick();
        // The delete button in the history section empties it.
        assertEquals(0, section(0).getAdapter().getCount());
    }
}
