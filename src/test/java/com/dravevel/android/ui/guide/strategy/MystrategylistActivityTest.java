/*
 * Checks the signed-in user's own travel notes, opened from the mine grid. A published note loads
 * its detail page, while a draft opens the note editor with its id and its content serialized as a
 * JSON list under array.
 */
package com.dravevel.android.ui.guide.strategy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dravevel.android.entity.guide.travels.TravelsContentBean;
import com.dravevel.common.ylq.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.List;

public class MystrategylistActivityTest extends NotesTest {

    @Test
    public void myNotesOpenADraftInTheEditorAndOthersOnTheirPage() throws Exception {
        signIn();
        MystrategylistActivity mine = fromMineGrid(1);
        RecyclerView list = pagedList(mine);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        laidOut(list);
        assertEquals("都江堰草稿", ((TextView) list.getChildAt(1).findViewById(R.id.txt_title)).getText().toString());

        // Row 0 is published note 703 and opens its page; row 1 is the draft.
        list.getChildAt(0).performClick();
        assertEquals("http://m.ylq.example/notes-detail.html?id=703&platform=Android", loadedPage(mine));

        list.getChildAt(1).performClick();
        // The editor for the draft is started asynchronously, so the test waits until an activity
        // is queued.
        waitFor(() -> shadowOf(mine).peekNextStartedActivity() != null);
        Intent editor = shadowOf(mine).getNextStartedActivity();
        assertEquals(TravelsContentActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("704", editor.getStringExtra("ID"));
        // array is the Gson form of List<TravelsContentBean>; the anonymous TypeToken keeps the
        // element type so the items decode as beans, with item 0 holding the title, item 1 a stage
        // and item 2 text.
        List<TravelsContentBean> items = new Gson().fromJson(editor.getStringExtra("array"),
                new TypeToken<List<TravelsContentBean>>() {
                }.getType());
        assertEquals("都江堰草稿", items.get(0).getTitle());
        assertEquals("鱼嘴", items.get(1).getStage());
        assertEquals("宝瓶口的水很急。", items.get(2).getText());
    }
}
