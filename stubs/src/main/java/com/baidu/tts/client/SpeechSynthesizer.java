// Stand-in for the Baidu TTS SDK's SpeechSynthesizer: synthesize(text, id) queues the text on one worker
// thread, which hands it to Debian's espeak-ng (Mandarin voice "cmn" when the text has Chinese characters, "en"
// otherwise; PARAM_SPEAKER picks a male, child or female variant), converts the speech with Debian's
// ffmpeg to 16 kHz 16-bit mono raw PCM and delivers it to the listener: onSynthesizeStart, then
// onSynthesizeDataArrived in chunks with the characters done as progress, then onSynthesizeFinish, or
// onError when a tool fails. The callbacks run on the worker thread. App id and keys are not checked.
package com.baidu.tts.client;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "spk";

    private static final int CHUNK = 8192;
    private static final List<String> MALE = Arrays.asList("1", "3", "106", "5003");
    private static final List<String> CHILD = Arrays.asList("4", "103", "110");
    private static SpeechSynthesizer instance;

    private final Map<String, String> params = new ConcurrentHashMap<>();
    /** Raised by stop and release: queued or running work of an older generation makes no more callbacks. */
    private final AtomicInteger generation = new AtomicInteger();
    private volatile SpeechSynthesizerListener listener;
    private volatile File cacheDir;
    private ExecutorService worker;

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
        cacheDir = context.getCacheDir();
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int setAppId(String appId) {
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        return 0;
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public synchronized int initTts(TtsMode mode) {
        if (worker == null) {
            worker = Executors.newSingleThreadExecutor();
        }
        return 0;
    }

    /** Returns 0 when queued, -1 before initTts. */
    public synchronized int synthesize(final String text, final String utteranceId) {
        if (worker == null) {
            return -1;
        }
        final int gen = generation.get();
        final SpeechSynthesizerListener l = listener;
        final String voice = voice(text, params.get(PARAM_SPEAKER));
        worker.execute(new Runnable() {
            @Override
            public void run() {
                if (gen == generation.get() && l != null) {
                    synthesize(gen, l, text, utteranceId, voice);
                }
            }
        });
        return 0;
    }

    public int stop() {
        generation.incrementAndGet();
        return 0;
    }

    public synchronized void release() {
        generation.incrementAndGet();
        listener = null;
        params.clear();
        if (worker != null) {
            worker.shutdown();
            worker = null;
        }
    }

    private static String voice(String text, String speaker) {
        boolean chinese = false;
        for (char c : text.toCharArray()) {
            Character.UnicodeBlock b = Character.UnicodeBlock.of(c);
            chinese |= b == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                    || b == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A;
        }
        String variant = MALE.contains(speaker) ? "+m3" : CHILD.contains(speaker) ? "+f4" : "+f2";
        return (chinese ? "cmn" : "en") + variant; // "cmn": espeak-ng's Mandarin, which "zh" names too
    }

    private void synthesize(int gen, SpeechSynthesizerListener l, String text, String id, String voice) {
        l.onSynthesizeStart(id);
        File wav = null;
        File pcm = null;
        try {
            wav = File.createTempFile("tts", ".wav", cacheDir);
            pcm = File.createTempFile("tts", ".pcm", cacheDir);
            run(text, 1, "/usr/bin/espeak-ng", "--stdin", "-v", voice, "-w", wav.getPath());
            run(null, 2, "/usr/bin/ffmpeg", "-y", "-i", wav.getPath(),
                    "-f", "s16le", "-ar", "16000", "-ac", "1", pcm.getPath());
            byte[] all;
            try (InputStream in = new FileInputStream(pcm)) {
                all = readAll(in).toByteArray();
            }
            for (int start = 0; start < all.length; start += CHUNK) {
                int end = Math.min(all.length, start + CHUNK);
                if (gen != generation.get()) {
                    return;
                }
                int progress = (int) ((long) text.length() * end / all.length);
                l.onSynthesizeDataArrived(id, Arrays.copyOfRange(all, start, end), progress, 0);
            }
            if (gen == generation.get()) {
                l.onSynthesizeFinish(id);
            }
        } catch (ToolException e) {
            if (gen == generation.get()) {
                l.onError(id, new SpeechError(e.code, e.getMessage()));
            }
        } catch (IOException | InterruptedException e) {
            if (gen == generation.get()) {
                l.onError(id, new SpeechError(3, e.toString()));
            }
        } finally {
            if (wav != null) {
                wav.delete();
            }
            if (pcm != null) {
                pcm.delete();
            }
        }
    }

    /** Runs a tool, feeding it input (UTF-8) on stdin; a non-zero exit throws with the given code and its output. */
    private static void run(String input, int code, String... cmd) throws IOException, InterruptedException {
        Process p;
        try {
            p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        } catch (IOException e) {
            throw new ToolException(code, "could not run " + cmd[0] + ": " + e.getMessage());
        }
        OutputStream in = p.getOutputStream();
        if (input != null) {
            in.write(input.getBytes("UTF-8"));
        }
        in.close();
        ByteArrayOutputStream out = readAll(p.getInputStream());
        int rc = p.waitFor();
        if (rc != 0) {
            throw new ToolException(code, cmd[0] + " exited with " + rc + ": " + out.toString("UTF-8"));
        }
    }

    private static ByteArrayOutputStream readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out;
    }

    private static final class ToolException extends IOException {
        final int code;

        ToolException(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
