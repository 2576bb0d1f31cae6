/*
 * Drives the travel-notes screen from the main tab bar with no member signed in. It checks the
 * first page of three notes and a title search that narrows the list to one note, whose click
 * loads its detail page. It then checks that a pull-up which fails while the service is down
 * leaves the page number for the next pull-up that succeeds.
 */
package com.dravevel.android.ui.guide.strategy;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dravevel.android.common.SpFile;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.android.view.bottombar.BottomBar;
import com.dravevel.common.ylq.R;

import org.junit.Test;

public class TravelnotesActivityTest extends NotesTest {

    @Test
    public void publicNotesAreListedFoundByTitleAndOpenTheirPage() throws Exception {
        // Clears the stored token before the main screen starts, so no member is signed in for
        // this run.
        SpFile.putString("token", "");
        TabMainActivity main = start();
        // Child 3 of the bottom bar is the tab that leads to the notes screen, which open() then
        // hands back.
        click(((BottomBar) main.findViewById(R.id.tab_bottom_bar)).getChildAt(3));
        TravelnotesActivity notes = open(main);
        RecyclerView list = pagedList(notes);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        laidOut(list);
        assertEquals("青城山两日游", ((TextView) list.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
        assertEquals("November", ((TextView) list.getChildAt(0).findViewById(R.id.txt_month)).getText().toString());
        assertEquals("山水间", ((TextView) list.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());

        EditText search = notes.findViewById(R.id.edt_search);
        search.setText("武侯");
        // Firing the search action directly, as the keyboard's search key would, is what sends the
        // query; setting the text alone is not relied on.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        laidOut(list).getChildAt(0).performClick();
        assertEquals("http://m.ylq.example/notes-detail.html?id=703&platform=Android", loadedPage(notes));

        // a pull-up that fails asks for the same page the next time
        boolean[] ended = {false};
        // The subclass only records onRefreshComplete, so the test can wait on the end of both the
        // failed and the successful pull-up.
        PullToRefreshXRecyclerView pull = new PullToRefreshXRecyclerView(notes, null) {
            @Override
            public void onRefreshComplete() {
                ended[0] = true;
            }
        };
        // With the service stopped the first pull-up fails; page 1 is already shown, so that
        // request was for page 2, and the retry after the restart must ask for 2 again, not 3.
        service.stop();
        notes.onPullUpToRefresh(pull);
        waitFor(() -> ended[0]);
        service.start();
        // Reset so the second wait sees only the retry's completion.
        ended[0] = false;
        notes.onPullUpToRefresh(pull);
        waitFor(() -> ended[0]);
        assertEquals("2", service.lastParams("/api/travelStrategy/list").get("page"));
    }
}
