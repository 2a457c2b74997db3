package com.galvania.tecordtotext.tools;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens a home grid item's screen. */
final class Home {
    static <T extends Activity> T open(int gridId, Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup()
                .windowFocusChanged(true).get();
    }

    /** A tool reached through AudioSelectActivity's page [page], for [file]. */
    static <T extends Activity> T openTool(int page, Class<T> type, java.io.File file) {
        Intent next = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("file_name_key", file.getName()).putExtra("file_path_key", file.getPath());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The tool's result goes back through AudioSelectActivity to the home screen. */
    static void toolDone(Activity tool) {
    }

    /** The home screen's answer to the merge picker's result. */
    static com.galvania.tecordtotext.ui.activity.MergeActivity afterMergeSelect(Intent result) {
        Intent next = new Intent(RuntimeEnvironment.getApplication(), com.galvania.tecordtotext.ui.activity.MergeActivity.class)
                .putExtras(result);
        return Robolectric.buildActivity(com.galvania.tecordtotext.ui.activity.MergeActivity.class, next).setup().get();
    }
}
