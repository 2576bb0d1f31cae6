/*
 * Stand-in for the WeChat voice SDK's synthesis result (see SpeechSynthesizer): the speech's bytes,
 * none from the stand-in.
 */
package com.qq.wx.voice.synthesizer;

public class SpeechSynthesizerResult extends TextSenderResult {

    public byte[] speech;

    public SpeechSynthesizerResult(byte[] speech) {
        this.speech = speech;
    }
}
