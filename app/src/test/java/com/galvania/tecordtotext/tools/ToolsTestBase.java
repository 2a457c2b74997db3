package com.galvania.tecordtotext.tools;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvania.tecordtotext.AppTest;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;

/** What the tools' tests share: a signed-in user, real audio made and measured with ffmpeg, MediaPlayer durations from ffprobe. */
public abstract class ToolsTestBase extends AppTest {

    @Before
    public void setUpTools() throws Exception {
        storeUser(7, "");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        Field source = DataSource.class.getDeclaredField("dataSource");
        source.setAccessible(true);
        // The shadow player knows a file's length only when told: ffprobe tells it.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            try {
                File f = new File((String) source.get(ds));
                return f.isFile() ? new ShadowMediaPlayer.MediaInfo((int) (seconds(f) * 1000), 0) : null;
            } catch (Exception e) {
                return null;
            }
        });
    }

    /** A stereo 44.1 kHz file of [sec] seconds: a 440 Hz tone, or silence. */
    static File audio(File file, double sec, boolean tone) throws Exception {
        file.getParentFile().mkdirs();
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                (tone ? "sine=frequency=440:sample_rate=44100" : "anullsrc=r=44100:cl=stereo") + ":d=" + sec,
                "-ac", "2", file.getPath());
        return file;
    }

    /** The first audio stream's "codec_name,sample_rate,channels,bit_rate". */
    static String stream(File f) throws Exception {
        return run("ffprobe", "-v", "error", "-select_streams", "a:0", "-show_entries",
                "stream=codec_name,sample_rate,channels,bit_rate", "-of", "csv=p=0", f.getPath()).trim();
    }

    /** Mean volume (dB) of [len] seconds from [from]. */
    static double volume(File f, double from, double len) throws Exception {
        String out = run("ffmpeg", "-hide_banner", "-ss", "" + from, "-t", "" + len, "-i", f.getPath(),
                "-af", "volumedetect", "-f", "null", "-");
        String v = out.substring(out.indexOf("mean_volume:") + 12);
        return Double.parseDouble(v.substring(0, v.indexOf("dB")).trim());
    }

    /** Taps row [position] of a list. */
    static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }
}
