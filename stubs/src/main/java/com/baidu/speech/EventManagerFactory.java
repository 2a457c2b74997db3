// Stand-in for the Baidu ASR SDK's EventManagerFactory: create(context, "asr") gives an AsrEventManager,
// which records with AudioRecord and recognises with Debian's pocketsphinx (English only).
package com.baidu.speech;

import android.content.Context;

public class EventManagerFactory {
    public static EventManager create(Context context, String name) {
        if (!"asr".equals(name)) {
            throw new IllegalArgumentException("only \"asr\" is available here, not " + name);
        }
        return new AsrEventManager();
    }
}
