/*
 * Robolectric tests of MapInformationActivity, driven through its menu list, map markers and point
 * card. guide(id) builds the launch intent, and rows reads the menu adapter's item count, which
 * most steps wait on. One test reaches the screen from the main screen's bottom bar and works
 * through the filters, a marker, playback and a download. One checks the failure toasts for a
 * download and for an unknown guide, and one launches with no ID.
 */
package com.dravevel.guide;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.dravevel.android.AppTest;
import com.dravevel.android.Config;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.view.bottombar.BottomBar;
import com.dravevel.android.view.guide.MapGuideContentView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

public class MapInformationActivityTest extends AppTest {

    /**
     * Narration of the point whose card the first test plays; its last path segment, 11.mp3, is
     * the file expected under guide/ once the download ends.
     */
    private static final String AUDIO = "http://img.ylq.example/guide/audio/11.mp3";

    /**
     * The extras the guide list's rows send.
     */
    private static Intent guide(String id) {
        // Every extra but ID is fixed, so the tests differ only in the guide they name; a null id
        // still adds the key, with a null value.
        return new Intent(RuntimeEnvironment.getApplication(), MapInformationActivity.class)
                .putExtra("url", Config.BASEURL).putExtra("htmlurl", Config.HTMLURL).putExtra("lang", Config.LANG)
                .putExtra("sitecode", Config.SITECODE).putExtra("region", Config.REGION).putExtra("appid", "16435")
                .putExtra("city", Config.CITY_NAME).putExtra("lat", Config.COMMON_LAT).putExtra("lng", Config.COMMON_LNG)
                .putExtra("about", Config.about).putExtra("ID", id);
    }

    private static int rows(MapInformationActivity activity) {
        // Counts the adapter's items rather than laid-out views, so a filter shows up as soon as
        // the adapter's data changes.
        return ((RecyclerView) activity.menuView.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void showsTheGuidesPointsByCategoryAndAPointsCard() throws Exception {
        // Robolectric's media player rejects a source it has no info for; this gives the narration
        // a 90000 ms duration and no preparation delay, the value the progress bar's max is
        // checked against.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AUDIO), new ShadowMediaPlayer.MediaInfo(90000, 0));
        // the bar's guide button, once the main screen knows the site's guide
        TabMainActivity main = start();
        waitFor(() -> ReflectionHelpers.getField(main, "guideBean") != null);
        // Child 2 is the bar's third tab; reordering the bar changes which screen this tap opens.
        click(((BottomBar) main.findViewById(com.dravevel.common.ylq.R.id.tab_bottom_bar)).getChildAt(2));
        MapInformationActivity activity = open(main);
        assertEquals("1", activity.getIntent().getStringExtra("ID"));
        waitFor(() -> rows(activity) == 3);
        assertEquals("青城山导览", ((TextView) activity.headView.findViewById(R.id.binding_phone_title)).getText().toString());
        // lastParams gives the latest request to that path, so this check must come before any
        // button that may load the list again.
        assertEquals("sourceType_1", service.lastParams("/api/mapGuide/getAudioGuideListAllBySourceType").get("sourceType"));

        activity.menuView.findViewById(R.id.btn_all).performClick();
        waitFor(() -> rows(activity) == 5);
        ((EditText) activity.menuView.findViewById(R.id.edt_search)).setText("山门");
        assertEquals(1, rows(activity));
        ((EditText) activity.menuView.findViewById(R.id.edt_search)).setText("");
        // Park narrows the list to one row; scenic then gives three, the same count the screen
        // opened with.
        activity.menuView.findViewById(R.id.rbtn_park).performClick();
        waitFor(() -> rows(activity) == 1);
        activity.menuView.findViewById(R.id.rbtn_scenic).performClick();
        waitFor(() -> rows(activity) == 3);

        // a tap on the point's marker opens its card, which plays the narration
        activity.onMarkerClick(activity.mapView.getMarket("天师洞"));
        MapGuideContentView card = activity.contentView;
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("天师洞", ((TextView) card.findViewById(R.id.txt_title)).getText().toString());
        card.findViewById(R.id.img_play).performClick();
        // Runs what is queued on the main thread, including the media player's preparation, so the
        // duration is set before the max is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(90000, ((android.widget.ProgressBar) card.findViewById(R.id.progressBar)).getMax());

        // downloaded, it is kept for offline use
        card.findViewById(R.id.txt_downLoad).performClick();
        waitFor(() -> card.findViewById(R.id.txt_downOver).getVisibility() == View.VISIBLE);
        assertTrue(new File(activity.getFilesDir(), "guide/11.mp3").exists());
        // This screen was opened through the main screen rather than a controller, so it is
        // destroyed here by hand.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
    }

    @Test
    public void aFailedDownloadOrAnUnknownGuideIsToldOf() throws Exception {
        ActivityController<MapInformationActivity> controller = Robolectric.buildActivity(MapInformationActivity.class, guide("1")).setup();
        MapInformationActivity activity = controller.get();
        waitFor(() -> rows(activity) == 3);
        activity.onMarkerClick(activity.mapView.getMarket("上清宫"));
        View download = activity.contentView.findViewById(R.id.txt_downLoad);
        download.performClick();
        // This point's download must fail with that toast, and the download button must still be
        // visible afterwards.
        waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, download.getVisibility());
        controller.pause().stop().destroy();

        controller = Robolectric.buildActivity(MapInformationActivity.class, guide("9")).setup();
        waitFor(() -> "导览加载失败".equals(ShadowToast.getTextOfLatestToast()));
        controller.pause().stop().destroy();
    }

    @Test
    public void withoutAGuideTheSitesFirstGuideIsShown() throws Exception {
        Intent tab = guide(null);
        // Removing the key makes the extra absent rather than null, which is the case of a launch
        // without a guide.
        tab.removeExtra("ID");
        ActivityController<MapInformationActivity> controller = Robolectric.buildActivity(MapInformationActivity.class, tab).setup();
        MapInformationActivity activity = controller.get();
        waitFor(() -> rows(activity) == 3);
        // Three rows and the same title as ID 1 mean the guide shown is the one that ID 1 gives.
        assertEquals("青城山导览", ((TextView) activity.headView.findViewById(R.id.binding_phone_title)).getText().toString());
        controller.pause().stop().destroy();
    }
}
