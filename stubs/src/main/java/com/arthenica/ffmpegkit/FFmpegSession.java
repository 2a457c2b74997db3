// Stand-in for FFmpegKit's FFmpegSession: one ffmpeg run (its arguments and, once finished, its return code).
package com.arthenica.ffmpegkit;

public class FFmpegSession {
    final String[] arguments;
    volatile ReturnCode returnCode;

    FFmpegSession(String[] arguments) {
        this.arguments = arguments;
    }

    /** ffmpeg's exit code once the run has finished, null before. */
    public ReturnCode getReturnCode() {
        return returnCode;
    }
}
