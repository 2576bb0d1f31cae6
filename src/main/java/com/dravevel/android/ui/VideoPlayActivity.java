/*
 * Plays one stream address full screen, starting as soon as the screen is created and stopping
 * when it is destroyed.
 */
package com.dravevel.android.ui;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.common.ylq.R;

/**
 * Plays the stream at the "CONTENT" address (a scenic spot's camera) with the standard controls.
 */
public class VideoPlayActivity extends BaseActivity {

    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        videoView = (VideoView) findViewById(R.id.videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("CONTENT")));
        // VideoView holds start until the stream is prepared, so calling it right after
        // setVideoURI is allowed.
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the activity goes, so the stream does not keep playing.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
