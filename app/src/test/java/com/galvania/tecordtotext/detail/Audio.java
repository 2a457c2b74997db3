/*
 * Builds the fixtures the detail tests share. Real WAV files are written with external tools into
 * the recordings folder, registered with Robolectric's media player and inserted as library rows.
 * The navigation helpers work on a HomeActivity switched to its files tab: they find a row among
 * the list's laid-out children and build the activity its click starts. The dialog helpers take
 * the most recently added fragment as the dialog on top, so they belong right after the click that
 * opens it and an idle.
 */
package com.galvania.tecordtotext.detail;

import static com.galvania.tecordtotext.AppTest.run;
import static com.galvania.tecordtotext.AppTest.seconds;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvania.tecordtotext.AppTest;
import com.galvania.tecordtotext.R;
import com.galvania.tecordtotext.VoiceConstants;
import com.galvania.tecordtotext.db.DaoUtilsStore;
import com.galvania.tecordtotext.db.FileBean;
import com.galvania.tecordtotext.ui.activity.AudioToTextActivity;
import com.galvania.tecordtotext.ui.activity.HomeActivity;
import com.galvania.tecordtotext.ui.activity.TailoringActivity;
import com.galvania.tecordtotext.ui.fragment.FilesFragment;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.List;

/** Test audio made with ffmpeg / espeak-ng and measured with ffprobe, its library row; the files tab's rows; the dialog on top. */
final class Audio {
    static File tone(String name, int seconds) throws Exception {
        // The path is SAVE_PATH, then SAVE_CHILD_PATH, then the name, with no separator added
        // here.
        File f = new File(VoiceConstants.INSTANCE.getSAVE_PATH() + VoiceConstants.SAVE_CHILD_PATH + name);
        // Writes a 440 Hz sine lasting the given seconds as 16 kHz mono, and -y overwrites any
        // file of that name. For example, tone("long.wav", 25) gives a 25-second file.
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds,
                "-ar", "16000", "-ac", "1", f.getPath());
        return playable(f);
    }

    static File speech(String name, String words) throws Exception {
        File f = new File(VoiceConstants.INSTANCE.getSAVE_PATH() + VoiceConstants.SAVE_CHILD_PATH + name);
        File raw = File.createTempFile("speech", ".wav");
        // espeak-ng speaks the words at 130 words per minute into a temporary WAV. ffmpeg converts
        // it to the same 16 kHz mono format as tone, and then the temporary file is deleted.
        run("espeak-ng", "-s", "130", "-w", raw.getPath(), words);
        run("ffmpeg", "-y", "-loglevel", "error", "-i", raw.getPath(), "-ar", "16000", "-ac", "1", f.getPath());
        raw.delete();
        return playable(f);
    }

    /** Robolectric's player knows a file only by the length it is told. */
    private static File playable(File f) throws Exception {
        // The duration is the measured length in milliseconds, so 25 s gives 25000. The second
        // MediaInfo argument, the preparation delay, is 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getPath()), new ShadowMediaPlayer.MediaInfo((int) (seconds(f) * 1000), 0));
        return f;
    }

    /** A library row for the file, as a recording is stored. */
    static FileBean row(File f, String dataText, String taskId) {
        // Size and save time come from the file on disk, so the file must be final before the row
        // is built. Tests pass null text and a null task id for a file that has not been
        // transcribed.
        FileBean bean = new FileBean();
        bean.setFile_name(f.getName());
        bean.setFile_path(f.getPath());
        bean.setFile_size(f.length());
        bean.setSave_time(f.lastModified());
        bean.setOrigin(1);
        bean.setData_text(dataText);
        bean.setTask_id(taskId);
        // Callers read getFile_id from the returned bean after this insert.
        DaoUtilsStore.getInstance().getFileDaoUtils().insert(bean);
        return bean;
    }

    /** HomeActivity as launched, on its files tab. */
    static HomeActivity filesTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // The loop does not stop at a match: every tab whose custom view shows 文件 gets selected.
        // If none matches, the default tab stays.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_text);
            if (title.getText().toString().equals("文件")) tabs.getTabAt(i).select();
        }
        // Idling lets the tab switch and the list settle before rows are looked up.
        AppTest.idle();
        return home;
    }

    /** The files tab's row showing the name. */
    static View fileRow(HomeActivity home, String name) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof FilesFragment)) continue;
            RecyclerView list = f.getView().findViewById(R.id.recyclerView);
            // Only laid-out children are searched, so a row scrolled out of view is not found.
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView fileName = list.getChildAt(i).findViewById(R.id.fileName);
                if (fileName != null && fileName.getText().toString().equals(name)) return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name + " on the files tab");
    }

    /** Opens the row's more-menu on the files tab and starts trimming from it. */
    static TailoringActivity trimFromFilesTab(HomeActivity home, String name) {
        fileRow(home, name).findViewById(R.id.edit).performClick();
        AppTest.idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // The row's more-menu is FilesFragment's last child fragment, and its tailor button
            // starts TailoringActivity.
            if (f instanceof FilesFragment) dialog(f.getChildFragmentManager().getFragments()).getView().findViewById(R.id.tailor).performClick();
        }
        Intent started = shadowOf(home).getNextStartedActivity();
        TailoringActivity tailor = Robolectric.buildActivity(TailoringActivity.class, started).setup().get();
        AppTest.idle();
        return tailor;
    }

    /** Clicks the row on the files tab and builds the detail screen it starts (request 142). */
    static AudioToTextActivity openDetail(HomeActivity home, String name) {
        fileRow(home, name).performClick();
        // The click starts the detail screen for a result. The request code is checked before the
        // activity is built from that intent.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(FilesFragment.TO_AUDIO, started.requestCode);
        AudioToTextActivity detail = Robolectric.buildActivity(AudioToTextActivity.class, started.intent).setup().get();
        AppTest.idle();
        return detail;
    }

    static DialogFragment dialog(FragmentActivity activity) {
        return dialog(activity.getSupportFragmentManager().getFragments());
    }

    private static DialogFragment dialog(List<Fragment> fragments) {
        // The last fragment is cast to a DialogFragment; an empty list, or a last fragment of
        // another type, throws here.
        return (DialogFragment) fragments.get(fragments.size() - 1);
    }
}
