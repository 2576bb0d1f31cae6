/*
 * Stand-in for the WeChat voice SDK's recognizer listener (see VoiceRecognizer): the callbacks the
 * app implements.
 */
package com.qq.wx.voice.recognizer;

public interface VoiceRecognizerListener {

    void onGetResult(VoiceRecognizerResult result);

    void onGetError(int errorCode);

    void onVolumeChanged(int volume);

    void onGetVoiceRecordState(VoiceRecordState state);
}
