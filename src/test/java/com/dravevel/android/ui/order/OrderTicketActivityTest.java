/*
 * Checks the package-ticket screen, started alone with no extras. It waits for the first load,
 * reads the first row's title, sales text and price, searches by keyword through the editor's
 * search action, opens the single match's detail page, and finally searches for a name with no
 * match to reach the empty state. row measures and lays out the RecyclerView at a fixed size
 * because view holders exist only for laid-out positions.
 */
package com.dravevel.android.ui.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.dravevel.android.AppTest;
import com.dravevel.android.base.WebActivity;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OrderTicketActivityTest extends AppTest {

    private View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition returns null for a position not laid out, so only rows
        // that fit within the 1920-pixel height can be read this way.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void packagesAreSearchedAndOpenTheirPage() throws Exception {
        // nothing in the app opens it: started with no extras
        OrderTicketActivity activity = Robolectric.buildActivity(OrderTicketActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("买套票", ((TextView) activity.findViewById(R.id.include_title_tv)).getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("青城山+都江堰联票", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("已售128", ((TextView) row.findViewById(R.id.item_enshrine_content)).getText().toString());
        assertEquals("150.00", ((TextView) row.findViewById(R.id.item_enshrine_price)).getText().toString());

        EditText search = activity.findViewById(R.id.edt_search);
        search.setText("熊猫");
        // Calling onEditorAction with IME_ACTION_SEARCH runs the same listener that the keyboard's
        // search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search reply replaces the two packages with its one match, whose click opens the
        // detail page carrying that package's id.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        WebActivity page = open(activity);
        assertEquals("http://m.ylq.example/tkt-detail.html?id=602", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        // a name nothing has: the empty state
        search.setText("没有");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ViewAnimator animator = activity.findViewById(R.id.va);
        // The no-match reply flips the animator to child 1 rather than leaving the previous row on
        // screen.
        waitFor(() -> animator.getDisplayedChild() == 1);
    }
}
