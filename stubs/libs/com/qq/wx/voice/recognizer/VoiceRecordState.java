/*
 * Stand-in for the WeChat voice SDK's recording state (see VoiceRecognizer), a type the app's
 * listener names; the stand-in reports no states.
 */
package com.qq.wx.voice.recognizer;

public enum VoiceRecordState {
}
