/*
 * Runs the audio tools end to end on files that ffmpeg makes under external storage, reaching each
 * screen through Home as the home grid would, and measures the output with ToolsTestBase's ffprobe
 * helpers. merge picks two files on MergeSelectActivity, reorders them on MergeActivity and saves
 * through AudioPreviewActivity. convert, split and trimFromGrid enter through Home.openTool and
 * leave through Home.toolDone, which pass each result back via AudioSelectActivity. refusals
 * covers MergeActivity's error toasts and the answers of the system file chooser. dragStart, name
 * and drag drive the waveform strip, the file name dialog and a row drag.
 */
package com.galvania.tecordtotext.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elmemex.base.util.GsonUtils;
import com.galvania.tecordtotext.R;
import com.galvania.tecordtotext.db.DaoUtilsStore;
import com.galvania.tecordtotext.db.FileBean;
import com.galvania.tecordtotext.ui.activity.AudioPreviewActivity;
import com.galvania.tecordtotext.ui.activity.AudioSelectActivity;
import com.galvania.tecordtotext.ui.activity.TailoringActivity;
import com.galvania.tecordtotext.ui.activity.ConversionActivity;
import com.galvania.tecordtotext.ui.activity.SegmentationActivity;
import com.galvania.tecordtotext.ui.dialog.SetFileNameDialog;
import com.galvania.tecordtotext.ui.activity.MergeActivity;
import com.galvania.tecordtotext.ui.activity.MergeSelectActivity;
import com.galvania.tecordtotext.ui.fragment.MergeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioToolsTest extends ToolsTestBase {

    /**
     * Pick files found on the phone (one is refused), reorder them by dragging, merge: the output lasts the
     * sum of the parts in the order shown; preview and save it as a row. The two names share a base and a space.
     */
    @Test
    public void merge() throws Exception {
        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        // A 2 s silent mp3 and a 3 s tone wav share the base name "take 1", so the copies made for
        // merging must stay apart.
        File quiet = audio(new File(music, "take 1.mp3"), 2, false);
        File tone = audio(new File(music, "take 1.wav"), 3, true);
        MergeSelectActivity select = Home.open(4, MergeSelectActivity.class);
        TextView otherTab = select.findViewById(R.id.other_text);
        // The other tab's label counts the scanned files, and 2 means both files have been found.
        waitFor("scan", () -> otherTab.getText().toString().equals("其他(2)"));
        // Of the MergeFragment pages, the one holding exactly two files is taken as the other tab.
        MergeFragment other = (MergeFragment) select.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MergeFragment && ((MergeFragment) f).getList().size() == 2).findFirst().get();
        RecyclerView rows = other.requireView().findViewById(R.id.recyclerView);
        List<FileBean> found = other.getAdapter().getMList();
        // Scan order is not assumed: the mp3's row is found by name, and the wav's row is 1 minus
        // it.
        int quietRow = found.get(0).getFile_name().equals("take 1.mp3") ? 0 : 1;

        // A single file is refused with a toast and the screen stays open.
        tapRow(rows, quietRow);
        select.findViewById(R.id.confirm).performClick();
        assertEquals("请选择至少两个音频文件", ShadowToast.getTextOfLatestToast());
        assertFalse(select.isFinishing());

        tapRow(rows, 1 - quietRow);
        tapRow(rows, 1 - quietRow); // chosen, then taken back
        // After choosing and then unchoosing the wav, only the mp3 is chosen, so confirm is
        // refused again.
        select.findViewById(R.id.confirm).performClick();
        assertFalse(select.isFinishing());
        tapRow(rows, 1 - quietRow);
        select.findViewById(R.id.confirm).performClick();
        waitFor("mp3 copies", select::isFinishing);
        assertEquals(MergeSelectActivity.MERGE_SUCCESS, shadowOf(select).getResultCode());
        Intent picked = shadowOf(select).getResultIntent();
        // The chosen paths come back as a JSON list under path_json_key.
        List<String> paths = GsonUtils.jsonToList(picked.getStringExtra("path_json_key"), String.class);
        assertEquals(2, paths.size());
        // Both paths end in take 1.mp3 yet differ, so the wav reaches the merge as an mp3 of its
        // own base name in another folder.
        assertTrue(paths.get(0).endsWith("/take 1.mp3") && paths.get(1).endsWith("/take 1.mp3"));
        assertNotEquals(paths.get(0), paths.get(1));

        // Home hands the picker's result to the home screen, which starts MergeActivity.
        MergeActivity merge = Home.afterMergeSelect(select);
        RecyclerView order = merge.findViewById(R.id.recyclerView);
        waitFor("rows", () -> order.getAdapter().getItemCount() == 2);
        drag(order, 1, 0); // tone first
        merge.findViewById(R.id.mergeBtn).performClick();
        // Merging ends by starting the preview for result, so the wait only peeks and the intent
        // is taken on the next line.
        waitFor("merge", () -> shadowOf(merge).peekNextStartedActivityForResult() != null);
        Intent preview = shadowOf(merge).getNextStartedActivityForResult().intent;
        File merged = new File(preview.getStringExtra("file_path_key"));
        // 3 s of tone plus 2 s of silence make 5 s, within 0.2 s.
        assertEquals(5.0, seconds(merged), 0.2);
        assertTrue(volume(merged, 0, 2.5) > -30);   // the tone
        // Starting at 3.2 s stays clear of the 3 s join between the two parts.
        assertTrue(volume(merged, 3.2, 1.5) < -80); // then the silence

        // The preview is built from the intent that the merge started, so it saves the merged
        // file.
        AudioPreviewActivity save = Robolectric.buildActivity(AudioPreviewActivity.class, preview).setup().get();
        save.findViewById(R.id.save).performClick();
        assertEquals(MergeActivity.SAVE_SUCCESS, shadowOf(save).getResultCode());
        FileBean row = DaoUtilsStore.getInstance().getFileDaoUtils().queryAll().get(0);
        // Merged rows carry origin 6 and keep the 5 s length.
        assertEquals(6, row.getOrigin());
        assertEquals(5.0, seconds(new File(row.getFile_path())), 0.2);
        // Given the preview's SAVE_SUCCESS, the merge screen answers COMPLETE_CODE and finishes.
        shadowOf(merge).receiveResult(preview, MergeActivity.SAVE_SUCCESS, null);
        assertEquals(AudioSelectActivity.COMPLETE_CODE, shadowOf(merge).getResultCode());
        assertTrue(merge.isFinishing());
        Home.done(merge);
    }

    /**
     * Format, sample rate, bit rate and channels chosen from the lists (a header row can't be chosen); an
     * impossible choice fails and stays; the output has what was chosen and is stored as a row; the screen answers 2002.
     */
    @Test
    public void convert() throws Exception {
        // A 3 s tone wav, which grid item 7 takes to ConversionActivity.
        File tone = audio(new File(Environment.getExternalStorageDirectory(), "Music/tone.wav"), 3, true);
        ConversionActivity c = Home.openTool(7, ConversionActivity.class, tone);
        RecyclerView format = c.findViewById(R.id.recycler_format), rate = c.findViewById(R.id.recycler_sampling);
        RecyclerView bit = c.findViewById(R.id.recycler_bit), channel = c.findViewById(R.id.recycler_channel);

        tapRow(format, 0); // the header "格式选择": MP3 stays chosen
        tapRow(rate, 1);   // 96000 Hz: no MP3 has it
        c.findViewById(R.id.btn).performClick();
        // The impossible rate fails with a toast; the screen stays open and no row is stored.
        waitFor("conversion", () -> "转换失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(c.isFinishing());
        assertEquals(0, DaoUtilsStore.getInstance().getFileDaoUtils().queryAll().size());

        tapRow(rate, 6);    // 22050
        tapRow(bit, 5);     // 96 kbit/s
        tapRow(channel, 2); // 单声道
        c.findViewById(R.id.btn).performClick();
        waitFor("conversion", c::isFinishing);
        // Success answers CONVERSION_SUCCESS, and the row keeps the base name with the new
        // extension and origin 9.
        assertEquals(AudioSelectActivity.CONVERSION_SUCCESS, shadowOf(c).getResultCode());
        FileBean row = DaoUtilsStore.getInstance().getFileDaoUtils().queryAll().get(0);
        assertEquals("tone.mp3", row.getFile_name());
        assertEquals(9, row.getOrigin());
        // ffprobe reports codec, rate, channels and bit rate: mp3, 22050 Hz, one channel and 96000
        // bit/s, as chosen.
        assertEquals("mp3,22050,1,96000", stream(new File(row.getFile_path())));
        // Conversion leaves the length at 3 s.
        assertEquals(3.0, seconds(new File(row.getFile_path())), 0.1);
        Home.toolDone(c);
    }

    /** No split point refused; drag a thumb to 2 s and split: two rows of 2 s and 4 s. */
    @Test
    public void split() throws Exception {
        // A 6 s tone, so a split point at 2 s leaves a 4 s remainder.
        File tone = audio(new File(Environment.getExternalStorageDirectory(), "Music/tone.wav"), 6, true);
        SegmentationActivity s = Home.openTool(6, SegmentationActivity.class, tone);
        // Confirming with the thumb untouched is refused with a toast.
        s.findViewById(R.id.confirm).performClick();
        assertEquals("请拖动滑块选择分割点", ShadowToast.getTextOfLatestToast());

        // Moves the start thumb to 2000 ms on the 6000 ms strip.
        dragStart(s.findViewById(R.id.audioEditView), 2000, 6000);
        s.findViewById(R.id.confirm).performClick();
        // The name typed in the dialog becomes the base of both parts, suffixed _1 and _2.
        name(s, "part");
        waitFor("split", s::isFinishing);
        assertEquals(AudioSelectActivity.COMPLETE_CODE, shadowOf(s).getResultCode());
        List<FileBean> rows = DaoUtilsStore.getInstance().getFileDaoUtils().queryAll();
        assertEquals(2, rows.size());
        for (int i = 0; i < 2; i++) {
            assertEquals("part_" + (i + 1) + ".wav", rows.get(i).getFile_name());
            assertEquals(8, rows.get(i).getOrigin());
            // The first part runs from 0 to 2 s and the second from 2 to 6 s, each within 0.05 s.
            assertEquals(i == 0 ? 2.0 : 4.0, seconds(new File(rows.get(i).getFile_path())), 0.05);
        }
        Home.toolDone(s);
    }

    /** Grid 5 reaches the trim screen for the picked file; the trimmed row's result comes home as 1005. */
    @Test
    public void trimFromGrid() throws Exception {
        // A 6 s tone, of which the trim keeps 2 s to 6 s.
        File tone = audio(new File(Environment.getExternalStorageDirectory(), "Music/tone.wav"), 6, true);
        TailoringActivity t = Home.openTool(5, TailoringActivity.class, tone);
        idle();
        dragStart(t.findViewById(R.id.audioEditView), 2000, 6000);
        t.findViewById(R.id.confirm).performClick();
        name(t, "cut");
        waitFor("trim", t::isFinishing);
        FileBean row = DaoUtilsStore.getInstance().getFileDaoUtils().queryAll().get(0);
        assertEquals("cut.wav", row.getFile_name());
        // Keeping 2 s to 6 s leaves 4 s, and the row takes the typed name with .wav.
        assertEquals(4.0, seconds(new File(row.getFile_path())), 0.05);
        Home.toolDone(t);
    }

    /**
     * The paths the merge screen rests on: it refuses a missing list or one of fewer than two files; the system file
     * chooser's answer on AudioSelectActivity is refused when it names no file, and otherwise opens the tool.
     */
    @Test
    public void refusals() throws Exception {
        // With null the extra is left out entirely; the other list names only one file.
        for (String json : new String[]{null, "[\"/a.mp3\"]"}) {
            Intent intent = new Intent();
            if (json != null) intent.putExtra(MergeActivity.PATH_JSON_KEY, json);
            MergeActivity m = Robolectric.buildActivity(MergeActivity.class, intent).setup().get();
            // Both cases show the same error toast and finish at once.
            assertEquals("获取文件出错", ShadowToast.getTextOfLatestToast());
            assertTrue(m.isFinishing());
        }

        // A 2 s m4a under Download; grid item 7 opens AudioSelectActivity directly.
        File tone = audio(new File(Environment.getExternalStorageDirectory(), "Download/tone.m4a"), 2, true);
        AudioSelectActivity select = Home.open(7, AudioSelectActivity.class);
        // The all files button hands off to the system chooser with ACTION_GET_CONTENT.
        select.findViewById(R.id.allFiles).performClick();
        Intent chooser = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        // An OK answer with no data URI names no file and is refused with a toast.
        shadowOf(select).receiveResult(chooser, Activity.RESULT_OK, new Intent());
        assertEquals("获取音频文件失败", ShadowToast.getTextOfLatestToast());
        // With a file URI, the selection starts ConversionActivity with the file's name and path
        // as extras.
        shadowOf(select).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(tone)));
        Intent conversion = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals(ConversionActivity.class.getName(), conversion.getComponent().getClassName());
        assertEquals("tone.m4a", conversion.getStringExtra("file_name_key"));
        assertEquals(tone.getPath(), conversion.getStringExtra("file_path_key"));
    }

    /** Drags the start thumb of a strip over [duration] ms to [ms]. */
    private static void dragStart(View strip, int ms, int duration) {
        // The usable width of the strip starts and ends 10 dp in from each side.
        float pad = 10 * strip.getResources().getDisplayMetrics().density;
        // x is the target's share of the usable width, (ms + 0.5) / duration. For a 480 px strip
        // at density 1, 2000 of 6000 ms gives 10 + 460 × 2000.5 / 6000 ≈ 163.4. The extra half
        // millisecond puts x inside the target millisecond rather than on its lower edge.
        float x = pad + (strip.getWidth() - 2 * pad) * (ms + 0.5f) / duration, y = strip.getHeight() * 0.9f;
        // The press begins at the left end of the usable width, where the start thumb sits at 0
        // ms. It then moves and lifts at x, with event times of 0, 10 and 20 ms.
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, pad, y, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Types [name] into the file name dialog and confirms. */
    private static void name(androidx.fragment.app.FragmentActivity a, String name) {
        // Pending work runs first so that the dialog fragment has been added.
        idle();
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SetFileNameDialog).findFirst().get();
        ((EditText) dialog.requireView().findViewById(R.id.etFolderName)).setText(name);
        // Callers then wait for the screen to finish, since confirming the name starts the tool's
        // work.
        dialog.requireView().findViewById(R.id.yes).performClick();
    }

    /** Drags row [from] onto row [to] through the list's touch helper. */
    private static void drag(RecyclerView list, int from, int to) throws Exception {
        // Measured with unspecified sizes and laid out at 480 by 2000 so that both rows have view
        // holders.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // The touch helper is taken as the list's first item decoration, since ItemTouchHelper
        // attaches itself as one.
        ItemTouchHelper helper = (ItemTouchHelper) list.getItemDecorationAt(0);
        // The helper's callback is private, so reflection reads it.
        Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
        f.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) f.get(helper);
        RecyclerView.ViewHolder a = list.findViewHolderForAdapterPosition(from), b = list.findViewHolderForAdapterPosition(to);
        // Rows may move up and down only, and swiping is off.
        assertTrue(ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0)
                == callback.getMovementFlags(list, a));
        // onMove is called directly, as a finished drag would call it, instead of simulating
        // touches.
        callback.onMove(list, a, b);
        idle();
    }
}
