// Stand-in for the Baidu ASR SDK's EventManager: takes commands (asr.start with JSON params, asr.stop,
// asr.cancel) and reports to the registered listeners. The implementation is AsrEventManager.
package com.baidu.speech;

public interface EventManager {
    void registerListener(EventListener listener);

    void unregisterListener(EventListener listener);

    void send(String name, String params, byte[] data, int offset, int length);
}
