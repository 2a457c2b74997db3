/*
 * Tests ImportActivity, opened from the files tab with request 222 or from a folder screen with
 * 333. The scan lists audio from external storage in ImportFragment tabs, with counts in the
 * headers. scan builds the started screen, gives it window focus and waits for its loading dialog
 * to close; importRow then finds a file's row across all tabs. Tapping a row copies the file into
 * the library, under the caller's folder, and finishes with IMPORT_CODE. The test passes that
 * result back so the caller reloads.
 */
package com.galvania.tecordtotext.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galvania.tecordtotext.R;
import com.galvania.tecordtotext.db.FileBean;
import com.galvania.tecordtotext.ui.activity.FolderActivity;
import com.galvania.tecordtotext.ui.activity.ImportActivity;
import com.galvania.tecordtotext.ui.fragment.FilesFragment;
import com.galvania.tecordtotext.ui.fragment.ImportFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Import: the scan of the phone's folders sorts the audio into tabs; a chosen file is copied into the library. */
@RunWith(RobolectricTestRunner.class)
public class ImportTest extends FilesBase {

    /**
     * Consumes the caller's next for-result start, checks the request code, and builds
     * ImportActivity from the same intent.
     */
    private ImportActivity scan(android.app.Activity from, int requestCode) {
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(requestCode, next.requestCode);
        ImportActivity imp = Robolectric.buildActivity(ImportActivity.class, next.intent).setup().windowFocusChanged(true).get();
        waitFor("the scan", () -> !imp.getLoadingDialog().isShowing());
        return imp;
    }

    private static java.util.List<ImportFragment> tabs(ImportActivity imp) {
        java.util.List<ImportFragment> tabs = new java.util.ArrayList<>();
        for (Fragment f : imp.getSupportFragmentManager().getFragments()) if (f instanceof ImportFragment) tabs.add((ImportFragment) f);
        return tabs;
    }

    private static String text(ImportActivity imp, int id) {
        return ((TextView) imp.findViewById(id)).getText().toString();
    }

    /** The tab (fragment) that shows the file of this name, and its row. */
    private static View importRow(ImportActivity imp, String name) {
        for (ImportFragment tab : tabs(imp)) {
            // Reads each tab's list directly and uses its index as the adapter position.
            for (int i = 0; i < tab.list.size(); i++) {
                if (tab.list.get(i).getFile_name().equals(name)) return item(tab.requireView().findViewById(R.id.recyclerView), i);
            }
        }
        throw new AssertionError("not listed: " + name);
    }

    @Test
    public void importIntoLibraryAndFolder() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // One 2 s clip goes under each scanned folder the header counts check.
        File wx = wav(new File(root, "tencent/MicroMsg/wx.wav"), 2);
        File qq = wav(new File(root, "tencent/QQfile_recv/qq.wav"), 2);
        wav(new File(root, "Sounds/rec.wav"), 2);
        wav(new File(root, "Music/other.wav"), 2);
        // This 0.5 s clip sits in the same folder as other.wav, yet the count stays at 1.
        wav(new File(root, "Music/short.wav"), 0.5);
        openHome();
        files.requireView().findViewById(R.id.importFile).performClick();
        ImportActivity imp = scan(home, 222);
        assertEquals("微信(1)", text(imp, R.id.wechat_text));
        assertEquals("QQ(1)", text(imp, R.id.qq_text));
        assertEquals("系统录音(1)", text(imp, R.id.system_text));
        assertEquals("其他(1)", text(imp, R.id.other_text));   // the half-second clip is left out

        // Tapping the icon previews the file; playing() reads ImportActivity's player field.
        importRow(imp, "rec.wav").findViewById(R.id.icon).performClick();
        assertTrue(playing(imp));
        importRow(imp, "wx.wav").performClick();
        // The copy finishes after the tap, so the test polls until the screen finishes.
        waitFor("the copy", imp::isFinishing);
        assertEquals(ImportActivity.Companion.getIMPORT_CODE(), shadowOf(imp).getResultCode());
        FileBean row = byName("wx.wav");
        // The imported row has origin 4 and folder 0, the top level. Its copy has the source's
        // length, and the source is left in place.
        assertEquals(4, row.getOrigin());
        assertEquals(0, row.getFolder_id());
        assertEquals(wx.length(), new File(row.getFile_path()).length());
        assertTrue(wx.exists());
        // Passing the result back makes the files tab list the new row.
        shadowOf(home).receiveResult(imp.getIntent(), shadowOf(imp).getResultCode(), null);
        assertTrue(FilesFragment.Companion.getList().stream().anyMatch(b -> b.getFile_name().equals("wx.wav")));

        FileBean inbox = folder("Inbox");
        FolderActivity folder = Robolectric.buildActivity(FolderActivity.class, new Intent(home, FolderActivity.class)
                .putExtra(FolderActivity.Companion.getFOLDER_ID(), inbox.getFile_id())
                .putExtra(FolderActivity.Companion.getFOLDER_NAME(), "Inbox")).setup().get();
        folder.findViewById(R.id.importFile).performClick();
        imp = scan(folder, 333);
        // wx.wav is already in the library, so this import is refused and the screen stays open.
        importRow(imp, "wx.wav").performClick();
        idle();
        assertEquals("存在同名文件，导入失败", ShadowToast.getTextOfLatestToast());
        assertFalse(imp.isFinishing());
        importRow(imp, "qq.wav").performClick();
        ImportActivity done = imp;
        waitFor("the copy", done::isFinishing);
        // Opened from the folder screen, the import stores the folder's id on the new row.
        assertEquals((long) inbox.getFile_id(), byName("qq.wav").getFolder_id());
        assertEquals(qq.length(), new File(byName("qq.wav").getFile_path()).length());
        shadowOf(folder).receiveResult(imp.getIntent(), shadowOf(imp).getResultCode(), null);
        assertEquals(1, FolderActivity.Companion.getList().size());
    }

    @Test
    public void emptyScanShowsEmptyState() {
        openHome();
        files.requireView().findViewById(R.id.importFile).performClick();
        ImportActivity imp = scan(home, 222);
        assertEquals(4, tabs(imp).size());
        for (Fragment f : tabs(imp)) {
            layout(f.requireView());
            assertEquals(View.VISIBLE, f.requireView().findViewById(R.id.noData).getVisibility());
        }
    }
}
