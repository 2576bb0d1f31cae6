/*
 * Checks the spot detail screen built from a MarketBean passed in the BEAN extra: its text, its
 * narration playback, its route button, and a spot without audio hiding the play button. Playback
 * is advanced on the main looper's clock. Robolectric's MediaPlayer shadow is told the audio's
 * duration up front, since it has no real file to read.
 */
package com.dravevel.android.ui.guide;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dravevel.android.AppTest;
import com.dravevel.android.entity.MarketBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import basic.amaputil.zRouteActivity;

public class SpotDetailActivityTest extends AppTest {

    private static final String AUDIO = "http://img.ylq.example/guide/audio/11.mp3";

    @Test
    public void playsThePointsNarrationAndShowsTheWayThere() throws Exception {
        // MediaInfo(90000, 0) is a 90000 ms track with no preparation delay, which the screen
        // shows as 01:30.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AUDIO), new ShadowMediaPlayer.MediaInfo(90000, 0));
        // Gson fills the bean from JSON without setters, and the coordinates stay strings.
        MarketBean bean = new Gson().fromJson("{\"id\": \"11\", \"name\": \"天师洞\", \"lat\": \"30.903100\", \"lng\": \"103.566200\","
                + " \"content\": \"张天师结茅传道之处。\", \"audioPath\": \"" + AUDIO + "\"}", MarketBean.class);
        SpotDetailActivity activity = Robolectric.buildActivity(SpotDetailActivity.class, new Intent().putExtra("BEAN", bean)).setup().get();
        // Lets the player prepare and the total time be written before it is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("01:30", activity.txtTotalTime.getText().toString());
        assertEquals("张天师结茅传道之处。", activity.txtContent.getText().toString());

        click(activity.imgPlay);
        // After 3500 ms of simulated time the current time reads 00:03, since part seconds are
        // dropped. The progress bar counts milliseconds, so dividing by 1000 gives 3.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("00:03", activity.txtCuttentTime.getText().toString());
        assertEquals(3, activity.progressBar.getProgress() / 1000);

        click(activity.findViewById(com.dravevel.common.ylq.R.id.btn_intent));
        Intent route = shadowOf(activity).getNextStartedActivity();
        assertEquals(zRouteActivity.class.getName(), route.getComponent().getClassName());
        // endPoints joins the bean's lat and lng strings exactly as given.
        assertEquals("30.903100,103.566200", route.getStringExtra("endPoints"));
    }

    @Test
    public void aPointWithoutNarrationHidesThePlayButton() {
        // There is no audioPath field, so the bean has no narration.
        MarketBean bean = new Gson().fromJson("{\"id\": \"14\", \"name\": \"山门厕所\", \"lat\": \"30.898900\", \"lng\": \"103.572500\"}", MarketBean.class);
        SpotDetailActivity activity = Robolectric.buildActivity(SpotDetailActivity.class, new Intent().putExtra("BEAN", bean)).setup().get();
        assertEquals(View.GONE, activity.imgPlay.getVisibility());
    }
}
