/*
 * Drives the complaint screens under Robolectric against the web service started by AppTest. The
 * tests cover a form that picks two pictures through the album and the system picker, a confirm
 * screen that uploads them and saves the complaint, and a form refusing a missing field. They also
 * cover a confirm screen whose picture file is missing and a detail screen filled from the
 * service. setUp empties the stored token before each test, so no sign-in from another test is
 * left behind.
 */
package com.dravevel.android.ui.guide.complaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravevel.android.AppTest;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.entity.guide.complaint.ComplaintSubmitBean;
import com.dravevel.android.ui.guide.strategy.AlbumActivity;
import com.dravevel.common.ylq.R;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Map;

public class ComplaintTest extends AppTest {

    /**
     * A picture the system picker hands out under the given address.
     */
    public static Uri devicePicture(String uri) {
        // An 8x8 bitmap encoded as PNG gives real image bytes. Registering them with the shadow
        // ContentResolver lets opening the Uri read them like a picker's result.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        Uri picture = Uri.parse(uri);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picture, new ByteArrayInputStream(bytes.toByteArray()));
        return picture;
    }

    @Before
    public void setUp() {
        SpFile.putString("token", "");
    }

    @Test
    public void writeComplaintWithPicturesUploadsAndSavesIt() throws Exception {
        Activity form = Robolectric.buildActivity(OnlinecomplaintContentActivity.class,
                new Intent().putExtra("PHONE", "13900000002")).setup().get();
        RecyclerView pictures = form.findViewById(R.id.recyclerView);
        // With no picture chosen yet, the list's first child is the add cell.
        click(pictures.getChildAt(0));

        // the add cell opens the album for the free slots; the album asks the system picker
        Intent albumIntent = shadowOf(form).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), albumIntent.getComponent().getClassName());
        // All 9 slots are free because the form holds no picture yet.
        assertEquals(9, albumIntent.getIntExtra("count", 0));
        Activity album = Robolectric.buildActivity(AlbumActivity.class, albumIntent).setup().get();
        Intent pick = shadowOf(album).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Intent picked = new Intent();
        // ClipData carries several picks at once, as a multi-select picker returns them. Both Uris
        // are registered so the album can read them.
        picked.setClipData(ClipData.newRawUri("", devicePicture("content://media/external/images/media/7")));
        picked.getClipData().addItem(new ClipData.Item(devicePicture("content://media/external/images/media/8")));
        shadowOf(album).receiveResult(pick, Activity.RESULT_OK, picked);
        assertTrue(album.isFinishing());
        // Results between built activities are not delivered here, so the album's result is handed
        // to the form by hand.
        shadowOf(form).receiveResult(albumIntent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        // 3 items: the two picked pictures and the add cell.
        assertEquals(3, pictures.getAdapter().getItemCount());

        ((EditText) form.findViewById(R.id.edt_name)).setText("李女士");
        ((TextView) form.findViewById(R.id.txt_sex)).setText("女");
        ((EditText) form.findViewById(R.id.edt_to_comlpaint)).setText("锦里景区");
        ((EditText) form.findViewById(R.id.edt_title)).setText("排队无人管理");
        ((EditText) form.findViewById(R.id.edt_content)).setText("入口排队两小时");
        // "6 / 40" counts the six characters of the title against the limit of 40.
        assertEquals("6 / 40", ((TextView) form.findViewById(R.id.txt_title_count)).getText().toString());
        click(form.findViewById(R.id.btn_next));

        Intent confirmIntent = shadowOf(form).getNextStartedActivity();
        Activity confirm = Robolectric.buildActivity(OnlineComplaintSubmitActivity.class, confirmIntent).setup().get();
        assertEquals("女", ((TextView) confirm.findViewById(R.id.txt_sex)).getText().toString());
        // Open was never set on the form, so its default shows as 是. The save below sends it as 1.
        assertEquals("是", ((TextView) confirm.findViewById(R.id.txt_open)).getText().toString());
        click(confirm.findViewById(R.id.btn_submit));
        // waitFor runs the main looper until the upload and save replies have let the confirm
        // screen finish.
        waitFor(confirm::isFinishing);

        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = service.lastParams("/api/complain/save");
        assertEquals("排队无人管理", sent.get("title"));
        assertEquals("入口排队两小时", sent.get("content"));
        assertEquals("13900000002", sent.get("phone"));
        // The form's 女 is sent as 0, which fits ComplaintDetail's rule that sex 1 is 男.
        assertEquals("0", sent.get("sex"));
        assertEquals("1", sent.get("open"));
        // credentials joins the uploaded addresses with commas: one per picked picture, each an
        // address returned by the upload rather than the content Uri.
        String[] credentials = sent.get("credentials").split(",");
        assertEquals(2, credentials.length);
        assertTrue(credentials[0].startsWith("http://files.upload.example/files/"));

        // the form hands the confirm screen's result on to its own caller
        shadowOf(form).receiveResult(confirmIntent, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        assertEquals(OnlinecomplaintContentActivity.RESPONSE_CODE, shadowOf(form).getResultCode());
        assertTrue(form.isFinishing());
    }

    @Test
    public void formRefusesAnEmptyFieldOnce() throws Exception {
        Activity form = Robolectric.buildActivity(OnlinecomplaintContentActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.edt_name)).setText("李女士");
        click(form.findViewById(R.id.btn_next));

        // Only the first missing field is reported. One toast is shown and the confirm screen is
        // not started.
        assertEquals("请输入性别", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void failedUploadSavesNothing() throws Exception {
        ComplaintSubmitBean bean = new ComplaintSubmitBean();
        bean.setTitle("上传失败");
        // A path with no file behind it makes the upload fail before any save request.
        bean.setCredentials(Arrays.asList("/no/such/picture.jpg"));
        Activity confirm = Robolectric.buildActivity(OnlineComplaintSubmitActivity.class,
                new Intent().putExtra("BEAN", bean)).setup().get();
        click(confirm.findViewById(R.id.btn_submit));
        // the upload thread reports the missing file on the main looper
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertFalse(confirm.isFinishing());
        Map<String, String> sent = service.lastParams("/api/complain/save");
        // lastParams may be null if nothing was saved yet, or hold another test's save; either way
        // it must not carry this title.
        assertTrue(sent == null || !"上传失败".equals(sent.get("title")));
    }

    @Test
    public void detailShowsTheComplaintAndItsPictures() throws Exception {
        // Only id and title come in the Intent. The other texts checked below are read from the
        // service's reply for id 3.
        Activity detail = Robolectric.buildActivity(ComplaintdetailActivity.class,
                new Intent().putExtra("CONTENT", "{\"id\":\"3\",\"title\":\"酒店卫生条件差\"}")).setup().get();
        // This id comes from the com.dravevel.guide R class, not the one used elsewhere in this
        // file. Non-empty text marks that the detail reply has been applied.
        TextView code = detail.findViewById(com.dravevel.guide.R.id.txt_code);
        waitFor(() -> code.getText().length() > 0);

        assertEquals("230003", code.getText().toString());
        assertEquals("旅行者", ((TextView) detail.findViewById(R.id.txt_name)).getText().toString());
        // The expected 男 and 否 follow ComplaintDetail's rule that 1 means 男 for sex and public for
        // open.
        assertEquals("男", ((TextView) detail.findViewById(R.id.txt_sex)).getText().toString());
        assertEquals("蓉城酒店", ((TextView) detail.findViewById(R.id.txt_to_complain)).getText().toString());
        assertEquals("否", ((TextView) detail.findViewById(R.id.txt_open)).getText().toString());
        assertEquals("2026-12-01 20:40:00", ((TextView) detail.findViewById(R.id.txt_complaint_time)).getText().toString());
        // The picture list has one item per address in the reply's comma-joined credentials.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
