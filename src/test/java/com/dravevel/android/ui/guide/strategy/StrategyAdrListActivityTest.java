/*
 * Tests the address picker used by the note editor. Searching by name filters the list, and
 * choosing a row returns the picked place to the caller together with the tag it was opened with.
 * search is package-visible: it types the term, fires the search action, waits for a matching
 * first row, then lays the list out.
 */
package com.dravevel.android.ui.guide.strategy;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dravevel.android.AppTest;
import com.dravevel.android.entity.strategy.StrategyAdrBean;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StrategyAdrListActivityTest extends AppTest {

    static void search(StrategyAdrListActivity picker, String name) throws Exception {
        EditText search = picker.findViewById(R.id.edt_search);
        search.setText(name);
        // IME_ACTION_SEARCH runs the same search the keyboard's search key would, with no key
        // events.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        StrategyAdrListActivity.AddresssAdapter rows = (StrategyAdrListActivity.AddresssAdapter) list.getAdapter();
        // Waiting for the first name to contain the term, rather than for any rows at all, keeps
        // rows from an earlier search from satisfying the wait.
        waitFor(() -> rows.getItemCount() > 0 && rows.get(0).getName().contains(name));
        // A zero spec is UNSPECIFIED, so the list measures freely; the fixed layout then creates
        // child views.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void scenicSpotFoundByNameGoesBackToTheTagScreen() throws Exception {
        // The tag 1 given here must come back unchanged in the result.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StrategyAdrListActivity.class).putExtra("tag", "1");
        StrategyAdrListActivity picker = Robolectric.buildActivity(StrategyAdrListActivity.class, open).setup().get();
        RecyclerView list = picker.findViewById(R.id.recyclerView);

        search(picker, "青");
        assertEquals(1, list.getAdapter().getItemCount());
        // The second search has to replace the first one's rows, again leaving exactly one.
        search(picker, "武侯");
        assertEquals(1, list.getAdapter().getItemCount());
        TextView row = list.getChildAt(0).findViewById(R.id.txt_content);
        assertEquals("武侯祠(武侯区武侯祠大街231号)", row.getText().toString());

        list.getChildAt(0).performClick();
        // Idling the main looper runs anything the row click posted before the result is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(StrategyAdrListActivity.STRATEGY_ADDRESS_RESPONSE, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("1", result.getStringExtra("tag"));
        // The chosen row is the place with id 102.
        assertEquals("102", ((StrategyAdrBean) result.getSerializableExtra("BEAN")).getId());
    }
}
