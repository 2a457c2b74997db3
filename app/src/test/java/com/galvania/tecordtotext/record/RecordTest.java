/*
 * Robolectric tests of the recording screen, each opened from the home tab through Entry, whose
 * static home and started intent stay set between calls. The microphone is fed speech made by
 * espeak-ng, and the saved WAV is checked three ways: its header bytes, ffprobe's format and
 * duration, and its database row. The recording thread runs in real time, so real sleeps set how
 * much audio is captured. The screen's clock runs on the main looper, so elapse() alone moves the
 * shown time. The file DAO and FilesFragment's static list carry saved rows from the screen to the
 * home tab.
 */
package com.galvania.tecordtotext.record;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galvania.tecordtotext.R;
import com.galvania.tecordtotext.VoiceConstants;
import com.galvania.tecordtotext.db.DaoUtilsStore;
import com.galvania.tecordtotext.db.FileBean;
import com.galvania.tecordtotext.ui.activity.AudioSelectActivity;
import com.galvania.tecordtotext.ui.activity.HomeActivity;
import com.galvania.tecordtotext.ui.activity.LoginActivity;
import com.galvania.tecordtotext.ui.activity.RecordActivity;
import com.galvania.tecordtotext.ui.dialog.NoSaveDialog;
import com.galvania.tecordtotext.ui.fragment.FilesFragment;
import com.galvania.tecordtotext.ui.fragment.MainFragment;
import com.galvania.tecordtotext.ui.dialog.SetFileNameDialog;
import com.galvania.tecordtotext.utils.recorder.RecordFileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Record (pause, resume), name the recording and save it as a WAV file with its row. */
@RunWith(RobolectricTestRunner.class)
public class RecordTest extends RecordTestBase {

