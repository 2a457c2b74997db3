package com.galvania.tecordtotext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elmemex.base.util.SPUtil;
import com.galvania.stubserver.StubServer;
import com.galvania.tecordtotext.db.DaoUtilsStore;
import com.galvania.tecordtotext.db.FileBean;
import com.galvania.tecordtotext.ui.activity.HomeActivity;
import com.galvania.tecordtotext.ui.fragment.FilesFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.net.BindException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** What the app's tests share: the stand-in server runs, and the main thread is run until a condition holds. */
public abstract class AppTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.stop();
        try {
            StubServer.start(Integer.getInteger("tecord.server.port", 8765));
        } catch (BindException e) {
            // A test class in another sandbox (another graphics mode) loaded its own copy, which serves the port.
        }
    }

    /** Shows the tab of the launcher that bears this title. */
    public static void tab(HomeActivity home, String title) {
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView text = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_text);
            if (title.contentEquals(text.getText())) {
                tabs.getTabAt(i).select();
                idle();
                return;
            }
        }
        fail("no tab " + title);
    }

    /** Runs a machine tool (ffmpeg, ffprobe, espeak-ng) and returns what it prints, trimmed; fails the test if it fails. */
    public static String run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(String.join(" ", cmd) + "\n" + out, 0, p.waitFor());
        return out.trim();
    }

    /** A media file's length in seconds, as ffprobe reads it. */
    public static double seconds(File f) throws Exception {
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", f.getPath()));
    }

    /** The home screen shows the files tab, whose list holds the newest row. */
    public static void assertFilesTab(HomeActivity home) {
        idle();
        assertEquals(1, ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());
        long newest = DaoUtilsStore.getInstance().getFileDaoUtils().queryAll().stream().mapToLong(FileBean::getFile_id).max().getAsLong();
        assertTrue(FilesFragment.Companion.getList().stream().anyMatch(b -> b.getFile_id() == newest));
    }

    /**
     * The microphone gives this audio, then silence, in real time as a device's does (16 kHz 16-bit mono: a read
     * returns when its audio has been heard); the answer tells whether all of it has been read.
     */
    public static BooleanSupplier feed(byte[] pcm) {
        int[] pos = {0};
        long[] due = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public synchronized int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                long now = System.nanoTime();
                due[0] = Math.max(due[0], now - 100_000_000L) + size * 1_000_000_000L / 32000; // a pause restarts the clock
                try {
                    Thread.sleep(Math.max(0, (due[0] - now) / 1_000_000));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                int n = Math.max(0, Math.min(size, pcm.length - pos[0]));
                System.arraycopy(pcm, pos[0], data, offset, n);
                Arrays.fill(data, offset + n, offset + size, (byte) 0);
                pos[0] += n;
                return size;
            }
        });
        return () -> pos[0] >= pcm.length;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds (work on other threads posts back to it); fails after 30 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Stores a signed-in user whose VIP runs until the given date: only tests may do this. */
    public static void storeUser(int id, String vipExpireTime) {
        SPUtil.getInstance().putBoolean("islogin", true).putString("userbean",
                "{\"msg\":\"OK\",\"data\":{\"id\":" + id + ",\"vip\":" + (vipExpireTime.isEmpty() ? 0 : 1)
                        + ",\"vipexpiretime\":\"" + vipExpireTime + "\"}}");
    }
}
