package com.galvania.tecordtotext.detail;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvania.tecordtotext.VoiceConstants;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Test audio made with ffmpeg / espeak-ng and measured with ffprobe; the dialog on top of a screen. */
final class Audio {
    /** Robolectric's player with the playback speed kept (the framework's is native). */
    @Implements(MediaPlayer.class)
    public static class SpeedPlayer extends ShadowMediaPlayer {
        PlaybackParams params = new PlaybackParams();

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            this.params = params;
        }
    }

    static float speed(MediaPlayer player) {
        return ((SpeedPlayer) org.robolectric.shadow.api.Shadow.extract(player)).params.getSpeed();
    }

    static File tone(String name, int seconds) throws Exception {
        File f = new File(VoiceConstants.INSTANCE.getSAVE_PATH() + VoiceConstants.SAVE_CHILD_PATH + name);
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds,
                "-ar", "16000", "-ac", "1", f.getPath());
        return f;
    }

    static File speech(String name, String words) throws Exception {
        File f = new File(VoiceConstants.INSTANCE.getSAVE_PATH() + VoiceConstants.SAVE_CHILD_PATH + name);
        File raw = File.createTempFile("speech", ".wav");
        run("espeak-ng", "-s", "130", "-w", raw.getPath(), words);
        run("ffmpeg", "-y", "-loglevel", "error", "-i", raw.getPath(), "-ar", "16000", "-ac", "1", f.getPath());
        raw.delete();
        return f;
    }

    static double seconds(File f) throws Exception {
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", f.getPath()).trim());
    }

    static DialogFragment dialog(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return (DialogFragment) fragments.get(fragments.size() - 1);
    }

    private static String run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd) + ": " + out);
        return out;
    }
}
