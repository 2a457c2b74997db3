/*
 * Shared setup and helpers for the record, speech and video tests. Before each test it grants the
 * microphone and storage permissions, makes the media directory, and makes the shadow player
 * report a file's real length as measured by ffprobe. After each test it clears the microphone
 * feed. The helpers make speech PCM through espeak-ng and ffmpeg, click and run queued work, move
 * the main clock or wait in real time, lay out list rows, find fragments and query file rows by
 * name.
 */
package com.galvania.tecordtotext.record;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvania.tecordtotext.AppTest;
import com.galvania.tecordtotext.db.DaoUtilsStore;
import com.galvania.tecordtotext.db.FileBean;
import com.galvania.tecordtotext.db.gen.FileBeanDao;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/** What the record, speech and video tests share: made media, the microphone feed, ffprobe, clicks. */
abstract class RecordTestBase extends AppTest {
    /**
     * Relative path, resolved against the test's working directory.
     */
    static final File TMP = new File("target/record-media");

    @Before
    public void media() throws Exception {
        // Granted up front so the screens do not stop to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TMP.mkdirs();
        // The player reports a file's real length, as ffprobe measures it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            try {
                // DataSource keeps its path in a private field, read here by reflection. The
                // duration is turned into whole milliseconds, so 2.537 s gives 2537. The second
                // MediaInfo argument is a preparation delay of 0.
                Field f = DataSource.class.getDeclaredField("dataSource");
                f.setAccessible(true);
                String path = (String) f.get(source);
                return new ShadowMediaPlayer.MediaInfo((int) (Double.parseDouble(probe(path, "format=duration")) * 1000), 0);
            } catch (Exception e) {
                // Any failure is rethrown, so a bad path fails the player setup instead of giving
                // a made-up length.
                throw new IllegalArgumentException(e);
            }
        });
    }

    @After
    public void microphoneOff() {
        // Cleared so a later test never reads an earlier test's feed.
        ShadowAudioRecord.clearSource();
    }

    /** One ffprobe entry (e.g. "stream=codec_name") of the first audio stream, or of the format. */
    static String probe(String path, String entry) throws Exception {
        // format=duration prints one value; [0] keeps only the first line of whatever ffprobe
        // writes.
        return run("ffprobe", "-v", "error", "-select_streams", "a:0", "-show_entries", entry,
                "-of", "default=nw=1:nk=1", path).split("\n")[0];
    }

    /** English speech from espeak-ng as 16 kHz mono 16-bit PCM. */
    static byte[] speech(String text) throws Exception {
        // Both files are overwritten on every call, so only the latest speech is kept.
        File wav = new File(TMP, "speech.wav"), pcm = new File(TMP, "speech.pcm");
        run("espeak-ng", "-v", "en", "-w", wav.getPath(), text);
        // Raw s16le output has no header, so the bytes are the samples themselves: 32,000 per
        // second at 16 kHz mono.
        run("ffmpeg", "-v", "error", "-y", "-i", wav.getPath(), "-ar", "16000", "-ac", "1", "-f", "s16le", pcm.getPath());
        return Files.readAllBytes(pcm.toPath());
    }

    static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull(v);
        v.performClick();
        // Runs whatever the click posted to the main looper before the caller checks the screen.
        idle();
    }

    /** Lets time pass on the main thread's clock (the screens' timers run on it). */
    static void elapse(long millis) {
        // Runs only the main-looper tasks due within this span; real background threads are not
        // advanced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void sleep(long millis) throws InterruptedException {
        Thread.sleep(millis);
        // The real sleep lets background threads work, and idle then runs what they posted to the
        // main thread.
        idle();
    }

    /** A list's row, laid out. */
    static View row(RecyclerView list, int position) {
        // A RecyclerView makes view holders only once measured and laid out. A 1000 by 2000 size
        // gives room for the first rows, and a position outside that area has no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        // Pending fragment transactions, such as a dialog being shown, commit only when the looper
        // idles.
        idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        // Null when no such fragment is attached, which the tests check with assertNull.
        return null;
    }

    static List<FileBean> rows(String name) {
        // Exact name match, extension included.
        return DaoUtilsStore.getInstance().getFileDaoUtils().queryByQueryBuilder(FileBeanDao.Properties.File_name.eq(name));
    }
}
