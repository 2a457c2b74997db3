// Stand-in for the Baidu ASR SDK's EventListener (com.baidu.speech): receives the recogniser's events
// (asr.ready, asr.begin, asr.partial, asr.end, asr.finish, asr.exit) on the main thread.
package com.baidu.speech;

public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
