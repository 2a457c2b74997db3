/*
 * Tests the trim screen, TailoringActivity, under Robolectric. Each test makes a tone file, opens
 * the screen with it either from the files tab or by an intent carrying FilePathKey, and moves the
 * range thumbs on AudioEditView with synthetic touches from drag and x. saveAs confirms the range,
 * types a name into the dialog and waits for the success toast. rows then reads the saved FileBean
 * back by its exact file name. AppTest's idle and waitFor let main-looper and background work
 * finish before each assertion.
 */
package com.galvania.tecordtotext.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galvania.tecordtotext.AppTest;
import com.galvania.tecordtotext.R;
import com.galvania.tecordtotext.VoiceConstants;
import com.galvania.tecordtotext.db.DaoUtilsStore;
import com.galvania.tecordtotext.db.FileBean;
import com.galvania.tecordtotext.db.gen.FileBeanDao;
import com.galvania.tecordtotext.ui.activity.AudioSelectActivity;
import com.galvania.tecordtotext.ui.activity.HomeActivity;
import com.galvania.tecordtotext.ui.activity.TailoringActivity;
import com.galvania.tecordtotext.ui.dialog.SetFileNameDialog;
import com.galvania.tecordtotext.view.AudioEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.List;

/** Trim a stored file from the files tab's more-menu. */
@RunWith(RobolectricTestRunner.class)
public class TrimTest extends AppTest {

    /**
     * Confirming with no range is refused, the speed dialog updates the label, and a range dragged
     * back to the whole file still counts as no range. A 2.5 s to 8 s cut of a 10 s tone is then
     * saved as a 5.5 s wav.
     */
    @Test
    public void trimSavesTheChosenRange() throws Exception {
        // The tone lasts 10 s, which is why every drag below passes 10000 as the duration.
        Audio.row(Audio.tone("tone.wav", 10), null, null);
        HomeActivity home = Audio.filesTab();
        TailoringActivity tailor = Audio.trimFromFilesTab(home, "tone.wav");
        tailor.findViewById(R.id.confirm).performClick();
        // Nothing has been dragged yet, so confirm must only raise the range prompt and open no
        // dialog.
        assertEquals("请选择裁剪范围", ShadowToast.getTextOfLatestToast());

        tailor.findViewById(R.id.playSpeed).performClick();
        idle();
        // The idle above lets the speed dialog attach before its view is searched.
        Audio.dialog(tailor).getView().findViewById(R.id.tv_1_5X).performClick();
        assertEquals("1.5倍速", ((TextView) tailor.findViewById(R.id.tv_playSpeed)).getText().toString());

        AudioEditView edit = tailor.findViewById(R.id.audioEditView);
        // This moves the start thumb to 2500 ms, and the next line moves it back to 0.
        drag(edit, 0, 2500, 10000);
        drag(edit, 2500, 0, 10000); // back to the whole file: still no range
        // The toast is cleared so the next assertion proves this confirm raised the prompt again,
        // rather than reading the earlier one.
        ShadowToast.reset();
        tailor.findViewById(R.id.confirm).performClick();
        idle();
        assertEquals("请选择裁剪范围", ShadowToast.getTextOfLatestToast());
        drag(edit, 0, 2500, 10000);
        // The end thumb goes from the file end to 8000 ms, so the range is 2500 to 8000 ms: 8000 -
        // 2500 = 5500 ms, the 5.5 s checked below within 0.1 s.
        drag(edit, 10000, 8000, 10000);
        saveAs(tailor, "cut");
        FileBean row = rows("cut.wav").get(0);
        // The trim records origin 7 on the new row and writes the file under SAVE_PATH plus
        // "audio/" with the typed name and the source's extension.
        assertEquals(7, row.getOrigin());
        assertEquals(VoiceConstants.INSTANCE.getSAVE_PATH() + "audio/cut.wav", row.getFile_path());
        assertEquals(5.5, seconds(new File(row.getFile_path())), 0.1);
        // On success the screen hands back COMPLETE_CODE and finishes.
        assertEquals(AudioSelectActivity.COMPLETE_CODE, shadowOf(tailor).getResultCode());
        assertTrue(tailor.isFinishing());
    }

