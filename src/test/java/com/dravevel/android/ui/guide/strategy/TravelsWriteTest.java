/*
 * Drives the note-writing screens end to end under Robolectric. Each test opens an editor through
 * the clicks a member would make, then feeds results back into it as the screens it starts would
 * return them. It then checks the next screen started and the parameters the service recorded for
 * the save and tagging calls. The helpers editorFor and answer hold the shared order: sign in,
 * open my notes, create, title, then editor. answer always idles the main looper after a result,
 * so the editor's list update runs before anything is asserted. The tests rely on the service's
 * replies: three notes in my list, three tags, and an existing note with id 704.
 */
package com.dravevel.android.ui.guide.strategy;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dravevel.android.common.SpFile;
import com.dravevel.android.entity.guide.travels.TravelsContentBean;
import com.dravevel.android.ui.guide.complaint.ComplaintTest;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Writing a note: title, editor, its editors' results, save as draft or submit, then its tags.
 */
public class TravelsWriteTest extends NotesTest {

    /** Hands the editor what the screen one of its items started answered. */
    private static void answer(Activity editor, Intent started, Intent data, int resultCode) {
        // The started intent must be one the editor started for a result, since Robolectric looks
        // up its request code from it before calling the editor's result handling.
        shadowOf(editor).receiveResult(started, resultCode, data);
        // Idling runs the work the result posted, such as the list refresh, so the caller sees the
        // updated items.
        shadowOf(getMainLooper()).idle();
    }

    /** A new note's editor, as my notes' create button opens it for a signed-in member. */
    private static TravelsContentActivity editorFor(String title) throws Exception {
        signIn();
        // Grid item 1 is the entry this helper relies on to reach the my-notes list.
        MystrategylistActivity mine = fromMineGrid(1);
        click(mine.findViewById(R.id.btn_create));
        // The create click has started the title screen, and open builds that screen from the
        // started intent.
        TravelsTitleActivity titled = open(mine);
        ((EditText) titled.findViewById(R.id.edt_title)).setText(title);
        // The title screen's menu button confirms the typed title and starts the editor, which
        // open builds in turn.
        click(titled.findViewById(R.id.txt_menu));
        return open(titled);
    }

    @Test
    public void newNoteIsSubmittedWithItsPictureAndTagged() throws Exception {
        TravelsContentActivity editor = editorFor("熊猫基地半日");
        RecyclerView items = laidOut(editor.findViewById(R.id.recyclerView));

        // Item 0 is the title row, and its add-text action starts the text screen checked just
        // below.
        click(items.getChildAt(0).findViewById(R.id.txt_add_text));
        Intent text = shadowOf(editor).getNextStartedActivity();
        assertEquals(TravelsAddContentActivity.class.getName(), text.getComponent().getClassName());
        // A reply with CONTENT and the RESPONSE_CONTENT code adds a text item after the title, so
        // the list now has two rows.
        answer(editor, text, new Intent(text).putExtra("CONTENT", "早上看熊猫吃竹子"), TravelsAddContentActivity.RESPONSE_CONTENT);

        // The list is laid out again so the new text row exists; its add-picture action places the
        // picture after it.
        click(laidOut(items).getChildAt(1).findViewById(R.id.txt_add_img));
        Intent albumIntent = shadowOf(editor).getNextStartedActivity();
        // The album screen is built from the editor's intent so that it can start the device
        // picker itself and set the result the editor later receives.
        Activity album = Robolectric.buildActivity(AlbumActivity.class, albumIntent).setup().get();
        Intent pick = shadowOf(album).getNextStartedActivity();
        // The picker answers with a content URI prepared by ComplaintTest's helper, and the album
        // turns it into its own result.
        shadowOf(album).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(ComplaintTest.devicePicture("content://media/external/images/media/21")));
        // The album's result intent and code are passed on unchanged, as the system would do once
        // the album finishes.
        answer(editor, albumIntent, shadowOf(album).getResultIntent(), shadowOf(album).getResultCode());
        // Title, text and picture make three items, and the text stays at row 1.
        assertEquals(3, items.getAdapter().getItemCount());
        assertEquals("早上看熊猫吃竹子", ((TextView) laidOut(items).getChildAt(1).findViewById(R.id.txt_content)).getText().toString());

