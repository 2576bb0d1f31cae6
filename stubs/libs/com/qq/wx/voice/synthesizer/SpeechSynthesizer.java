/*
 * Stand-in for the WeChat voice SDK's speech synthesizer, which no registry serves: only the
 * members the app calls. start(text) answers the listener on the main thread with a result whose
 * speech holds no sound (no bytes); empty text is refused as the SDK does.
 */
package com.qq.wx.voice.synthesizer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechSynthesizer {

    private static final SpeechSynthesizer instance = new SpeechSynthesizer();

    private TextSenderListener listener;
    private Handler handler;

    public static SpeechSynthesizer shareInstance() {
        return instance;
    }

    public void setFormat(int format) {
    }

    public void setVolume(float volume) {
    }

    public void setListener(TextSenderListener listener) {
        this.listener = listener;
    }

    public int init(Context context, String appId) {
        handler = new Handler(Looper.getMainLooper());
        return 0;
    }

    public int start(String text) {
        if (handler == null) {
            return -1;
        }
        if (text == null || text.isEmpty()) {
            return -402;
        }
        final TextSenderListener target = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onGetResult(new SpeechSynthesizerResult(new byte[0]));
                }
            }
        });
        return 0;
    }

    public void destroy() {
        listener = null;
    }
}
