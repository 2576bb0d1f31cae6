/*
 * Checks that the notes search screen, built with no intent or data, puts a TravlesSearchAdapter
 * on its list and shows no rows.
 */
package com.dravevel.android.ui.guide.strategy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.dravevel.android.AppTest;
import com.dravevel.android.adapter.guide.strategy.TravlesSearchAdapter;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TravlesSearchActivityTest extends AppTest {

    /** Nothing in the app starts it or fills it: it opens on an empty list of notes. */
    @Test
    public void searchScreenOpensOnAnEmptyList() {
        TravlesSearchActivity search = Robolectric.buildActivity(TravlesSearchActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        assertTrue(list.getAdapter() instanceof TravlesSearchAdapter);
        // Zero rows confirms that the screen loads nothing on its own at creation.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
