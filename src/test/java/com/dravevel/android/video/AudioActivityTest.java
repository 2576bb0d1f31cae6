/*
 * Plays a guide audio in AudioActivity through Robolectric's shadow media player, which is told
 * the audio's duration before the activity starts. The test checks the name taken from the extras
 * and the total time, that the elapsed time advances while playing, and that it stops advancing
 * once the play button pauses. The controller then destroys the activity at the end of the test.
 */
package com.dravevel.android.video;

import static org.junit.Assert.assertEquals;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dravevel.android.AppTest;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

public class AudioActivityTest extends AppTest {

    private static final String AUDIO = "http://img.ylq.example/audio/101.mp3";

    @Test
    public void playsTheGuideAndPauses() throws Exception {
        // The shadow player prepares only sources it has media info for; 125000 is the duration in
        // milliseconds and 0 the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AUDIO), new ShadowMediaPlayer.MediaInfo(125000, 0));
        Intent intent = new Intent().putExtra("img", "http://img.ylq.example/scenery/101.jpg")
                .putExtra("audio", AUDIO).putExtra("name", "青城山");
        ActivityController<AudioActivity> controller = Robolectric.buildActivity(AudioActivity.class, intent).setup();
        AudioActivity activity = controller.get();
        // The progress bar's maximum takes the duration once the player has prepared, so this
        // marks playback as started.
        waitFor(() -> activity.barAudioProgress.getMax() == 125000);

        assertEquals("青城山", ((TextView) activity.findViewById(R.id.tv_audio_name)).getText().toString());
        // 125000 ms is 125 s, shown as 2 minutes and 5 seconds.
        assertEquals("02:05", activity.tvAudioTotal.getText().toString());
        // Advancing the main looper by 3.5 s moves playback on, and whole seconds show as 00:03.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("00:03", activity.tvAudioTime.getText().toString());

        activity.ivAudioPlay.performClick();
        // After the click pauses playback, another 3.5 s leaves the time unchanged at 00:03.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("00:03", activity.tvAudioTime.getText().toString());
        controller.destroy();
    }
}
