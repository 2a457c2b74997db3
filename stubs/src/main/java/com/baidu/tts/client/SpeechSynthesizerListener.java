// Stand-in for the Baidu TTS SDK's SpeechSynthesizerListener (com.baidu.tts.client): the callbacks
// SpeechSynthesizer makes, on its own worker thread. The onSpeech* ones belong to playback, which the
// app never asks for (it only synthesizes), so the stand-in never calls them.
package com.baidu.tts.client;

public interface SpeechSynthesizerListener {
    void onSynthesizeStart(String utteranceId);

    /** data: 16 kHz 16-bit mono PCM; progress: characters of the text done; engineType: 0 (online). */
    void onSynthesizeDataArrived(String utteranceId, byte[] data, int progress, int engineType);

    void onSynthesizeFinish(String utteranceId);

    void onSpeechStart(String utteranceId);

    void onSpeechProgressChanged(String utteranceId, int progress);

    void onSpeechFinish(String utteranceId);

    void onError(String utteranceId, SpeechError error);
}