    /**
     * Expected length: about 1200 ms before the pause plus 800 ms after the resume, measured with
     * nanoTime around each stretch, so about 2.0 s plus click overhead; ffprobe's duration must
     * fall within 0.7 s of it.
     */
    @Test
    public void recordPauseResumeNameAndSave() throws Exception {
        // Without a stored user the home entries open the login screen instead, as
        // homeEntriesNeedSignIn shows.
        storeUser(1, "");
        // The feed must be in place before recordBtn starts reading; microphoneOff clears it after
        // each test.
        feed(speech("this is my first recording"));
        ActivityController<RecordActivity> c = Entry.open(R.id.record, RecordActivity.class, MainFragment.Companion.getTO_RECODE());
        RecordActivity a = c.get();
        long t0 = System.nanoTime();
        click(a, R.id.recordBtn);
        sleep(1200);
        // Only the main looper's clock moves the shown time: 2000 ms of 100 ms ticks reads
        // 00:00:02, whatever the real 1200 ms sleep captured.
        elapse(2000); // a tick every 100 ms
        assertEquals("00:00:02", ((TextView) a.findViewById(R.id.time)).getText().toString());
        long recorded = System.nanoTime() - t0;
        click(a, R.id.btn); // pause
        assertEquals(View.VISIBLE, a.findViewById(R.id.stopBtn).getVisibility());
        // This real second falls outside both measured stretches, so audio captured here would
        // push the duration past the 0.7 s allowance.
        sleep(1000); // paused: nothing is recorded
        t0 = System.nanoTime();
        click(a, R.id.btn); // resume
        sleep(800);
        recorded += System.nanoTime() - t0;
        click(a, R.id.save);
        SetFileNameDialog dialog = fragment(a, SetFileNameDialog.class);
        EditText name = dialog.requireView().findViewById(R.id.etFolderName);
        name.setText("  ");
        dialog.requireView().findViewById(R.id.yes).performClick();
        assertEquals("名称不可为空", ShadowToast.getTextOfLatestToast());
        // The dialog checks the typed name plus ".wav" against stored rows, so a row named
        // taken.wav makes "taken" clash.
        FileBean taken = new FileBean();
        taken.setFile_name("taken.wav");
        DaoUtilsStore.getInstance().getFileDaoUtils().insert(taken);
        name.setText("taken");
        dialog.requireView().findViewById(R.id.yes).performClick();
        assertEquals("该文件已存在", ShadowToast.getTextOfLatestToast());
        name.setText("my record");
        dialog.requireView().findViewById(R.id.yes).performClick();
        // Saving completes off the click, so the test polls until the screen finishes instead of
        // asserting at once.
        waitFor("the recording saved", a::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(AudioSelectActivity.COMPLETE_CODE, shadowOf(a).getResultCode());

        File wav = new File(VoiceConstants.INSTANCE.getSAVE_PATH() + VoiceConstants.SAVE_CHILD_PATH + "my record.wav");
        assertTrue(wav.exists());
        // A canonical WAV header is 44 bytes; bytes 40 to 43 hold the data size in little-endian,
        // so for a 64,044-byte file they must read 64,000.
        byte[] header = new byte[44];
        try (RandomAccessFile f = new RandomAccessFile(wav, "r")) {
            f.readFully(header);
        }
        ByteBuffer h = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
        assertArrayEquals("RIFF".getBytes(), java.util.Arrays.copyOf(header, 4));
        assertEquals(wav.length() - 44, h.getInt(40));
        // With nw=1 and nk=1 ffprobe prints only the values, one per line: codec, rate and
        // channels, the same 16 kHz mono 16-bit format that speech() feeds in.
        assertEquals("pcm_s16le\n16000\n1", run("ffprobe", "-v", "error", "-select_streams", "a:0", "-show_entries",
                "stream=codec_name,sample_rate,channels", "-of", "default=nw=1:nk=1", wav.getPath()));
        double seconds = Double.parseDouble(probe(wav.getPath(), "format=duration"));
        assertEquals("recorded while not paused", recorded / 1e9, seconds, 0.7);
        FileBean row = rows("my record.wav").get(0);
        assertEquals(1, row.getOrigin());
        assertEquals(wav.length(), row.getFile_size());
        // The row keeps milliseconds and ffprobe gives seconds, so 2.05 s must match 2050 ms
        // within 20.
        assertEquals(seconds * 1000, row.getDuration(), 20);
        assertEquals(0, row.getFolder_id());
        assertFalse(row.getIs_folder());
        // Back home, the files tab shows and lists it.
        Entry.done(a);
        // The taken.wav row is listed too, so index 0 means the new file is the first row.
        assertEquals("my record.wav", FilesFragment.Companion.getList().get(0).getFile_name());
    }

    /**
     * No user is stored here, so each entry goes to the login screen. Robolectric records a plain
     * startActivity in the for-result queue with request code -1, and also in the started queue.
     * Both queues are drained each round so the next entry reads fresh values.
     */
    @Test
    public void homeEntriesNeedSignIn() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (int entry : new int[]{R.id.record, R.id.record_to_text, R.id.textToAudio}) {
            home.findViewById(entry).performClick();
            assertEquals(-1, shadowOf(home).getNextStartedActivityForResult().requestCode); // not the screen
            assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void reRecordAndLeavingUnsaved() throws Exception {
        storeUser(1, "");
        feed(speech("this one is thrown away"));
        ActivityController<RecordActivity> c = Entry.open(R.id.record, RecordActivity.class, MainFragment.Companion.getTO_RECODE());
        RecordActivity a = c.get();
        // Nothing recorded: back leaves at once.
        a.onBackPressed();
        // With nothing recorded, back finishes the screen and no NoSaveDialog is added.
        assertTrue(a.isFinishing());
        assertNull(fragment(a, NoSaveDialog.class));

        c = Entry.open(R.id.record, RecordActivity.class, MainFragment.Companion.getTO_RECODE());
        a = c.get();
        click(a, R.id.recordBtn);
        sleep(700);
        elapse(1100);
        // Re-record: the pieces go and the screen is back at its start.
        click(a, R.id.re_recording);
        // The lambda needs an effectively final copy of a, which is reassigned in this test.
        RecordActivity finalA = a;
        waitFor("the screen reset", () -> finalA.findViewById(R.id.before).getVisibility() == View.VISIBLE);
        assertEquals("00:00:00", ((TextView) a.findViewById(R.id.time)).getText().toString());
        // list() returns null for a missing directory, so a length of 0 also shows that the
        // directory stays and only its pieces are removed.
        assertEquals(0, new File(RecordFileUtil.INSTANCE.getAUDIO_PCM_PATH()).list().length);

        click(a, R.id.recordBtn);
        sleep(700);
        elapse(1100);
        assertTrue(new File(RecordFileUtil.INSTANCE.getAUDIO_PCM_PATH()).list().length > 0);
        click(a, R.id.barBack);
        NoSaveDialog ask = fragment(a, NoSaveDialog.class);
        assertNotNull(ask);
        ask.requireView().findViewById(R.id.cancel).performClick(); // stay
        idle();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        fragment(a, NoSaveDialog.class).requireView().findViewById(R.id.confirm).performClick();
        assertTrue(a.isFinishing());
        c.pause().stop().destroy();
        // After leaving without saving, the pieces are gone and no file row exists.
        assertEquals(0, new File(RecordFileUtil.INSTANCE.getAUDIO_PCM_PATH()).list().length);
        assertEquals(0, DaoUtilsStore.getInstance().getFileDaoUtils().queryAll().size());

        // Gone while recording (rotation, the system): its clock stops with it.
        c = Entry.open(R.id.record, RecordActivity.class, MainFragment.Companion.getTO_RECODE());
        // The clock's text is read after destroy and must not change over 3 s of main-looper time,
        // so no tick is still queued.
        click(c.get(), R.id.recordBtn);
        sleep(300);
        c.pause().stop().destroy();
        TextView time = c.get().findViewById(R.id.time);
        String shown = time.getText().toString();
        elapse(3000);
        assertEquals(shown, time.getText().toString());
    }
}
