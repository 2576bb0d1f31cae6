/*
 * Tests the opinion screen's submit path. A chosen opinion type, content, phone and one picture
 * are uploaded and saved, while a missing picture or a malformed phone is refused with a toast.
 * setUp gives each test a fresh signed-out OpinionActivity, and addPicture walks add cell, album
 * and system picker using ComplaintTest.devicePicture.
 */
package com.dravevel.android.ui.guide.opinion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dravevel.android.AppTest;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.ui.guide.complaint.ComplaintTest;
import com.dravevel.android.ui.guide.strategy.AlbumActivity;
import com.dravevel.common.ylq.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class OpinionActivityTest extends AppTest {

    /**
     * Rebuilt before every test, so no picture or text carries over from one test to the next.
     */
    private Activity opinion;

    @Before
    public void setUp() {
        SpFile.putString("token", "");
        opinion = Robolectric.buildActivity(OpinionActivity.class).setup().get();
    }

    private void addPicture() throws Exception {
        // Before any picture is added, child 0 is the add cell.
        click(((RecyclerView) opinion.findViewById(R.id.recyclerView)).getChildAt(0));
        Intent albumIntent = shadowOf(opinion).getNextStartedActivity();
        Activity album = Robolectric.buildActivity(AlbumActivity.class, albumIntent).setup().get();
        Intent pick = shadowOf(album).getNextStartedActivity();
        // A single pick comes back as the intent's data rather than ClipData, the form a single
        // selection returns in.
        shadowOf(album).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(ComplaintTest.devicePicture("content://media/external/images/media/9")));
        shadowOf(opinion).receiveResult(albumIntent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
    }

    @Test
    public void opinionWithPictureIsUploadedAndSaved() throws Exception {
        // The third type button is sent as opinionType 3.
        click(opinion.findViewById(R.id.rbtn_icon3));
        ((EditText) opinion.findViewById(R.id.edt_content)).setText("希望增加夜间公交");
        ((EditText) opinion.findViewById(R.id.edt_phone)).setText("13900000002");
        addPicture();
        click(opinion.findViewById(R.id.btn_submit));
        waitFor(opinion::isFinishing);

        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = service.lastParams("/api/collectOpinion/saveCollect");
        assertEquals("3", sent.get("opinionType"));
        assertEquals("希望增加夜间公交", sent.get("content"));
        assertEquals("13900000002", sent.get("phone"));
        // images holds an uploaded file address, not the content Uri that was picked.
        assertTrue(sent.get("images").startsWith("http://files.upload.example/files/"));
    }

    @Test
    public void opinionNeedsAPictureAndAValidPhone() throws Exception {
        ((EditText) opinion.findViewById(R.id.edt_content)).setText("希望增加夜间公交");
        ((EditText) opinion.findViewById(R.id.edt_phone)).setText("12345");
        click(opinion.findViewById(R.id.btn_submit));
        // The picture check comes before the phone check, so with neither in place only the
        // picture toast shows.
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());

        addPicture();
        click(opinion.findViewById(R.id.btn_submit));
        // Once a picture is there, the five-digit phone is refused and the screen stays open.
        assertEquals("手机号码格式不正确，请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(opinion.isFinishing());
    }
}
