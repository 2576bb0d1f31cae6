/*
 * Stand-in for the WeChat voice SDK's recognition result (see VoiceRecognizer): the words heard,
 * null when nothing was.
 */
package com.qq.wx.voice.recognizer;

import java.util.List;

public class VoiceRecognizerResult {

    public List<Word> words;

    public static class Word {
        public String text;
    }
}
