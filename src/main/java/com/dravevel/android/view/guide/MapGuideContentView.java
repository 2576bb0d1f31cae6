/*
 * Fills the card from a MarketBean in setData and drives one MediaPlayer, made when first needed,
 * from the play button: the first tap prepares it asynchronously, onPrepared starts it, and later
 * taps pause and resume it. A handler runnable moves the progress bar once a second while the
 * narration plays. Downloading saves the narration through xUtils to the file audioFile names, and
 * whether that file exists decides both which download control is shown and where playback reads
 * from. setData must come before any click handler, since they all read bean.
 */
package com.dravevel.android.view.guide;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravevel.android.common.ShowToast;
import com.dravevel.android.entity.MarketBean;
import com.dravevel.common.ylq.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;
import java.io.IOException;

/**
 * 导览点内容 A guide point's card: picture, name, text, address and opening time; plays the point's
 * narration with its progress and downloads it, so it plays from the phone afterwards.
 */
public class MapGuideContentView extends LinearLayout implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    LinearLayout layoutContent;
    SimpleDraweeView guideImg;
    ImageView img_tag;
    ImageView imgPlay;
    ProgressBar progressBar;
    TextView txtTitle;
    TextView txtContent;
    TextView txtDownLoad;
    FrameLayout layoutDownload;
    ProgressBar barDownload;
    ImageView imgDownLoadPlay;
    TextView txtDownOver;
    LinearLayout layoutGuideDetiail;
    TextView txtAddress;
    TextView txtTime;

    private MarketBean bean;
    private MediaPlayer player;
    /**
     * True only between onPrepared and release; taps and progress updates check it because a
     * MediaPlayer can be neither queried nor started before it is prepared.
     */
    private boolean prepared = false;
    /**
     * Set while a download runs and cleared in onFinished; a tap on the download layout cancels
     * when this is set and starts again when it is not.
     */
    private Callback.Cancelable download;
    private final Handler handler = new Handler();

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player != null && prepared) {
                // The position and the bar's maximum, taken from getDuration, are both in
                // milliseconds.
                progressBar.setProgress(player.getCurrentPosition());
                if (player.isPlaying()) {
                    // Reposts only while playing, so a pause or the end stops the updates; play
                    // posts the runnable again.
                    handler.postDelayed(this, 1000);
                }
            }
        }
    };

    public MapGuideContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.guide_view_mapguide_content, this);
        ButterKnife.bind(this);
    }

    /**
     * Shows the point; its narration stops and is played afresh.
     */
    public void setData(MarketBean bean) {
        // Releases the earlier point's player first, so the next play tap makes a new one for this
        // bean.
        release();
        this.bean = bean;
        setVisibility(View.VISIBLE);
        layoutContent.setVisibility(View.VISIBLE);
        guideImg.setImageURI(bean.getImg());
        txtTitle.setText(bean.getName());
        txtContent.setText(bean.getContent());
        txtAddress.setText(bean.getAddress());
        txtTime.setText(bean.getOpenTime());
        // The play button appears only when the audio path is not all digits.
        boolean audio = !TextUtils.isDigitsOnly(bean.getAudioPath());
        imgPlay.setVisibility(audio ? View.VISIBLE : View.GONE);
        imgPlay.setImageResource(R.drawable.audio_play);
        progressBar.setProgress(0);
        layoutDownload.setVisibility(View.GONE);
        // A file left by an earlier download shows the downloaded label instead of the download
        // button.
        boolean downloaded = audioFile().exists();
        txtDownOver.setVisibility(audio && downloaded ? View.VISIBLE : View.GONE);
        txtDownLoad.setVisibility(audio && !downloaded ? View.VISIBLE : View.GONE);
    }

    /**
     * Where the point's narration is kept once downloaded.
     */
    private File audioFile() {
        String path = bean.getAudioPath();
        // The extension counts only after the last slash: "a/b.mp3" gives ".mp3", while
        // "h.com/a/b" gives none, since its last dot lies before the last slash.
        String suffix = path.lastIndexOf('.') > path.lastIndexOf('/') ? path.substring(path.lastIndexOf('.')) : "";
        // Named by the point's id, in a "guide" folder under the app's private files, so every
        // point has one fixed place.
        return new File(new File(getContext().getFilesDir(), "guide"), bean.getId() + suffix);
    }

    /**
     * Opens and closes the point's details.
     */
    public void onclick_tag(View view) {
        layoutGuideDetiail.setVisibility(layoutGuideDetiail.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Plays the narration (from the phone once downloaded), pauses and goes on.
     */
    public void onclick_play(View view) {
        // On the first tap the local file is played when it exists, otherwise the address is
        // streamed; preparation runs asynchronously and onPrepared starts playback.
        if (player == null) {
            player = new MediaPlayer();
            player.setOnPreparedListener(this);
            player.setOnCompletionListener(this);
            try {
                File file = audioFile();
                player.setDataSource(file.exists() ? file.getAbsolutePath() : bean.getAudioPath());
                player.prepareAsync();
            } catch (IOException | RuntimeException e) {
                ShowToast.showText("音频无法播放");
                release();
            }
        } else if (prepared && player.isPlaying()) {
            player.pause();
            imgPlay.setImageResource(R.drawable.audio_play);
        } else if (prepared) {
            play();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        prepared = true;
        progressBar.setMax(player.getDuration());
        play();
    }

    private void play() {
        player.start();
        imgPlay.setImageResource(R.drawable.audio_pause);
        handler.post(progress);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        imgPlay.setImageResource(R.drawable.audio_play);
        // Fills the bar; the next tap finds the player prepared and not playing, and play starts
        // it again from the beginning.
        progressBar.setProgress(progressBar.getMax());
    }

    /**
     * Downloads the narration for offline use, showing its progress.
     */
    public void onclick_downLoad(View view) {
        txtDownLoad.setVisibility(View.GONE);
        layoutDownload.setVisibility(View.VISIBLE);
        startDownload();
    }

    /**
     * Pauses a running download; a paused one starts again.
     */
    public void onclick_layoutDownload(View view) {
        if (download != null) {
            download.cancel();
            download = null;
            // Shows the resume icon; onFinished also clears download once the cancel is handled.
            imgDownLoadPlay.setVisibility(View.VISIBLE);
        } else {
            startDownload();
        }
    }

    private void startDownload() {
        imgDownLoadPlay.setVisibility(View.GONE);
        barDownload.setProgress(0);
        final File file = audioFile();
        // Creates the guide folder on the first download.
        file.getParentFile().mkdirs();
        RequestParams params = new RequestParams(bean.getAudioPath());
        params.setSaveFilePath(file.getAbsolutePath());
        // The file keeps exactly the name audioFile gives, so setData and playback find it; with
        // resume off, a restart downloads from the start, matching the bar reset above.
        params.setAutoRename(false);
        params.setAutoResume(false);
        download = x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // A size reported as zero or less leaves the bar alone; otherwise 512 of 2048
                // bytes shows 25.
                if (total > 0) {
                    barDownload.setMax(100);
                    barDownload.setProgress((int) (current * 100 / total));
                }
            }

            @Override
            public void onSuccess(File result) {
                layoutDownload.setVisibility(View.GONE);
                txtDownOver.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Deletes the partial file so setData does not take it for a finished download.
                file.delete();
                ShowToast.showText("下载失败");
                layoutDownload.setVisibility(View.GONE);
                txtDownLoad.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Runs after success, error or cancel, so the next tap on the download layout
                // starts a new download.
                download = null;
            }
        });
    }

    /**
     * Stops the narration (a running download goes on).
     */
    public void release() {
        // Removing the runnable first leaves no update pending for a released player.
        handler.removeCallbacks(progress);
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }
}
