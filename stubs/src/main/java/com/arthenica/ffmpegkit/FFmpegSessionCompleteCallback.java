// Stand-in for FFmpegKit's FFmpegSessionCompleteCallback: the completion callback (a SAM, so Kotlin passes
// a lambda), called on the background thread that ran ffmpeg.
package com.arthenica.ffmpegkit;

public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