        click(editor.findViewById(R.id.txt_submit));
        // Submitting works off the main thread, so the test waits until the next screen has been
        // started.
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent tagging = shadowOf(editor).getNextStartedActivity();
        assertEquals(TravelsChooseTagActivity.class.getName(), tagging.getComponent().getClassName());
        Map<String, String> saved = service.lastParams("/api/travelStrategy/saveStrategy");
        // The saved cover is an uploaded file address, so the picture has been sent before the
        // note is saved.
        assertTrue(saved.get("jsonStr").contains("\"cover\":\"http://files.upload.example/files/"));
        assertTrue(saved.get("jsonStr").contains("\"status\":7"));

        // The tag screen is built from the intent the editor started, so it receives the new
        // note's ID extra.
        TravelsChooseTagActivity tags = Robolectric.buildActivity(TravelsChooseTagActivity.class, tagging).setup().get();
        // The test waits for the three tags the service returns before confirming.
        waitFor(() -> ((ViewGroup) tags.findViewById(R.id.view_tag)).getChildCount() == 3);
        click(tags.findViewById(R.id.txt_menu));
        waitFor(() -> shadowOf(tags).peekNextStartedActivity() != null);
        assertEquals(MystrategylistActivity.class.getName(), shadowOf(tags).getNextStartedActivity().getComponent().getClassName());
        Map<String, String> relation = service.lastParams("/api/travelStrategy/finishRelation");
        // The relation is sent for the same ID that the editor handed to the tag screen.
        assertEquals(tagging.getStringExtra("ID"), relation.get("strategyId"));
        // All three tags go out comma-joined, and sourceIds is filled even though no place was
        // picked on this screen.
        assertEquals("31,32,33", relation.get("tagIds"));
        assertEquals("510100", relation.get("sourceIds"));
    }

    @Test
    public void draftReopenedAndSavedAgainStaysOneDraft() throws Exception {
        signIn();
        MystrategylistActivity mine = fromMineGrid(1);
        RecyclerView list = pagedList(mine);
        // The my-notes list loads three notes; row 1 opens an existing note in the editor.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        laidOut(list).getChildAt(1).performClick();
        waitFor(() -> shadowOf(mine).peekNextStartedActivity() != null);
        TravelsContentActivity editor = open(mine);
        RecyclerView items = laidOut(editor.findViewById(R.id.recyclerView));

        // Row 2 is an existing text item, and tapping it starts the text screen with that item in
        // the BEAN extra.
        click(items.getChildAt(2).findViewById(R.id.ll_item));
        Intent text = shadowOf(editor).getNextStartedActivity();
        assertEquals("宝瓶口的水很急。", ((TravelsContentBean) text.getSerializableExtra("BEAN")).getText());
        // The reply edits the tapped item with the new text.
        answer(editor, text, new Intent(text).putExtra("CONTENT", "宝瓶口水流湍急。"), TravelsAddContentActivity.RESPONSE_CONTENT);
        click(editor.findViewById(R.id.txt_draft));
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        // The draft save sends the note's existing id 704, and the drafts list checked below still
        // holds a single note.
        assertEquals("704", service.lastParams("/api/travelStrategy/saveStrategy").get("id"));

        // After a draft save the editor starts the drafts list.
        DraftstrategylistActivity again = open(editor);
        RecyclerView reopened = pagedList(again);
        waitFor(() -> reopened.getAdapter().getItemCount() == 1);
        laidOut(reopened).getChildAt(0).performClick();
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        // Reopening the draft passes its items in the array extra, which now carries the edited
        // text.
        assertTrue(shadowOf(again).getNextStartedActivity().getStringExtra("array").contains("宝瓶口水流湍急。"));
    }

    @Test
    public void titleIsEditedFromItsItem() throws Exception {
        TravelsContentActivity editor = editorFor("青城山");
        // Tapping the title row starts the title screen filled with the current title.
        click(laidOut(editor.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.ll_item));
        Intent titleIntent = shadowOf(editor).getNextStartedActivity();
        TravelsTitleActivity titled = Robolectric.buildActivity(TravelsTitleActivity.class, titleIntent).setup().get();
        EditText title = titled.findViewById(R.id.edt_title);
        assertEquals("青城山", title.getText().toString());
        title.setText("青城山后山");
        click(titled.findViewById(R.id.txt_menu));
        // The title screen's menu click sets its result, which is fed back to the editor like any
        // other reply.
        answer(editor, titleIntent, shadowOf(titled).getResultIntent(), shadowOf(titled).getResultCode());
        assertEquals("青城山后山", ((TextView) laidOut(editor.findViewById(R.id.recyclerView)).getChildAt(0)
                .findViewById(R.id.txt_content)).getText().toString());

        // img_tag shows the catalog panel, and the panel's first row mirrors the edited title.
        click(editor.findViewById(R.id.img_tag));
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.rl_catalog).getVisibility());
        assertEquals("青城山后山", ((TextView) laidOut(editor.findViewById(R.id.catalog_recyclerView)).getChildAt(0)
                .findViewById(R.id.txt_content)).getText().toString());
    }

    @Test
    public void noteNeedsATitleAContentAndASignIn() throws Exception {
        // An empty title is refused on submit with a toast, before any request is made.
        TravelsContentActivity editor = editorFor("");
        click(editor.findViewById(R.id.txt_submit));
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());

        editor = editorFor("空游记");
        // With the token cleared and no content items, the toast shown is the missing-content one.
        SpFile.putString("token", "");
        click(editor.findViewById(R.id.txt_draft));
        assertEquals("攻略至少含有一个内容", ShadowToast.getTextOfLatestToast());

        RecyclerView items = laidOut(editor.findViewById(R.id.recyclerView));
        click(items.getChildAt(0).findViewById(R.id.txt_add_stage));
        Intent stage = shadowOf(editor).getNextStartedActivity();
        // A stage item counts as content, so the next draft save goes out.
        answer(editor, stage, new Intent(stage).putExtra("CONTENT", "第一天"), TravelsAddstageActivity.RESPONSE_STAGE);
        click(editor.findViewById(R.id.txt_draft));
        // The jsonStr check ties the recorded save to this note's title, since both editors share
        // the service.
        waitFor(() -> service.lastParams("/api/travelStrategy/saveStrategy") != null
                && service.lastParams("/api/travelStrategy/saveStrategy").get("jsonStr").contains("空游记"));
        shadowOf(getMainLooper()).idle();
        // The save is sent even with the cleared token, but no next screen is started after it.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    /** Picks an address on the place screen the tag screen opens. */
    private static void pickAddress(TravelsChooseTagActivity tags, String name) throws Exception {
        click(tags.findViewById(R.id.txt_address));
        Intent pickerIntent = shadowOf(tags).getNextStartedActivity();
        // The place screen is built from the intent the tag screen started.
        StrategyAdrListActivity picker = Robolectric.buildActivity(StrategyAdrListActivity.class, pickerIntent).setup().get();
        // StrategyAdrListActivityTest's search fills the list, and the first match is picked.
        StrategyAdrListActivityTest.search(picker, name);
        ((RecyclerView) picker.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // The place screen's result goes straight back to the tag screen without idling the
        // looper.
        shadowOf(tags).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void placesCanBeDeselectedAndDeletedBeforeTagging() throws Exception {
        signIn();
        // The tag screen is opened directly with ID 703, the same extra the editor passes after a
        // save.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TravelsChooseTagActivity.class).putExtra("ID", "703");
        TravelsChooseTagActivity tags = Robolectric.buildActivity(TravelsChooseTagActivity.class, open).setup().get();
        ViewGroup relation = tags.findViewById(R.id.view_relation);
        // The note already has two places, shown before any pick; the two picks below bring the
        // rows to four.
        waitFor(() -> relation.getChildCount() == 2);
        pickAddress(tags, "青羊");
        pickAddress(tags, "武侯");

        // Rows 0 and 2 have their text tapped and row 3 is removed with its icon, leaving three
        // rows; the relation then goes out with both id lists empty.
        relation.getChildAt(0).findViewById(R.id.txt_content).performClick();
        relation.getChildAt(2).findViewById(R.id.txt_content).performClick();
        relation.getChildAt(3).findViewById(R.id.img_tag).performClick();
        assertEquals(3, relation.getChildCount());
        click(tags.findViewById(R.id.txt_menu));
        waitFor(() -> shadowOf(tags).peekNextStartedActivity() != null);
        Map<String, String> relationSent = service.lastParams("/api/travelStrategy/finishRelation");
        assertEquals("703", relationSent.get("strategyId"));
        assertEquals("", relationSent.get("sourceIds"));
        assertEquals("", relationSent.get("regionIds"));
    }

    @Test
    public void tagsNeedTheirNote() throws Exception {
        // Without an ID extra, confirming only shows the not-found toast.
        TravelsChooseTagActivity tags = Robolectric.buildActivity(TravelsChooseTagActivity.class).setup().get();
        click(tags.findViewById(R.id.txt_menu));
        assertEquals("没有找到对应的攻略", ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idle();
    }
}
