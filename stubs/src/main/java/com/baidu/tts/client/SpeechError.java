// Stand-in for the Baidu TTS SDK's SpeechError: what went wrong in a synthesis (code and description).
package com.baidu.tts.client;

public class SpeechError {
    public int code;
    public String description;

    SpeechError(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
