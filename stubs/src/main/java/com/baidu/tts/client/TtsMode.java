// Stand-in for the Baidu TTS SDK's TtsMode: the engine mode passed to initTts (the stand-in has one engine).
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE
}
