/*
 * Writes a WAV file by first summing the sizes of the pcm pieces to fill a 44-byte header, then
 * streaming each piece's bytes after it in list order. The header holds one format for the whole
 * file, so every piece must already be 16 kHz mono 16-bit.
 */
package com.galvania.tecordtotext.utils.recorder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

/** Joins raw pcm pieces (16 kHz, mono, 16-bit little-endian, as the recorder and TTS give) into one WAV file. */
public class PcmToWav {
    /**
     * The recorder opens the microphone at this same rate, so the header always matches what was
     * recorded.
     */
    public static final int SAMPLE_RATE = 16000;

    public static boolean mergePCMFilesToWAVFile(List<String> pcmPaths, String wavPath) {
        // Sizes are summed before anything is written because the header comes first; a missing
        // piece counts as 0 here and then fails to open below, which returns false.
        long dataLength = 0;
        for (String path : pcmPaths) {
            dataLength += new File(path).length();
        }
        File wav = new File(wavPath);
        wav.getParentFile().mkdirs();
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(wav))) {
            out.write(header(dataLength));
            byte[] buffer = new byte[8192];
            for (String path : pcmPaths) {
                try (InputStream in = new FileInputStream(path)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            // Returning inside the try still closes the buffered stream first, flushing its last
            // bytes; a failure while closing lands in the catch and gives false.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** The 44-byte RIFF/WAVE header of a mono 16-bit PCM stream of dataLength bytes. */
    private static byte[] header(long dataLength) {
        ByteBuffer b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is the file length minus 8: the 36 header bytes after this field plus the
        // data, e.g. one second of audio, 32000 bytes, gives 32036.
        b.put("RIFF".getBytes()).putInt((int) (36 + dataLength)).put("WAVE".getBytes());
        // The fmt chunk is 16 bytes long, format 1 is plain PCM, and the second 1 is the channel
        // count.
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1);
        // Byte rate is 16000 samples × 2 bytes = 32000 per second; block align is 2 bytes per
        // frame and each sample is 16 bits.
        b.putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt((int) dataLength);
        return b.array();
    }
}
