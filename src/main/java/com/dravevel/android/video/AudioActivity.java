/*
 * Plays one audio file from the intent's "audio" extra with MediaPlayer and shows its picture and
 * name. onCreate binds the views, sets the listeners and starts asynchronous preparation.
 * onPrepared sets the seek bar's range and starts playing, and the progress runnable then
 * refreshes the bar and time once a second while playing. The prepared flag, read by the click and
 * seek handlers, keeps them away from the player until preparation has finished. onDestroy stops
 * the refresh before it releases the player.
 */
package com.dravevel.android.video;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.ylq.R;

import java.io.IOException;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * A scenic spot's audio guide: its picture and name, play and pause, progress and times.
 * Extras: "img", "audio" (the audio's address), "name".
 */
public class AudioActivity extends BaseActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    /**
     * These title bar and player views are filled by ButterKnife.bind in onCreate and are null
     * before it.
     */
    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.include_title_ib_left2)
    ImageButton includeTitleIbLeft2;
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.ib_collection)
    ImageButton ibCollection;
    @BindView(R.id.include_title_ib_right)
    ImageButton includeTitleIbRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.include_title_tv_right)
    TextView includeTitleTvRight;
    @BindView(R.id.include_title_va_right)
    ViewAnimator includeTitleVaRight;
    @BindView(R.id.iv_audio)
    ImageView ivAudio;
    @BindView(R.id.tv_audio_name)
    TextView tvAudioName;
    @BindView(R.id.tv_audio_time)
    TextView tvAudioTime;
    @BindView(R.id.bar_audio_progress)
    SeekBar barAudioProgress;
    @BindView(R.id.tv_audio_total)
    TextView tvAudioTotal;
    @BindView(R.id.iv_audio_play)
    ImageView ivAudioPlay;
    @BindView(R.id.activity_audio)
    LinearLayout activityAudio;

    private final MediaPlayer player = new MediaPlayer();
    private final Handler handler = new Handler();
    /**
     * It is set only in onPrepared, and until then seeking, starting and pausing are ignored.
     */
    private boolean prepared = false;

    /**
     * It reposts itself each second only while the player is playing, so pausing or completion
     * ends the loop, and play starts it again.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            showProgress();
            if (player.isPlaying()) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio);
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        includeTitleTv.setText(bundle.getString("name"));
        tvAudioName.setText(bundle.getString("name"));
        glideManager.load(bundle.getString("img")).into(ivAudio);
        barAudioProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int position, boolean fromUser) {
                // Only drags by the user seek. showProgress also sets the bar, which calls here
                // with fromUser false, so it causes no seek.
                if (fromUser && prepared) {
                    player.seekTo(position);
                    showProgress();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        try {
            player.setDataSource(bundle.getString("audio"));
            // prepareAsync returns at once, and onPrepared runs when the source is ready.
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            ShowToast.showText("音频无法播放");
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        prepared = true;
        // The bar's range is the duration in milliseconds, so its progress and seekTo use the same
        // unit.
        barAudioProgress.setMax(player.getDuration());
        tvAudioTotal.setText(time(player.getDuration()));
        play();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        ivAudioPlay.setImageResource(R.drawable.audio_play);
        // The bar is refreshed once more here, since the runnable's last run may be up to a second
        // old.
        showProgress();
    }

    @OnClick({R.id.include_title_ib_left, R.id.iv_audio_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.iv_audio_play:
                if (!prepared) {
                    break;
                }
                if (player.isPlaying()) {
                    player.pause();
                    ivAudioPlay.setImageResource(R.drawable.audio_play);
                } else {
                    play();
                }
                break;
        }
    }

    private void play() {
        player.start();
        ivAudioPlay.setImageResource(R.drawable.audio_pause);
        handler.post(progress);
    }

    private void showProgress() {
        barAudioProgress.setProgress(player.getCurrentPosition());
        tvAudioTime.setText(time(player.getCurrentPosition()));
    }

    private static String time(int millis) {
        int seconds = millis / 1000;
        // Minutes and seconds are truncated: 125,400 ms gives 125 s, shown as "02:05". Minutes
        // past 99 simply take more digits.
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The callback is removed first, so no queued run reads the player after it is released.
        handler.removeCallbacks(progress);
        player.release();
    }
}