    /**
     * The skips move the player, forward no further than the end; at the end the cursor stops and goes back to the
     * start; a rotation closes the name dialog and frees the player.
     */
    @Test
    public void playbackAndRotation() throws Exception {
        File src = Audio.tone("song.wav", 25);
        Intent intent = new Intent().putExtra(TailoringActivity.FilePathKey, src.getPath());
        // The screen is opened straight from the file path, with no library row behind it.
        ActivityController<TailoringActivity> c = Robolectric.buildActivity(TailoringActivity.class, intent).setup();
        idle();
        TailoringActivity tailor = c.get();
        // The player is read by reflection, so this field name must match the activity's.
        MediaPlayer player = ReflectionHelpers.getField(tailor, "voicePlayer");
        TextView time = tailor.findViewById(R.id.playTime);
        tailor.findViewById(R.id.playForward).performClick();
        idle();
        // One forward skip moves 10 s from the start, within 200 ms.
        assertEquals(10000, player.getCurrentPosition(), 200);
        tailor.findViewById(R.id.playBack).performClick();
        idle();
        assertEquals(0, player.getCurrentPosition(), 200);
        // Three skips from 0 would reach 30 s, but playback stops at the 25 s end, so the clock
        // shows the full length.
        for (int i = 0; i < 3; i++) tailor.findViewById(R.id.playForward).performClick();
        assertEquals("00:00:25", time.getText().toString());
        // Advancing the looper by one second lets the end-of-playback handling run: the play
        // button's tag becomes "0" and the clock returns to zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("0", tailor.findViewById(R.id.play).getTag());
        assertEquals("00:00:00", time.getText().toString());

        // A 0 to 5000 ms range on the 25 s file is enough for confirm to open the name dialog.
        drag(tailor.findViewById(R.id.audioEditView), 0, 5000, 25000);
        tailor.findViewById(R.id.confirm).performClick();
        idle();
        assertTrue(Audio.dialog(tailor) instanceof SetFileNameDialog);
        // After the rebuild, the old player must be released (END) and the new activity must not
        // restore the name dialog.
        c.recreate();
        idle();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertTrue(c.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof SetFileNameDialog));
    }

    /** A cut of an m4a file named like an earlier cut gets a number instead of overwriting it. */
    @Test
    public void takenNameOfAnotherFormat() throws Exception {
        File src = Audio.tone("talk.m4a", 6);
        // An earlier 2 s cut already owns the name cut.m4a.
        Audio.row(Audio.tone("cut.m4a", 2), null, null);
        Intent intent = new Intent().putExtra(TailoringActivity.FilePathKey, src.getPath());
        TailoringActivity tailor = Robolectric.buildActivity(TailoringActivity.class, intent).setup().get();
        idle();
        // A drag from 0 to 3000 ms of the 6000 ms source gives the 3 s cut measured below.
        drag(tailor.findViewById(R.id.audioEditView), 0, 3000, 6000);
        saveAs(tailor, "cut");
        // Exactly one cut.m4a row remains, and it is still the 2 s one. The new 3 s cut is stored
        // as cut(1).m4a.
        assertEquals(1, rows("cut.m4a").size());
        assertEquals(3.0, seconds(new File(rows("cut(1).m4a").get(0).getFile_path())), 0.1);
        assertEquals(2.0, seconds(new File(rows("cut.m4a").get(0).getFile_path())), 0.1);
    }

    /** Confirms the chosen range and saves the cut under this name. */
    private static void saveAs(TailoringActivity tailor, String name) {
        // Confirm needs a range already set, or the name dialog never opens and the lookup below
        // fails.
        tailor.findViewById(R.id.confirm).performClick();
        idle();
        DialogFragment dialog = Audio.dialog(tailor);
        ((EditText) dialog.getView().findViewById(R.id.etFolderName)).setText(name);
        dialog.getView().findViewById(R.id.yes).performClick();
        // The trim finishes after the click returns, so the success toast is polled for rather
        // than asserted at once.
        waitFor("the trim's end", () -> "裁剪成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Matches File_name exactly, so callers pass the name with its extension.
     */
    private static List<FileBean> rows(String name) {
        return DaoUtilsStore.getInstance().getFileDaoUtils().queryByQueryBuilder(FileBeanDao.Properties.File_name.eq(name));
    }

    /** Drags a thumb from one time to another (ms) on the edit view's lower band. */
    private static void drag(AudioEditView view, int fromMs, int toMs, int duration) {
        // Touches at 90% of the height land on the lower band, where the thumbs are dragged.
        float y = view.getHeight() * 0.9f;
        // All three events share one timestamp. Only x changes, with both the move and the up
        // placed at the target.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x(view, fromMs, duration), y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x(view, toMs, duration), y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x(view, toMs, duration), y, 0));
    }

    /**
     * Maps a time onto the width inside a 10 dp pad at each side. For example, with a 1080 px
     * width and density 1, 2500 of 10000 ms gives 10 + 1060 × 0.25 = 275 px.
     */
    private static float x(AudioEditView view, int ms, int duration) {
        float pad = 10 * view.getResources().getDisplayMetrics().density;
        return pad + (view.getWidth() - 2 * pad) * ms / duration;
    }

    /**
     * Leaving with a range set asks first, and cancel keeps the screen open. A name already in the
     * library is refused, and a missing source makes the trim fail without a row. Cancel followed
     * by the dialog's confirm finishes the screen.
     */
    @Test
    public void leavingAndFailedTrims() throws Exception {
        File src = Audio.tone("long.wav", 10);
        // The source is also a library row named long.wav, so the name "long" counts as taken.
        Audio.row(src, null, null);
        Intent intent = new Intent().putExtra(TailoringActivity.FilePathKey, src.getPath());
        TailoringActivity tailor = Robolectric.buildActivity(TailoringActivity.class, intent).setup().get();
        idle();
        AudioEditView edit = tailor.findViewById(R.id.audioEditView);
        drag(edit, 0, 3000, 10000);
        // With a range set, back opens a dialog instead of finishing.
        tailor.findViewById(R.id.barBack).performClick();
        idle();
        assertFalse(tailor.isFinishing());
        Audio.dialog(tailor).getView().findViewById(R.id.cancel).performClick();
        idle();

        tailor.findViewById(R.id.confirm).performClick();
        idle();
        DialogFragment name = Audio.dialog(tailor);
        ((EditText) name.getView().findViewById(R.id.etFolderName)).setText("long");
        name.getView().findViewById(R.id.yes).performClick();
        // The taken-name toast shows synchronously; no wait is needed.
        assertEquals("该文件已存在", ShadowToast.getTextOfLatestToast());
        // With the source deleted, the next attempt reaches the trim itself and fails there.
        assertTrue(src.delete());
        ((EditText) name.getView().findViewById(R.id.etFolderName)).setText("gone");
        name.getView().findViewById(R.id.yes).performClick();
        waitFor("the failure", () -> "裁剪失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(rows("gone.wav").isEmpty());

        // The screen's cancel opens a dialog, and that dialog's confirm is what finishes the
        // activity.
        tailor.findViewById(R.id.cancel).performClick();
        idle();
        Audio.dialog(tailor).getView().findViewById(R.id.confirm).performClick();
        assertTrue(tailor.isFinishing());
    }
}
