/*
 * Starts VideoPlayActivity with a stream address in the CONTENT extra. Through Robolectric's
 * VideoView shadow it checks that the view was given that address and told to start. It runs on
 * the plain Robolectric runner rather than through AppTest.
 */
package com.dravevel.android.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    @Test
    public void playsTheMonitorStream() {
        // as a scenic monitor row's camera button opens it
        Intent intent = new Intent().putExtra("CONTENT", "http://live.ylq.example/monitor/101.m3u8");
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();

        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.videoView));
        assertEquals("http://live.ylq.example/monitor/101.m3u8", video.getVideoURIString());
        // START records that start() was the last call made on the view, not that anything
        // actually played.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
