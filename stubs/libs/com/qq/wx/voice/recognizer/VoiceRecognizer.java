/*
 * Stand-in for the WeChat voice SDK's speech recognizer, which no registry serves and which needs a
 * microphone this host has not got: only the members the app calls. A recording runs from start()
 * to stop(); the words "heard" are the text the run gives in the system property wx.voice.words
 * (split at spaces), handed to the listener on the main thread. No text given: a result without
 * words, as when nothing was heard.
 */
package com.qq.wx.voice.recognizer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class VoiceRecognizer {

    private static final VoiceRecognizer instance = new VoiceRecognizer();

    private VoiceRecognizerListener listener;
    private Handler handler;
    private boolean recording;

    public static VoiceRecognizer shareInstance() {
        return instance;
    }

    public void setSilentTime(int millis) {
    }

    public void setVrDomain(int domain) {
    }

    public void setResultType(int type) {
    }

    public void setListener(VoiceRecognizerListener listener) {
        this.listener = listener;
    }

    public int init(Context context, String appId) {
        handler = new Handler(Looper.getMainLooper());
        return 0;
    }

    public int start() {
        if (handler == null) {
            return -1;
        }
        recording = true;
        return 0;
    }

    public int stop() {
        if (!recording) {
            return -1;
        }
        recording = false;
        final VoiceRecognizerResult result = new VoiceRecognizerResult();
        String text = System.getProperty("wx.voice.words", "").trim();
        if (!text.isEmpty()) {
            result.words = new ArrayList<>();
            for (String part : text.split("\\s+")) {
                VoiceRecognizerResult.Word word = new VoiceRecognizerResult.Word();
                word.text = part;
                result.words.add(word);
            }
        }
        final VoiceRecognizerListener target = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onGetResult(result);
                }
            }
        });
        return 0;
    }

    public void destroy() {
        recording = false;
        listener = null;
    }
}
