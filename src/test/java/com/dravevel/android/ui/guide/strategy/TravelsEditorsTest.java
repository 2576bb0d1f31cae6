/*
 * Opens each of the note editor's sub-editors directly with the extras an item passes (ID,
 * TAG_ADD, BEAN or array) and checks what comes back through setResult. The text editor strips
 * emoji, the stage editor returns an edited title, the picture editor returns a replaced picture
 * carrying the district found from a simulated GPS fix, and the sort screen returns the reordered
 * list. The text, stage and picture results carry back the ID they were opened with. A shadowed
 * Geocoder answers every lookup with the same address and records which thread asked.
 */
package com.dravevel.android.ui.guide.strategy;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.widget.EditText;
import android.widget.TextView;

import com.dravevel.android.AppTest;
import com.dravevel.android.entity.guide.travels.SingleImageModel;
import com.dravevel.android.entity.guide.travels.TravelsContentBean;
import com.dravevel.common.ylq.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The note editor's own editors, opened as its items open them: text, stage title, picture, order.
 */
@Config(shadows = TravelsEditorsTest.DujiangyanGeocoder.class)
public class TravelsEditorsTest extends AppTest {

    /** The host's geocoder: every place is in 都江堰市. */
    @Implements(Geocoder.class)
    public static class DujiangyanGeocoder {
        /**
         * Set by each lookup and never reset here, so it reflects the latest one; the picture test
         * reads it to prove the lookup ran off the main thread.
         */
        static boolean onMainThread;

        /**
         * Replaces Geocoder.getFromLocation for every test in this class: the coordinates and
         * maxResults are ignored, and the list always holds one address with admin area, locality,
         * sub-locality and thoroughfare set.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // True only when the calling thread's looper is the main looper, that is, when the
            // lookup runs on the main thread.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            Address address = new Address(Locale.CHINA);
            address.setAdminArea("四川省");
            address.setLocality("成都市");
            address.setSubLocality("都江堰市");
            address.setThoroughfare("青城山路");
            return Collections.singletonList(address);
        }
    }

    /**
     * Builds an item that is either a picture or a text, never both: the two flags are set as
     * opposites and the value goes to the image field or the text field to match.
     */
    private static TravelsContentBean item(boolean img, String value) {
        TravelsContentBean bean = new TravelsContentBean();
        bean.isImg = img;
        bean.isText = !img;
        if (img) {
            bean.setImg(value);
        } else {
            bean.setText(value);
        }
        return bean;
    }

    @Test
    public void addedTextComesBackToItsSlotWithoutEmoji() throws Exception {
        // ID 2 with TAG_ADD true opens the editor for a new text in slot 2; both values are
        // expected back unchanged in the result.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TravelsAddContentActivity.class)
                .putExtra("ID", 2).putExtra("TAG_ADD", true);
        TravelsAddContentActivity editor = Robolectric.buildActivity(TravelsAddContentActivity.class, open).setup().get();
        EditText text = editor.findViewById(R.id.edit_text);
        // The escape is the surrogate pair of one emoji; the editor drops it as the text is set,
        // so the next assert sees only the Chinese text.
        text.setText("山顶日出\uD83D\uDE00很美");
        assertEquals("山顶日出很美", text.getText().toString());

        // The menu text acts as the save button; idling the main looper lets any work it posted
        // run before the result is read.
        click(editor.findViewById(R.id.txt_menu));
        shadowOf(getMainLooper()).idle();
        assertEquals(TravelsAddContentActivity.RESPONSE_CONTENT, shadowOf(editor).getResultCode());
        Intent result = shadowOf(editor).getResultIntent();
        assertEquals("山顶日出很美", result.getStringExtra("CONTENT"));
        assertEquals(2, result.getIntExtra("ID", 0));
        assertTrue(result.getBooleanExtra("TAG_ADD", false));
    }

    @Test
    public void stageTitleIsEditedInPlace() throws Exception {
        // A whole stage item is passed as BEAN with TAG_ADD false, so the editor starts from the
        // existing title instead of an empty field.
        TravelsContentBean stage = new TravelsContentBean();
        stage.isStage = true;
        stage.setStage("第一天");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TravelsAddstageActivity.class)
                .putExtra("ID", 1).putExtra("TAG_ADD", false).putExtra("BEAN", stage);
        TravelsAddstageActivity editor = Robolectric.buildActivity(TravelsAddstageActivity.class, open).setup().get();
        EditText text = editor.findViewById(R.id.edit_text);
        assertEquals("第一天", text.getText().toString());

        text.setText("第一天：前山");
        click(editor.findViewById(R.id.txt_menu));
        shadowOf(getMainLooper()).idle();
        assertEquals(TravelsAddstageActivity.RESPONSE_STAGE, shadowOf(editor).getResultCode());
        assertEquals("第一天：前山", shadowOf(editor).getResultIntent().getStringExtra("CONTENT"));
        assertEquals(1, shadowOf(editor).getResultIntent().getIntExtra("ID", 0));
    }

