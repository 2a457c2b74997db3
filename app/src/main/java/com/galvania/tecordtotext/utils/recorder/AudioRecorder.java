package com.galvania.tecordtotext.utils.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.galvania.tecordtotext.VoiceConstants;
import com.galvania.tecordtotext.db.DaoUtilsStore;
import com.galvania.tecordtotext.db.FileBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The recorder: 16 kHz mono 16-bit PCM from the microphone. Each start or resume records into a new
 * pcm piece in RecordFileUtil.AUDIO_PCM_PATH; stopRecord joins the pieces into
 * SAVE_PATH + SAVE_CHILD_PATH + name.wav and adds it to the library (origin 1, recorder).
 */
public class AudioRecorder {
    public enum Status {STATUS_NO_READY, STATUS_READY, STATUS_START, STATUS_PAUSE}

    public interface RecordCallback {
        void error();

        void success();
    }

    /** Gets each block of recorded bytes as it is written. */
    public interface RecordStreamListener {
        void recordOfByte(byte[] data, int begin, int end);
    }

    private static AudioRecorder instance;
    private volatile Status status = Status.STATUS_NO_READY;
    private AudioRecord audioRecord;
    private int bufferSize;
    private String fileName;
    private final List<String> pcmFiles = new ArrayList<>();
    private Thread recordThread;

    public static synchronized AudioRecorder getInstance() {
        if (instance == null) {
            instance = new AudioRecorder();
        }
        return instance;
    }

    public Status getStatus() {
        return status;
    }

    /** Gets the microphone ready; the pieces are named after fileName. */
    public void createDefaultAudio(String fileName) {
        bufferSize = AudioRecord.getMinBufferSize(PcmToWav.SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, PcmToWav.SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        this.fileName = fileName;
        pcmFiles.clear();
        status = Status.STATUS_READY;
    }

    /** Starts, or after a pause resumes, recording into a new piece. */
    public void startRecord(RecordStreamListener listener) {
        if (status != Status.STATUS_READY && status != Status.STATUS_PAUSE) {
            return;
        }
        joinRecordThread();
        String path = RecordFileUtil.INSTANCE.getAUDIO_PCM_PATH() + fileName + "_" + pcmFiles.size() + ".pcm";
        pcmFiles.add(path);
        audioRecord.startRecording();
        status = Status.STATUS_START;
        recordThread = new Thread(() -> writeData(path, listener));
        recordThread.start();
    }

    public void pauseRecord() {
        if (status == Status.STATUS_START) {
            status = Status.STATUS_PAUSE;
            audioRecord.stop();
        }
    }

    /** Ends the recording, saves it as name.wav and adds its row; the callback may come on any thread. */
    public void stopRecord(String name, RecordCallback callback) {
        pauseRecord();
        List<String> pieces = new ArrayList<>(pcmFiles);
        new Thread(() -> {
            release();
            File wav = new File(VoiceConstants.INSTANCE.getSAVE_PATH() + VoiceConstants.SAVE_CHILD_PATH + name + ".wav");
            if (!PcmToWav.mergePCMFilesToWAVFile(pieces, wav.getPath())) {
                callback.error();
                return;
            }
            FileBean bean = new FileBean();
            bean.setFile_name(wav.getName());
            bean.setFile_path(wav.getPath());
            bean.setFile_size(wav.length());
            bean.setSave_time(wav.lastModified());
            bean.setDuration((int) ((wav.length() - 44) * 1000 / (PcmToWav.SAMPLE_RATE * 2)));
            bean.setFolder_id(0);
            bean.setIs_folder(false);
            bean.setOrigin(1);
            if (DaoUtilsStore.getInstance().getFileDaoUtils().insert(bean)) {
                callback.success();
            } else {
                wav.delete();
                callback.error();
            }
        }).start();
    }

    /** Drops the recording (the caller deletes the pieces). */
    public void canel() {
        pauseRecord();
        release();
    }

    private synchronized void release() {
        joinRecordThread();
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        pcmFiles.clear();
        status = Status.STATUS_NO_READY;
    }

    /** Waits until the last piece is written and closed. */
    private void joinRecordThread() {
        try {
            if (recordThread != null) {
                recordThread.join();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void writeData(String path, RecordStreamListener listener) {
        byte[] buffer = new byte[bufferSize];
        try (OutputStream out = new FileOutputStream(path)) {
            while (status == Status.STATUS_START) {
                int n = audioRecord.read(buffer, 0, bufferSize);
                if (n > 0) {
                    out.write(buffer, 0, n);
                    if (listener != null) {
                        listener.recordOfByte(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
