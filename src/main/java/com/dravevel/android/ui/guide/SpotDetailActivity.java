/*
 * Fills the screen from the point passed in the intent and drives one MediaPlayer. onCreate starts
 * asynchronous preparation, and onPrepared then sets the prepared flag and the length. After that
 * a click starts or pauses playback, and a self-reposting Runnable on the main Handler refreshes
 * the bar and time once a second while playing. onDestroy stops that loop before releasing the
 * player.
 */
package com.dravevel.android.ui.guide;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import basic.amaputil.zRouteActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.entity.MarketBean;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.IOException;
import java.util.Locale;

/**
 * 景点详情 A guide point (extra "BEAN", a MarketBean): its picture and text, its narration with the
 * time played, the whole time and the progress, and a button that shows the way there.
 */
public class SpotDetailActivity extends BaseActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.my_image_view)
    SimpleDraweeView vImage;
    @BindView(R.id.txt_cuttentTime)
    TextView txtCuttentTime;
    @BindView(R.id.txt_totalTime)
    TextView txtTotalTime;
    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private MarketBean bean;
    private final MediaPlayer player = new MediaPlayer();
    /**
     * Set only in onPrepared; until then play clicks return at once.
     */
    private boolean prepared = false;
    private final Handler handler = new Handler();

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            showProgress();
            // Reposts only while playing, so a pause or the end of the track ends the loop after
            // one last refresh; the next start posts it again.
            if (player.isPlaying()) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spot_detail);
        ButterKnife.bind(this);
        bean = (MarketBean) getIntent().getSerializableExtra("BEAN");
        headView.setTitle(bean.getName());
        headView.setBackListener(new HeadView.OnBackListener() {
            @Override
            public void onBack(View view) {
                finish();
            }
        });
        vImage.setImageURI(bean.getImg());
        txtContent.setText(bean.getContent());
        // Both times read 00:00 until onPrepared supplies the real length.
        txtCuttentTime.setText(time(0));
        txtTotalTime.setText(time(0));
        // With no audio path the play button is hidden and the player gets no source, so prepared
        // stays false.
        if (TextUtils.isEmpty(bean.getAudioPath())) {
            imgPlay.setVisibility(View.GONE);
            return;
        }
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        try {
            player.setDataSource(bean.getAudioPath());
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            // On failure only a toast appears; prepared stays false, and the play button remains
            // but does nothing.
            ShowToast.showText("音频无法播放");
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        prepared = true;
        // The bar's maximum is the length in milliseconds, so showProgress can pass the player
        // position unchanged.
        progressBar.setMax(player.getDuration());
        txtTotalTime.setText(time(player.getDuration()));
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        imgPlay.setImageResource(R.drawable.audio_play);
        // Draws the final position, since the once-a-second loop may stop without another tick
        // once playing ends.
        showProgress();
    }

    /**
     * Plays the narration, pauses and goes on.
     */
    @OnClick(R.id.img_play)
    public void onclick_playAudio(View view) {
        if (!prepared) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
            imgPlay.setImageResource(R.drawable.audio_play);
        } else {
            player.start();
            imgPlay.setImageResource(R.drawable.audio_pause);
            handler.post(progress);
        }
    }

    /**
     * Shows the way to the point.
     */
    @OnClick(R.id.btn_intent)
    public void onclick_intent(View view) {
        Intent intent = new Intent(this, zRouteActivity.class);
        // Passes the destination as "lat,lng"; for example, 30.5 and 114.3 become "30.5,114.3".
        intent.putExtra("endPoints", bean.getLat() + "," + bean.getLng());
        intent.putExtra("endAddr", bean.getName());
        goToOtherClass(intent);
    }

    private void showProgress() {
        progressBar.setProgress(player.getCurrentPosition());
        txtCuttentTime.setText(time(player.getCurrentPosition()));
    }

    private static String time(int millis) {
        int seconds = millis / 1000;
        // Gives whole minutes and seconds and drops milliseconds: 125400 ms is 125 s and gives
        // "02:05". Minutes do not wrap at an hour, so 3725000 ms gives "62:05".
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the callback first keeps a pending tick from reading the player after release.
        handler.removeCallbacks(progress);
        player.release();
    }
}