    @Test
    public void pictureIsReplacedAndNamesWhereItWasTaken() throws Exception {
        // The GPS fix is fed to LocationManager before the editor starts; the shadowed Geocoder
        // ignores these coordinates and answers the same place anyway.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.900);
        fix.setLongitude(103.570);
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        Intent open = new Intent(app, TravelsUpdateImgActivity.class)
                .putExtra("ID", 3).putExtra("TAG_ADD", false).putExtra("BEAN", item(true, "http://img.ylq.example/strategy/701.jpg"));
        TravelsUpdateImgActivity editor = Robolectric.buildActivity(TravelsUpdateImgActivity.class, open).setup().get();
        TextView address = editor.findViewById(R.id.txt_address);
        // The shown line joins province, city, district and road with no separators; waitFor is
        // needed because the lookup finishes on another thread.
        waitFor(() -> address.getText().toString().equals("四川省成都市都江堰市青城山路"));
        // the place is looked up off the main thread, and no more fixes are asked for
        assertFalse(DujiangyanGeocoder.onMainThread);
        // An empty listener list shows that no location updates are still registered once the
        // address has arrived.
        assertTrue(shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).getLocationUpdateListeners().isEmpty());

        // Replace opens AlbumActivity in single-pick mode; the picked image is then fed back as if
        // the album had returned it with its RESPONSE_CODE.
        click(editor.findViewById(R.id.txt_reset));
        Intent albumIntent = shadowOf(editor).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), albumIntent.getComponent().getClassName());
        assertTrue(albumIntent.getBooleanExtra("TAG_ALBUM_SINGLE", false));
        SingleImageModel picked = new SingleImageModel();
        picked.path = "/sdcard/DCIM/qingcheng.jpg";
        shadowOf(editor).receiveResult(albumIntent, AlbumActivity.RESPONSE_CODE, new Intent().putExtra("BEAN", picked));

        // The returned bean holds the new local path, and its image address is only the district,
        // not the full line shown on screen.
        click(editor.findViewById(R.id.txt_menu));
        shadowOf(getMainLooper()).idle();
        assertEquals(TravelsUpdateImgActivity.RESPONSE_UPDATE_IMG, shadowOf(editor).getResultCode());
        Intent result = shadowOf(editor).getResultIntent();
        TravelsContentBean bean = (TravelsContentBean) result.getSerializableExtra("BEAN");
        assertEquals("/sdcard/DCIM/qingcheng.jpg", bean.getImg());
        assertEquals("都江堰市", bean.getImgAdr());
        assertEquals(3, result.getIntExtra("ID", 0));
    }

    @Test
    public void draggedItemsComeBackInTheirNewOrder() throws Exception {
        // Three items, text then picture then text, turned into JSON with Gson because the sort
        // screen reads them from the array extra.
        List<TravelsContentBean> items = Arrays.asList(item(false, "早上出发"), item(true, "/sdcard/a.jpg"), item(false, "晚上回城"));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TravelsSortActivity.class)
                .putExtra("array", new Gson().toJson(items));
        TravelsSortActivity sort = Robolectric.buildActivity(TravelsSortActivity.class, open).setup().get();
        RecyclerView grid = sort.findViewById(R.id.recyclerView);
        // Measuring and laying out by hand creates the item views, since no window draws the
        // RecyclerView here.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        assertEquals("早上出发", ((TextView) grid.getChildAt(0).findViewById(R.id.txt_content)).getText().toString());

        // ItemTouchHelper attaches itself as an item decoration, so the drag handler is found
        // among the decorations; if several matched, the last one would win.
        ItemTouchHelper helper = null;
        for (int i = 0; i < grid.getItemDecorationCount(); i++) {
            if (grid.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                helper = (ItemTouchHelper) grid.getItemDecorationAt(i);
            }
        }
        // mCallback is ItemTouchHelper's private field holding its callback; calling onMove on it
        // replaces a touch drag.
        ItemTouchHelper.Callback drag = ReflectionHelpers.getField(helper, "mCallback");
        // Moving position 2 onto 0 puts the last text first and shifts the others down, giving
        // 晚上回城, 早上出发, then the picture, as asserted below.
        drag.onMove(grid, grid.findViewHolderForAdapterPosition(2), grid.findViewHolderForAdapterPosition(0));

        click(sort.findViewById(R.id.txt_menu));
        shadowOf(getMainLooper()).idle();
        assertEquals(TravelsSortActivity.RESPONSE_CODE, shadowOf(sort).getResultCode());
        List<TravelsContentBean> sorted = new Gson().fromJson(shadowOf(sort).getResultIntent().getStringExtra("array"),
                new TypeToken<List<TravelsContentBean>>() {
                }.getType());
        // getValue is expected to give the text of a text item and the path of a picture item, so
        // one getter checks both kinds.
        assertEquals("晚上回城", sorted.get(0).getValue());
        assertEquals("早上出发", sorted.get(1).getValue());
        assertEquals("/sdcard/a.jpg", sorted.get(2).getValue());
    }
}
