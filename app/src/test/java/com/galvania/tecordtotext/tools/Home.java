package com.galvania.tecordtotext.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvania.tecordtotext.AppTest;
import com.galvania.tecordtotext.R;
import com.galvania.tecordtotext.ui.activity.AudioSelectActivity;
import com.galvania.tecordtotext.ui.activity.MergeActivity;
import com.galvania.tecordtotext.ui.fragment.ImportFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** Opens a home grid item's screen as a user does, and hands the screens' results back. */
final class Home {
    private static AudioSelectActivity select;
    private static ShadowActivity.IntentForResult toolStart;

    static <T extends Activity> T open(int gridId, Class<T> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (gridId >= 5) intent.putExtra(AudioSelectActivity.PAGE_KEY, 7 - gridId);
        return Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get();
    }

    /** Grid item [gridId], then [file] picked on AudioSelectActivity's "other" tab once the phone is scanned. */
    static <T extends Activity> T openTool(int gridId, Class<T> type, File file) {
        select = open(gridId, AudioSelectActivity.class);
        AppTest.waitFor("scan", () -> select.findViewById(R.id.tip).getVisibility() != 0);
        ImportFragment other = (ImportFragment) select.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ImportFragment && ((ImportFragment) f).list.stream()
                        .anyMatch(b -> b.getFile_path().equals(file.getPath()))).findFirst().get();
        RecyclerView rows = other.requireView().findViewById(R.id.recyclerView);
        ToolsTestBase.tapRow(rows, other.list.indexOf(other.list.stream()
                .filter(b -> b.getFile_path().equals(file.getPath())).findFirst().get()));
        toolStart = shadowOf(select).getNextStartedActivityForResult();
        assertEquals(type.getName(), toolStart.intent.getComponent().getClassName());
        assertEquals(file.getPath(), toolStart.intent.getStringExtra("file_path_key"));
        return Robolectric.buildActivity(type, toolStart.intent).setup().get();
    }

    /** The tool's result goes back through AudioSelectActivity, which answers 1005 (a new file). */
    static void toolDone(Activity tool) {
        shadowOf(select).receiveResult(toolStart.intent, shadowOf(tool).getResultCode(), null);
        assertEquals(AudioSelectActivity.COMPLETE_CODE, shadowOf(select).getResultCode());
        assertTrue(select.isFinishing());
    }

    /** The home screen's answer to the merge picker's result. */
    static MergeActivity afterMergeSelect(Intent result) {
        Intent next = new Intent(RuntimeEnvironment.getApplication(), MergeActivity.class).putExtras(result);
        return Robolectric.buildActivity(MergeActivity.class, next).setup().get();
    }
}
