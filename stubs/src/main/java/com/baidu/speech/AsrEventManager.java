// Stand-in for the Baidu ASR SDK's recogniser behind EventManager (not a vendor class name): on asr.start
// it records 16 kHz mono 16-bit PCM with android.media.AudioRecord on a thread, writes the PCM to the
// "outfile" the params name (when "accept-audio-data" is true), and every two seconds hands the audio so
// far, as a WAV file, to Debian's pocketsphinx_continuous (model pocketsphinx-en-us: English only) for a
// partial result. asr.stop ends the recording and reports the whole audio's text as the final result;
// asr.cancel ends it without a result. Events go to the listeners through the main Looper.
// Params read: "outfile", "accept-audio-data"; the others (appid, key, secret, pid, vad.endpoint-timeout)
// are accepted and ignored: recording goes on until asr.stop or asr.cancel.
package com.baidu.speech;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

class AsrEventManager implements EventManager {
    private static final String MODEL = "/usr/share/pocketsphinx/model/en-us/";
    private static final int RATE = 16000;
    private static final int BYTES_PER_SECOND = RATE * 2;
    private static final long PARTIAL_INTERVAL_MS = 2000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private Session current;

    @Override
    public void registerListener(EventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void unregisterListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void send(String name, String params, byte[] data, int offset, int length) {
        if ("asr.start".equals(name)) {
            if (current != null) {
                current.end(false);
            }
            current = new Session(params, current);
            current.recordThread.start();
        } else if ("asr.stop".equals(name) || "asr.cancel".equals(name)) {
            if (current != null) {
                current.end("asr.stop".equals(name));
                current = null;
            }
        }
    }

    /** Delivers an event on the main thread to the listeners registered at that moment. */
    private void emit(final String name, final String params) {
        main.post(new Runnable() {
            @Override
            public void run() {
                for (EventListener l : listeners) {
                    l.onEvent(name, params, null, 0, 0);
                }
            }
        });
    }

    private void emitResult(String type, String text) {
        try {
            emit("asr.partial", new JSONObject()
                    .put("results_recognition", new JSONArray().put(text))
                    .put("result_type", type)
                    .put("best_result", text)
                    .toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void emitFinish(int error, String desc) {
        try {
            emit("asr.finish", new JSONObject().put("error", error).put("desc", desc).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        emit("asr.exit", "{}");
    }

    /** One asr.start: a recording thread and a recognition thread. */
    private final class Session {
        final Thread recordThread;
        final Thread recogniseThread;
        final ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        final Object lock = new Object();
        final Session previous;
        String outfile;
        volatile boolean recording = true;
        volatile boolean giveResult;
        volatile String failure;

        Session(String params, Session previous) {
            this.previous = previous;
            try {
                JSONObject p = new JSONObject(params == null || params.isEmpty() ? "{}" : params);
                if (p.optBoolean("accept-audio-data") && !p.optString("outfile").isEmpty()) {
                    outfile = p.optString("outfile");
                }
            } catch (JSONException e) {
                Log.w("AsrEventManager", "bad params " + params, e);
            }
            recordThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    record();
                }
            }, "asr-record");
            recogniseThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    recognise();
                }
            }, "asr-recognise");
        }

        void end(boolean result) {
            giveResult = result;
            recording = false;
            synchronized (lock) {
                lock.notifyAll();
            }
        }

        private void record() {
            if (previous != null) {
                try {
                    previous.recordThread.join();
                } catch (InterruptedException ignored) {
                }
            }
            int min = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            AudioRecord rec = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(min, BYTES_PER_SECOND / 5));
            if (rec.getState() != AudioRecord.STATE_INITIALIZED) {
                rec.release();
                emitFinish(3, "audio recorder could not start (RECORD_AUDIO permission?)");
                return;
            }
            recogniseThread.start();
            OutputStream out = null;
            try {
                if (outfile != null) {
                    out = new FileOutputStream(outfile);
                }
                rec.startRecording();
                emit("asr.ready", "{}");
                emit("asr.begin", "{}");
                byte[] buf = new byte[BYTES_PER_SECOND / 10];
                while (recording) {
                    int n = rec.read(buf, 0, buf.length);
                    if (n < 0) {
                        throw new IOException("AudioRecord.read returned " + n);
                    }
                    synchronized (pcm) {
                        pcm.write(buf, 0, n);
                    }
                    if (out != null) {
                        out.write(buf, 0, n);
                    }
                }
            } catch (Exception e) {
                Log.w("AsrEventManager", "recording failed", e);
                failure = "recording failed: " + e;
                recording = false;
            } finally {
                if (rec.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    rec.stop();
                }
                rec.release();
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException ignored) {
                    }
                }
                synchronized (lock) {
                    lock.notifyAll();
                }
            }
            emit("asr.end", "{}");
        }

        private void recognise() {
            int done = 0;
            String last = "";
            while (recording) {
                synchronized (lock) {
                    try {
                        lock.wait(PARTIAL_INTERVAL_MS);
                    } catch (InterruptedException ignored) {
                    }
                }
                if (recording && pcm.size() > done) {
                    done = pcm.size();
                    String text = pocketsphinx();
                    if (recording && text != null && !text.isEmpty() && !text.equals(last)) {
                        last = text;
                        emitResult("partial_result", text);
                    }
                }
            }
            try {
                recordThread.join();
            } catch (InterruptedException ignored) {
            }
            if (failure != null) {
                emitFinish(3, failure);
                return;
            }
            if (!giveResult) {
                emit("asr.exit", "{}");
                return;
            }
            String text = pocketsphinx();
            if (text == null) {
                emitFinish(2, "pocketsphinx_continuous failed");
            } else if (text.isEmpty()) {
                emitFinish(7, "no speech recognised");
            } else {
                emitResult("final_result", text);
                emitFinish(0, "success");
            }
        }

        /** Recognises the audio recorded so far; null when pocketsphinx could not run. */
        private String pocketsphinx() {
            File wav = null;
            try {
                wav = File.createTempFile("asr", ".wav");
                try (FileOutputStream o = new FileOutputStream(wav)) {
                    synchronized (pcm) {
                        o.write(wavHeader(pcm.size()));
                        pcm.writeTo(o);
                    }
                }
                // Recognition here runs locally in a separate pocketsphinx process, whereas the
                // Baidu SDK's online recognition sends the audio to Baidu's servers.
                Process p = new ProcessBuilder("/usr/bin/pocketsphinx_continuous", "-infile", wav.getPath(),
                        "-hmm", MODEL + "en-us", "-lm", MODEL + "en-us.lm.bin",
                        "-dict", MODEL + "cmudict-en-us.dict", "-logfn", "/dev/null")
                        .redirectError(new File("/dev/null")).start();
                p.getOutputStream().close();
                StringBuilder text = new StringBuilder();
                BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), "UTF-8"));
                for (String line; (line = r.readLine()) != null; ) {
                    if (!line.trim().isEmpty()) {
                        text.append(text.length() > 0 ? " " : "").append(line.trim());
                    }
                }
                return p.waitFor() == 0 ? text.toString() : null;
            } catch (Exception e) {
                Log.w("AsrEventManager", "pocketsphinx failed", e);
                return null;
            } finally {
                if (wav != null) {
                    wav.delete();
                }
            }
        }
    }

    /** The 44-byte header of a 16 kHz mono 16-bit PCM WAV file holding dataLength bytes. */
    private static byte[] wavHeader(int dataLength) {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + dataLength).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(BYTES_PER_SECOND).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(dataLength);
        return b.array();
    }
}
