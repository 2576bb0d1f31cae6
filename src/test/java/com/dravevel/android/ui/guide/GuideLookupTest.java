/*
 * Covers guide lookup. The search screen passes the typed text on to the query screen, which lists
 * matching guides from the guide assistant endpoint. An empty entry is refused with a toast and
 * starts nothing. A new search from the query screen resets paging to the first page and shows an
 * empty view when nothing matches. Request checks read the endpoint's last parameters through
 * service.lastParams.
 */
package com.dravevel.android.ui.guide;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravevel.android.AppTest;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class GuideLookupTest extends AppTest {

    /**
     * Path shared by every request check in this class.
     */
    private static final String PATH = "/api/guideassistant/guideList";

    @Test
    public void nameOpensTheGuidesFoundByIt() throws Exception {
        OnlineComplaintActivity lookup = Robolectric.buildActivity(OnlineComplaintActivity.class).setup().get();
        ((EditText) lookup.findViewById(R.id.edt_search)).setText("张");
        // A single character is enough for a search, and the expected results include a match
        // where it is not the first character.
        lookup.findViewById(R.id.btn_select).performClick();
        Intent intent = shadowOf(lookup).getNextStartedActivity();
        assertEquals(GuidequeryActivity.class.getName(), intent.getComponent().getClassName());

        // The lookup's intent is reused unchanged, so the query screen gets exactly the extras the
        // lookup put in it.
        GuidequeryActivity query = Robolectric.buildActivity(GuidequeryActivity.class, intent).setup().get();
        RecyclerView list = ((PullToRefreshXRecyclerView) query.findViewById(R.id.recyclerView)).getRefreshableView();
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // EXACTLY specs give the list a definite 1080 by 1920 size; together with the layout call
        // this binds the rows so their views can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // 张晓燕 and 王张 match the name
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("张晓燕", ((TextView) row.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("D-5101-000123", ((TextView) row.findViewById(R.id.txt_code)).getText().toString());
        assertEquals("成都青城国际旅行社", ((TextView) row.findViewById(R.id.txt_company)).getText().toString());
        assertEquals("中级", ((TextView) row.findViewById(R.id.txt_level)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_tag).getVisibility());
        // The tag image shows on the first match and not the second, so it follows each guide's
        // data rather than being fixed.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_tag).getVisibility());
    }

    @Test
    public void emptyNameIsRefused() {
        OnlineComplaintActivity lookup = Robolectric.buildActivity(OnlineComplaintActivity.class).setup().get();
        // Clicked with the search field left empty.
        lookup.findViewById(R.id.btn_select).performClick();
        // lets ButterKnife's click debouncing (shared by all buttons) take clicks again
        shadowOf(getMainLooper()).idle();

        assertEquals("请输入导游名称或导游证号", ShadowToast.getTextOfLatestToast());
        // Null because nothing was started.
        assertNull(shadowOf(lookup).getNextStartedActivity());
    }

    @Test
    public void newSearchStartsAtTheFirstPageAndShowsWhenNothingMatches() throws Exception {
        // CONTENT carries the search text, the same extra the lookup screen passes.
        Intent intent = new Intent().putExtra("CONTENT", "李明");
        GuidequeryActivity query = Robolectric.buildActivity(GuidequeryActivity.class, intent).setup().get();
        PullToRefreshXRecyclerView pull = query.findViewById(R.id.recyclerView);
        waitFor(() -> pull.getRefreshableView().getAdapter().getItemCount() == 1);
        // Pulling up asks for the next page; the wait confirms page 2 was requested before the new
        // search starts.
        query.onPullUpToRefresh(pull);
        waitFor(() -> "2".equals(service.lastParams(PATH).get("page")));

        // a licence number nobody holds
        ((EditText) query.findViewById(R.id.edt_search)).setText("D-0000");
        query.findViewById(R.id.img_search).performClick();
        waitFor(() -> "D-0000".equals(service.lastParams(PATH).get("keyword")));
        // The refreshable list is hidden when a search returns nothing.
        waitFor(() -> pull.getVisibility() == View.GONE);

        // The page is back to 1 after the earlier page 2 request.
        assertEquals("1", service.lastParams(PATH).get("page"));
        assertEquals(View.VISIBLE, query.findViewById(R.id.txt_empty).getVisibility());
    }
}
