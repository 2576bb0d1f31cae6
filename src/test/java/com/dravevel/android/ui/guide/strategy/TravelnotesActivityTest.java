package com.dravevel.android.ui.guide.strategy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dravevel.android.common.SpFile;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class TravelnotesActivityTest extends NotesTest {

    @Test
    public void publicNotesAreListedFoundByTitleAndOpenTheirPage() throws Exception {
        SpFile.putString("token", "");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TravelnotesActivity.class).putExtra("tag", "1");
        TravelnotesActivity notes = Robolectric.buildActivity(TravelnotesActivity.class, open).setup().get();
        RecyclerView list = pagedList(notes);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        laidOut(list);
        assertEquals("青城山两日游", ((TextView) list.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
        assertEquals("November", ((TextView) list.getChildAt(0).findViewById(R.id.txt_month)).getText().toString());
        assertEquals("山水间", ((TextView) list.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());

        EditText search = notes.findViewById(R.id.edt_search);
        search.setText("武侯");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        laidOut(list).getChildAt(0).performClick();
        Intent page = shadowOf(notes).getNextStartedActivity();
        assertEquals("http://m.ylq.example/notes-detail.html?id=703&platform=Android", page.getStringExtra("htmlUrl"));
    }
}
