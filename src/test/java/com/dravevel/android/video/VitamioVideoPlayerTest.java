/*
 * Starts VitamioVideoPlayer with a videoPath extra and checks that its videoView is given that
 * stream and plays once the prepared callback fires. The callback is fired by hand through the
 * shadow, with a null player, because the shadow video view does not call it itself.
 */
package com.dravevel.android.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dravevel.android.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowVideoView;

public class VitamioVideoPlayerTest extends AppTest {

    @Test
    public void playsTheCameraStream() {
        Intent intent = new Intent().putExtra("videoPath", "rtmp://live.ylq.example/cam/101");
        VitamioVideoPlayer activity = Robolectric.buildActivity(VitamioVideoPlayer.class, intent).setup().get();
        ShadowVideoView video = shadowOf(activity.videoView);
        assertEquals("rtmp://live.ylq.example/cam/101", video.getVideoURIString());

        video.getOnPreparedListener().onPrepared(null);
        assertTrue(activity.videoView.isPlaying());
    }
}
