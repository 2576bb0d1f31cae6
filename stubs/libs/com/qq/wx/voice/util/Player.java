/*
 * Stand-in for the WeChat voice SDK's audio player, which no registry serves: only the members the
 * app calls. It makes no sound: a file it is given to play is found, reported playing, and ends at
 * once (on the main thread); pause and play report to the callback, the context when it is one.
 */
package com.qq.wx.voice.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class Player {

    public interface PlayerCallback {
        void onGetPlayerStatePlaying();

        void onGetPlayerStatePause();

        void onGetPlayerStateStop();
    }

    private final PlayerCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean playing;
    private boolean paused;

    private final Runnable end = new Runnable() {
        @Override
        public void run() {
            playing = false;
            paused = false;
            if (callback != null) {
                callback.onGetPlayerStateStop();
            }
        }
    };

    public Player(Context context) {
        callback = context instanceof PlayerCallback ? (PlayerCallback) context : null;
    }

    public void playFile(String path) {
        if (path == null || !new File(path).exists()) {
            throw new IllegalArgumentException("no such file: " + path);
        }
        play(true);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        if (playing) {
            handler.removeCallbacks(end);
            playing = false;
            paused = true;
            if (callback != null) {
                callback.onGetPlayerStatePause();
            }
        }
    }

    public void play() {
        play(paused);
    }

    private void play(boolean loaded) {
        if (!loaded) {
            return;
        }
        playing = true;
        paused = false;
        if (callback != null) {
            callback.onGetPlayerStatePlaying();
        }
        handler.post(end);
    }
}
