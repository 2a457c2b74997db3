/*
 * Exercises FilesFragment and the folder, move and batch screens on rows inserted by FilesBase.
 * shown reads the fragment's shared list in display order, sort opens SortDialog, and the private
 * more opens the MoreDialog of a row on the folder screen. Screens started for a result are built
 * with follow. Their outcome reaches the caller only when the test calls receiveResult, which
 * stands for the return trip.
 */
package com.galvania.tecordtotext.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvania.tecordtotext.R;
import com.galvania.tecordtotext.db.FileBean;
import com.galvania.tecordtotext.ui.activity.BatchActivity;
import com.galvania.tecordtotext.ui.activity.FolderActivity;
import com.galvania.tecordtotext.ui.activity.MoveActivity;
import com.galvania.tecordtotext.ui.dialog.MoreDialog;
import com.galvania.tecordtotext.ui.dialog.NewFolderDialog;
import com.galvania.tecordtotext.ui.dialog.ReNameDialog;
import com.galvania.tecordtotext.ui.dialog.SortDialog;
import com.galvania.tecordtotext.ui.fragment.FilesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The files library: list, sort, search, play, folders, rename, delete, move and batch manage. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest extends FilesBase {

    /**
     * Lists names in the shared list's order, which reflects the current sort and search.
     */
    private List<String> shown() {
        List<String> names = new ArrayList<>();
        for (FileBean b : FilesFragment.Companion.getList()) names.add(b.getFile_name());
        return names;
    }

    private void sort(int id) {
        files.requireView().findViewById(R.id.fileSort).performClick();
        click(dialog(files.getChildFragmentManager(), SortDialog.class), id);
    }

    /** Folders first, the four orders of SortDialog, search (empty refused), play and pause. */
    @Test
    public void listSortSearchPlay() throws Exception {
        // Lengths of 3, 1 and 2 s give sizes in the same order, because every tone uses the same
        // rate. Save times make c the newest. The folder F is listed first in every order.
        row("a.wav", 3, 1000, 0);
        row("b.wav", 1, 2000, 0);
        row("c.wav", 2, 3000, 0);
        folder("F");
        openHome();
        sort(R.id.newFile);
        assertEquals(List.of("F", "c.wav", "b.wav", "a.wav"), shown());
        sort(R.id.oldFile);
        assertEquals(List.of("F", "a.wav", "b.wav", "c.wav"), shown());
        sort(R.id.bigFile);
        // Largest first: a (3 s), then c (2 s), then b (1 s).
        assertEquals(List.of("F", "a.wav", "c.wav", "b.wav"), shown());
        sort(R.id.smallFile);
        assertEquals(List.of("F", "b.wav", "c.wav", "a.wav"), shown());

        EditText search = files.requireView().findViewById(R.id.editText);
        RecyclerView rv = files.requireView().findViewById(R.id.recyclerView);
        // Appending a newline submits the search. With empty text, it is refused with a toast.
        search.append("\n");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // "c" matches only c.wav. Clearing the text restores all four rows, three files and the
        // folder.
        search.append("c");
        search.append("\n");
        assertEquals(1, rv.getAdapter().getItemCount());
        search.setText("");
        assertEquals(4, rv.getAdapter().getItemCount());

        // The same button toggles play and pause, and the label switches with it. playing() reads
        // FilesFragment's player field.
        filesRow("a.wav").findViewById(R.id.play).performClick();
        assertTrue(playing(files));
        assertEquals("暂停", ((TextView) filesRow("a.wav").findViewById(R.id.tv_play)).getText().toString());
        filesRow("a.wav").findViewById(R.id.play).performClick();
        assertFalse(playing(files));
        assertEquals("播放", ((TextView) filesRow("a.wav").findViewById(R.id.tv_play)).getText().toString());
    }

    /** New folder (a taken name gets "(1)"), open, rename a file and a folder, move a file in, delete a file and a folder with its files. */
    @Test
    public void foldersRenameMoveDelete() throws Exception {
        FileBean a = row("a.wav", 1, 1000, 0);
        FileBean gone = row("gone.wav", 1, 1500, 0);
        openHome();
        // The same name is used twice, so the second folder becomes Work(1).
        for (int i = 0; i < 2; i++) {
            files.requireView().findViewById(R.id.addFolder).performClick();
            NewFolderDialog d = dialog(files.getChildFragmentManager(), NewFolderDialog.class);
            ((EditText) d.requireView().findViewById(R.id.etFolderName)).setText("Work");
            click(d, R.id.yes);
        }
        FileBean work = byName("Work");
        assertTrue(work.getIs_folder() && byName("Work(1)").getIs_folder());

        filesRow("Work").performClick();
        // Tapping a folder row starts FolderActivity for a result, with the folder's id and name
        // as extras.
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(work.getFile_id(), open.getExtras().get(FolderActivity.Companion.getFOLDER_ID()));
        assertEquals("Work", open.getStringExtra(FolderActivity.Companion.getFOLDER_NAME()));

        // Folder rows have their own rename button, while file rows rename through MoreDialog.
        filesRow("Work(1)").findViewById(R.id.rename).performClick();
        ReNameDialog r = dialog(files.getChildFragmentManager(), ReNameDialog.class);
        ((EditText) r.requireView().findViewById(R.id.etFolderName)).setText("Home");
        click(r, R.id.yes);
        assertTrue(byName("Home").getIs_folder());

        filesRow("a.wav").findViewById(R.id.edit).performClick();
        click(dialog(files.getChildFragmentManager(), MoreDialog.class), R.id.rename);
        r = dialog(files.getChildFragmentManager(), ReNameDialog.class);
        ((EditText) r.requireView().findViewById(R.id.etFolderName)).setText("memo");
        click(r, R.id.yes);
        FileBean memo = byName("memo.wav");
        // The rename keeps the row's id and adds the extension, so "memo" becomes memo.wav. It
        // also moves the audio: the old path is gone and the new one has the same size.
        assertEquals(a.getFile_id(), memo.getFile_id());
        assertFalse(new File(a.getFile_path()).exists());
        assertEquals(a.getFile_size(), new File(memo.getFile_path()).length());

        filesRow("gone.wav").findViewById(R.id.edit).performClick();
        click(dialog(files.getChildFragmentManager(), MoreDialog.class), R.id.move);
        // The first move screen is backed out of, and its result is delivered with no data.
        MoveActivity left = follow(home, MoveActivity.class, MoveActivity.Companion.getREQUESTCODE());
        left.findViewById(R.id.cancel).performClick();   // backed out: gone.wav stays where it is
        shadowOf(home).receiveResult(left.getIntent(), shadowOf(left).getResultCode(), null);
        filesRow("memo.wav").findViewById(R.id.edit).performClick();
        click(dialog(files.getChildFragmentManager(), MoreDialog.class), R.id.move);
        MoveActivity move = follow(home, MoveActivity.class, MoveActivity.Companion.getREQUESTCODE());
        item(move.findViewById(R.id.recyclerView), 0).performClick();   // Work
        move.findViewById(R.id.confirm).performClick();
        // The second move's result intent reaches home. memo.wav goes into Work and leaves the
        // top-level list, while gone.wav stays where it was.
        shadowOf(home).receiveResult(move.getIntent(), shadowOf(move).getResultCode(), shadowOf(move).getResultIntent());
        assertEquals("移动成功", ShadowToast.getTextOfLatestToast());
        assertEquals((long) work.getFile_id(), byName("memo.wav").getFolder_id());
        assertEquals(0, byName("gone.wav").getFolder_id());
        assertFalse(FilesFragment.Companion.getList().contains(memo));

        filesRow("gone.wav").findViewById(R.id.edit).performClick();
        click(dialog(files.getChildFragmentManager(), MoreDialog.class), R.id.delete);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(byName("gone.wav"));
        assertFalse(new File(gone.getFile_path()).exists());

        // Deleting a folder also removes the rows inside it and their audio files.
        filesRow("Work").findViewById(R.id.delete).performClick();
        assertNull(byName("Work"));
        assertNull(byName("memo.wav"));
        assertFalse(new File(memo.getFile_path()).exists());
    }

    /**
     * In a folder: a move backed out of is not carried by the next one; a rename whose file is gone fails and keeps the
     * row; the more-menu closes when the screen is rebuilt (rotation).
     */
    @Test
    public void folderMoveRenameRotate() throws Exception {
        // Both files start in Box, and the folder screen is opened directly, without home.
        FileBean box = folder("Box");
        FileBean a = row("a.wav", 1, 1000, box.getFile_id());
        row("b.wav", 1, 2000, box.getFile_id());
        Intent in = new Intent().putExtra(FolderActivity.Companion.getFOLDER_ID(), box.getFile_id())
                .putExtra(FolderActivity.Companion.getFOLDER_NAME(), "Box");
        ActivityController<FolderActivity> c = Robolectric.buildActivity(FolderActivity.class, in).setup();
        FolderActivity folder = c.get();
        RecyclerView list = folder.findViewById(R.id.recyclerView);
        // The move of a.wav is cancelled. The next move, of b.wav, is confirmed with no target, so
        // it goes to the top level while a.wav stays in Box.
        more(folder, list, "a.wav", R.id.move);
        MoveActivity left = follow(folder, MoveActivity.class, MoveActivity.Companion.getREQUESTCODE());
        left.findViewById(R.id.cancel).performClick();
        shadowOf(folder).receiveResult(left.getIntent(), shadowOf(left).getResultCode(), null);
        more(folder, list, "b.wav", R.id.move);
        MoveActivity move = follow(folder, MoveActivity.class, MoveActivity.Companion.getREQUESTCODE());
        move.findViewById(R.id.confirm).performClick();   // out to the top level
        shadowOf(folder).receiveResult(move.getIntent(), shadowOf(move).getResultCode(), shadowOf(move).getResultIntent());
        assertEquals(0, byName("b.wav").getFolder_id());
        assertEquals((long) box.getFile_id(), byName("a.wav").getFolder_id());

        // With a.wav's audio deleted, the rename fails and the row keeps its path.
        assertTrue(new File(a.getFile_path()).delete());
        more(folder, list, "a.wav", R.id.rename);
        ReNameDialog r = dialog(folder.getSupportFragmentManager(), ReNameDialog.class);
        ((EditText) r.requireView().findViewById(R.id.etFolderName)).setText("z");
        click(r, R.id.yes);
        assertEquals("修改失败", ShadowToast.getTextOfLatestToast());
        assertEquals(a.getFile_path(), byName("a.wav").getFile_path());

        // The more-menu is open when the screen is rebuilt, and the new activity must not restore
        // it.
        item(list, 0).findViewById(R.id.edit).performClick();
        dialog(folder.getSupportFragmentManager(), MoreDialog.class);
        c.recreate();
        idle();
        assertTrue(c.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof MoreDialog));
    }

    /** Opens the more-menu of the folder screen's row of this name and taps one of its rows. */
    private static void more(FolderActivity folder, RecyclerView list, String name, int id) {
        // Every row with this name is tapped. The last MoreDialog found is then used.
        for (int i = 0; i < FolderActivity.Companion.getList().size(); i++) {
            if (FolderActivity.Companion.getList().get(i).getFile_name().equals(name)) item(list, i).findViewById(R.id.edit).performClick();
        }
        click(dialog(folder.getSupportFragmentManager(), MoreDialog.class), id);
    }

    /** Batch manage at the top level (select all, move into a folder) and in the folder (delete); nothing chosen or nothing there is refused. */
    @Test
    public void batch() throws Exception {
        FileBean box = folder("Box");
        row("x.wav", 1, 1000, 0);
        row("y.wav", 1, 2000, 0);
        openHome();
        files.requireView().findViewById(R.id.manage).performClick();
        // Batch is started with request 121 from home and with 145 from a folder.
        BatchActivity batch = follow(home, BatchActivity.class, 121);
        // Move with nothing chosen is refused with a prompt.
        batch.findViewById(R.id.move).performClick();
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast());
        batch.findViewById(R.id.allSelect).performClick();
        batch.findViewById(R.id.move).performClick();
        assertTrue(batch.isFinishing());
        // The batch result makes home start MoveActivity. peek checks that the folder extra is a
        // Long without consuming the start, and follow then consumes it.
        shadowOf(home).receiveResult(batch.getIntent(), shadowOf(batch).getResultCode(), null);
        Intent toMove = shadowOf(home).peekNextStartedActivityForResult().intent;
        assertTrue(toMove.getExtras().get(MoveActivity.Companion.getFOLDER_ID()) instanceof Long);
        MoveActivity move = follow(home, MoveActivity.class, MoveActivity.Companion.getREQUESTCODE());
        // The first entry of the move list is Box, the only folder.
        item(move.findViewById(R.id.recyclerView), 0).performClick();
        move.findViewById(R.id.confirm).performClick();
        shadowOf(home).receiveResult(toMove, shadowOf(move).getResultCode(), shadowOf(move).getResultIntent());
        assertEquals((long) box.getFile_id(), byName("x.wav").getFolder_id());
        assertEquals((long) box.getFile_id(), byName("y.wav").getFolder_id());
        // The Box folder itself stays at the top level.
        assertTrue(byName("Box").getFolder_id() == 0);

        Intent in = new Intent(home, FolderActivity.class).putExtra(FolderActivity.Companion.getFOLDER_ID(), box.getFile_id())
                .putExtra(FolderActivity.Companion.getFOLDER_NAME(), "Box");
        FolderActivity folder = Robolectric.buildActivity(FolderActivity.class, in).setup().get();
        // The folder screen now lists both moved files.
        assertEquals(2, FolderActivity.Companion.getList().size());
        folder.findViewById(R.id.manage).performClick();
        batch = follow(folder, BatchActivity.class, 145);
        item(batch.findViewById(R.id.recyclerView), 0).performClick();
        batch.findViewById(R.id.allSelect).performClick();   // one chosen, so all are chosen
        batch.findViewById(R.id.delete).performClick();
        // The idle lets the folder screen apply the delete. Both rows are then gone and the empty
        // view shows.
        shadowOf(folder).receiveResult(batch.getIntent(), shadowOf(batch).getResultCode(), null);
        idle();
        assertNull(byName("x.wav"));
        assertNull(byName("y.wav"));
        assertTrue(FolderActivity.Companion.getList().isEmpty());
        assertEquals(View.VISIBLE, folder.findViewById(R.id.noData).getVisibility());
        // With the folder empty, manage only shows a toast.
        folder.findViewById(R.id.manage).performClick();
        assertEquals("未发现文件", ShadowToast.getTextOfLatestToast());
    }
}
