/*
 * Stand-in for the WeChat voice SDK's synthesis state (see SpeechSynthesizer), a type the app's
 * listener names; the stand-in reports no states.
 */
package com.qq.wx.voice.synthesizer;

public enum TextSenderState {
}
