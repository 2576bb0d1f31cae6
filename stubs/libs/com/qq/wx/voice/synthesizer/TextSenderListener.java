/*
 * Stand-in for the WeChat voice SDK's synthesizer listener (see SpeechSynthesizer): the callbacks
 * the app implements.
 */
package com.qq.wx.voice.synthesizer;

public interface TextSenderListener {

    void onGetResult(TextSenderResult result);

    void onGetError(int errorCode);

    void onGetVoiceRecordState(TextSenderState state);
}
