/*
 * Stand-in for the WeChat voice SDK's synthesis result type (see SpeechSynthesizer); the speech is
 * in SpeechSynthesizerResult.
 */
package com.qq.wx.voice.synthesizer;

public class TextSenderResult {
}
