/*
 * Plays the stream at the "videoPath" extra in a VideoView created in code, with a MediaController
 * for the controls. Playback starts from the prepared listener, once the stream is ready.
 */
package com.dravevel.android.video;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays a scenic spot's live camera stream (extra "videoPath") full screen.
 */
public class VitamioVideoPlayer extends Activity {

    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("videoPath")));
        videoView.setOnPreparedListener(mediaPlayer -> videoView.start());
    }
}
