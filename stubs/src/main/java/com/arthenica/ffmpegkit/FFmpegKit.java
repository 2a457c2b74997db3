// Stand-in for FFmpegKit's FFmpegKit (com.arthenica.ffmpegkit; the served AAR needs Android's native
// libraries): hands the same arguments to Debian's /usr/bin/ffmpeg on a background thread, then calls
// the callback on that thread with a session whose return code is ffmpeg's exit code.
package com.arthenica.ffmpegkit;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFmpegKit {
    static final String FFMPEG = "/usr/bin/ffmpeg";

    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback) {
        return executeWithArgumentsAsync(parseArguments(command), completeCallback);
    }

    public static FFmpegSession executeWithArgumentsAsync(String[] arguments, FFmpegSessionCompleteCallback completeCallback) {
        final FFmpegSession session = new FFmpegSession(arguments);
        final FFmpegSessionCompleteCallback callback = completeCallback;
        new Thread(new Runnable() {
            @Override
            public void run() {
                session.returnCode = new ReturnCode(runFfmpeg(session.arguments));
                if (callback != null) {
                    callback.apply(session);
                }
            }
        }, "ffmpegkit").start();
        return session;
    }

    private static int runFfmpeg(String[] arguments) {
        List<String> cmd = new ArrayList<>();
        cmd.add(FFMPEG);
        cmd.addAll(Arrays.asList(arguments));
        try {
            // This starts /usr/bin/ffmpeg as a separate process, whereas FFmpegKit itself runs the
            // ffmpeg built into its native library inside the app's process.
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            p.getOutputStream().close();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = p.getInputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            int rc = p.waitFor();
            if (rc != 0) {
                Log.w("FFmpegKit", cmd + " exited with " + rc + ":\n" + out);
            }
            return rc;
        } catch (Exception e) {
            Log.w("FFmpegKit", "could not run " + cmd, e);
            return 1;
        }
    }

    /** Splits a command line on blanks like FFmpegKit does: single or double quotes group and are dropped. */
    static String[] parseArguments(String command) {
        List<String> args = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        boolean inToken = false;
        char quote = 0;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                } else {
                    cur.append(c);
                }
            } else if (c == '\'' || c == '"') {
                quote = c;
                inToken = true;
            } else if (Character.isWhitespace(c)) {
                if (inToken) {
                    args.add(cur.toString());
                    cur.setLength(0);
                    inToken = false;
                }
            } else {
                cur.append(c);
                inToken = true;
            }
        }
        if (inToken) {
            args.add(cur.toString());
        }
        return args.toArray(new String[0]);
    }
}
