package com.galvania.tecordtotext.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import com.galvania.tecordtotext.ui.activity.HomeActivity;
import com.galvania.tecordtotext.ui.activity.TailoringActivity;
import com.galvania.tecordtotext.view.AudioEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** Issue 4 item 3: trim a stored file from the files tab's more-menu. */
@RunWith(RobolectricTestRunner.class)
public class TrimTest extends AppTest {

    @Test
    public void trimSavesTheChosenRange() throws Exception {
        Audio.row(Audio.tone("tone.wav", 10), null, null);
        HomeActivity home = Audio.filesTab();
        TailoringActivity tailor = Audio.trimFromFilesTab(home, "tone.wav");
        tailor.findViewById(R.id.confirm).performClick();
        assertEquals("请选择裁剪范围", ShadowToast.getTextOfLatestToast());

        tailor.findViewById(R.id.playSpeed).performClick();
        idle();
        Audio.dialog(tailor).getView().findViewById(R.id.tv_1_5X).performClick();
        assertEquals("1.5倍速", ((TextView) tailor.findViewById(R.id.tv_playSpeed)).getText().toString());

        AudioEditView edit = tailor.findViewById(R.id.audioEditView);
        drag(edit, 0, 2500, 10000);
        drag(edit, 2500, 0, 10000); // back to the whole file: still no range
        ShadowToast.reset();
        tailor.findViewById(R.id.confirm).performClick();
        idle();
        assertEquals("请选择裁剪范围", ShadowToast.getTextOfLatestToast());
        drag(edit, 0, 2500, 10000);
        drag(edit, 10000, 8000, 10000);
        tailor.findViewById(R.id.confirm).performClick();
        idle();
        DialogFragment name = Audio.dialog(tailor);
        ((EditText) name.getView().findViewById(R.id.etFolderName)).setText("cut");
        name.getView().findViewById(R.id.yes).performClick();
        waitFor("the trim's end", () -> "裁剪成功".equals(ShadowToast.getTextOfLatestToast()));
        FileBean row = rows("cut.wav").get(0);
        assertEquals(7, row.getOrigin());
        assertEquals(VoiceConstants.INSTANCE.getSAVE_PATH() + "audio/cut.wav", row.getFile_path());
        assertEquals(5.0, seconds(new File(row.getFile_path())), 0.1);
        assertEquals(1005, shadowOf(tailor).getResultCode());
        assertTrue(tailor.isFinishing());
    }

    private static List<FileBean> rows(String name) {
        return DaoUtilsStore.getInstance().getFileDaoUtils().queryByQueryBuilder(FileBeanDao.Properties.File_name.eq(name));
    }

    /** Drags a thumb from one time to another (ms) on the edit view's lower band. */
    private static void drag(AudioEditView view, int fromMs, int toMs, int duration) {
        float y = view.getHeight() * 0.9f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x(view, fromMs, duration), y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x(view, toMs, duration), y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x(view, toMs, duration), y, 0));
    }

    private static float x(AudioEditView view, int ms, int duration) {
        float pad = 10 * view.getResources().getDisplayMetrics().density;
        return pad + (view.getWidth() - 2 * pad) * ms / duration;
    }

    @Test
    public void leavingAndFailedTrims() throws Exception {
        File src = Audio.tone("long.wav", 10);
        Audio.row(src, null, null);
        Intent intent = new Intent().putExtra(TailoringActivity.FilePathKey, src.getPath());
        TailoringActivity tailor = Robolectric.buildActivity(TailoringActivity.class, intent).setup().get();
        idle();
        AudioEditView edit = tailor.findViewById(R.id.audioEditView);
        drag(edit, 0, 3000, 10000);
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
        assertEquals("该文件已存在", ShadowToast.getTextOfLatestToast());
        assertTrue(src.delete());
        ((EditText) name.getView().findViewById(R.id.etFolderName)).setText("gone");
        name.getView().findViewById(R.id.yes).performClick();
        waitFor("the failure", () -> "裁剪失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(rows("gone.wav").isEmpty());

        tailor.findViewById(R.id.cancel).performClick();
        idle();
        Audio.dialog(tailor).getView().findViewById(R.id.confirm).performClick();
        assertTrue(tailor.isFinishing());
    }
}
