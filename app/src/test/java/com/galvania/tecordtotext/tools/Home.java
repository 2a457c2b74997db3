package com.galvania.tecordtotext.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvania.tecordtotext.AppTest;
import com.galvania.tecordtotext.R;
import com.galvania.tecordtotext.ui.activity.AudioSelectActivity;
import com.galvania.tecordtotext.ui.activity.HomeActivity;
import com.galvania.tecordtotext.ui.activity.MergeActivity;
import com.galvania.tecordtotext.ui.fragment.ImportFragment;
import com.galvania.tecordtotext.ui.fragment.MainFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** Opens a home grid item's screen as a user does (HomeActivity, home tab, grid item), and hands the results back. */
final class Home {
    static HomeActivity home;
    private static ShadowActivity.IntentForResult started, toolStart;
    private static AudioSelectActivity select;

    static <T extends Activity> T open(int gridId, Class<T> type) {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MainFragment tab = (MainFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainFragment).findFirst().get();
        ToolsTestBase.tapRow(tab.requireView().findViewById(R.id.recyclerView), gridId); // rows in id order
        if (gridId == 2 || gridId == 3) {
            return start(type, shadowOf(home).getNextStartedActivity());
        }
        started = shadowOf(home).getNextStartedActivityForResult();
        return start(type, started.intent);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get();
    }

    /** Grid item [gridId], then [file] picked on AudioSelectActivity's "other" tab once the phone is scanned. */
    static <T extends Activity> T openTool(int gridId, Class<T> type, File file) {
        select = open(gridId, AudioSelectActivity.class);
        assertEquals(7 - gridId, started.intent.getIntExtra(AudioSelectActivity.PAGE_KEY, -1));
        AppTest.waitFor("scan", () -> select.findViewById(R.id.tip).getVisibility() != View.VISIBLE);
        ImportFragment other = (ImportFragment) select.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ImportFragment && ((ImportFragment) f).list.stream()
                        .anyMatch(b -> b.getFile_path().equals(file.getPath()))).findFirst().get();
        RecyclerView rows = other.requireView().findViewById(R.id.recyclerView);
        ToolsTestBase.tapRow(rows, other.list.indexOf(other.list.stream()
                .filter(b -> b.getFile_path().equals(file.getPath())).findFirst().get()));
        toolStart = shadowOf(select).getNextStartedActivityForResult();
        assertEquals(file.getPath(), toolStart.intent.getStringExtra("file_path_key"));
        return start(type, toolStart.intent);
    }

    /** The tool's result goes back through AudioSelectActivity, which answers 1005 (a new file), to the home screen. */
    static void toolDone(Activity tool) {
        shadowOf(select).receiveResult(toolStart.intent, shadowOf(tool).getResultCode(), null);
        assertEquals(AudioSelectActivity.COMPLETE_CODE, shadowOf(select).getResultCode());
        assertTrue(select.isFinishing());
        shadowOf(home).receiveResult(started.intent, AudioSelectActivity.COMPLETE_CODE, null);
        AppTest.assertFilesTab(home);
    }

    /** The merge picker's result handed to the home screen, which opens the merge screen. */
    static MergeActivity afterMergeSelect(Activity picker) {
        shadowOf(home).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        started = shadowOf(home).getNextStartedActivityForResult();
        return start(MergeActivity.class, started.intent);
    }

    /** A screen's result handed to the home screen, which shows the files tab. */
    static void done(Activity screen) {
        shadowOf(home).receiveResult(started.intent, shadowOf(screen).getResultCode(), null);
        AppTest.assertFilesTab(home);
    }
}
