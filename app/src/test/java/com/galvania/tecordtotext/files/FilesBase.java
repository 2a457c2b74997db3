/*
 * Base for the files-tab tests. Before each test, media() makes Robolectric's MediaPlayer report
 * the real duration of each existing file and grants storage permissions. wav makes sine tones
 * with ffmpeg; row and folder insert FileBean rows, and byName reads them back through rows.
 * openHome builds HomeActivity and stores it and its FilesFragment in the two fields, which
 * filesRow and the subclasses use. item and layout force a RecyclerView layout so that view
 * holders exist to click.
 */
package com.galvania.tecordtotext.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvania.tecordtotext.AppTest;
import com.galvania.tecordtotext.VoiceConstants;
import com.galvania.tecordtotext.db.DaoUtilsStore;
import com.galvania.tecordtotext.db.FileBean;
import com.galvania.tecordtotext.ui.activity.HomeActivity;
import com.galvania.tecordtotext.ui.fragment.FilesFragment;
import com.galvania.tecordtotext.utils.HttpUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

/** The files tab's tests: audio made with ffmpeg, measured by ffprobe for the player, driven from HomeActivity. */
public abstract class FilesBase extends AppTest {
    /**
     * These two fields are set by openHome and stay null until it runs.
     */
    HomeActivity home;
    FilesFragment files;

    @Before
    public void media() throws Exception {
        // DataSource keeps the path in a private field, so it is read by reflection.
        Field path = DataSource.class.getDeclaredField("dataSource");
        path.setAccessible(true);
        // Reports each existing file's duration in ms from seconds(), so a 2 s file gives 2000. A
        // missing file, or any failure, returns null and gives no media info.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            try {
                File f = new File((String) path.get(ds));
                return f.isFile() ? new ShadowMediaPlayer.MediaInfo((int) (seconds(f) * 1000), 0) : null;
            } catch (Exception e) {
                return null;
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    void openHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // If several FilesFragments are attached, the last one found is kept.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof FilesFragment) files = (FilesFragment) f;
        }
        assertNotNull(files);
        // This loads rows inserted before the activity was built.
        files.getDbData();
        idle();
    }

    /**
     * Writes a 440 Hz sine at 16000 Hz in one channel, overwriting any existing file (-y). The
     * parent folders are made first.
     */
    static File wav(File f, double seconds) throws Exception {
        f.getParentFile().mkdirs();
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds,
                "-ar", "16000", "-ac", "1", f.getPath());
        return f;
    }

    /** A library row with its audio in the app's folder. */
    static FileBean row(String name, double seconds, long saveTime, long folderId) throws Exception {
        // The size is taken from the written file. The duration is seconds × 1000 truncated, so
        // 0.5 becomes 500.
        File f = wav(new File(VoiceConstants.INSTANCE.getSAVE_PATH() + VoiceConstants.SAVE_CHILD_PATH + name), seconds);
        FileBean b = new FileBean();
        b.setFile_name(name);
        b.setFile_path(f.getPath());
        b.setFile_size(f.length());
        b.setDuration((int) (seconds * 1000));
        b.setSave_time(saveTime);
        b.setFolder_id(folderId);
        // Library rows get origin 1 and folders origin 11.
        b.setOrigin(1);
        DaoUtilsStore.getInstance().getFileDaoUtils().insert(b);
        return b;
    }

    /**
     * A folder row has no audio file, only a name, the is_folder flag and the current time.
     */
    static FileBean folder(String name) {
        FileBean b = new FileBean();
        b.setFile_name(name);
        b.setIs_folder(true);
        b.setOrigin(11);
        b.setSave_time(System.currentTimeMillis());
        DaoUtilsStore.getInstance().getFileDaoUtils().insert(b);
        return b;
    }

    static List<FileBean> rows() {
        DaoUtilsStore.getInstance().getFileDaoUtils().clean();
        return DaoUtilsStore.getInstance().getFileDaoUtils().queryAll();
    }

    /**
     * Returns the first row with this exact name, or null. Tests use null to prove a deletion.
     */
    static FileBean byName(String name) {
        for (FileBean b : rows()) if (name.equals(b.getFile_name())) return b;
        return null;
    }

    /** The item view of a list row, laid out. */
    static View item(RecyclerView rv, int position) {
        layout(rv);
        // findViewHolderForAdapterPosition finds nothing until the list is laid out, hence the
        // layout call first.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static void layout(View v) {
        idle();
        // A fixed 1080 × 4000 px pass makes the view bind every row the tests touch.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    /** The files tab's row of this name. */
    View filesRow(String name) {
        // The index in FilesFragment's shared list is used as the adapter position.
        List<FileBean> list = FilesFragment.Companion.getList();
        for (int i = 0; i < list.size(); i++) {
            if (name.equals(list.get(i).getFile_name())) return item(files.requireView().findViewById(com.galvania.tecordtotext.R.id.recyclerView), i);
        }
        throw new AssertionError("no row " + name);
    }

    /** The last dialog fragment of this type shown through the manager. */
    static <T extends Fragment> T dialog(FragmentManager fm, Class<T> type) {
        idle();
        T found = null;
        // The last match wins. The assertion message is the type's simple name.
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) found = type.cast(f);
        assertNotNull(type.getSimpleName(), found);
        return found;
    }

    static void click(Fragment dialog, int id) {
        dialog.requireView().findViewById(id).performClick();
        idle();
    }

    /** The next activity the given one started for a result, built and shown. */
    static <T extends Activity> T follow(Activity from, Class<T> type, int requestCode) {
        // Consumes the next for-result start and checks its class and request code. It then builds
        // that activity from the same intent, so its extras carry over.
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), next.intent.getComponent().getClassName());
        assertEquals(requestCode, next.requestCode);
        return Robolectric.buildActivity(type, next.intent).setup().get();
    }

    static boolean playing(Object owner) throws Exception {
        // Reads the owner's "player" field; this is true only in the STARTED state.
        Field f = owner.getClass().getDeclaredField("player");
        f.setAccessible(true);
        return shadowOf((MediaPlayer) f.get(owner)).getState() == ShadowMediaPlayer.State.STARTED;
    }

    /** A signed-up account on the stand-in server, stored as signed in; paid until 2099 if paid. */
    static int signIn(boolean paid) throws Exception {
        // The mobile number is "139" plus nanoTime modulo 10^8, so each call registers a new
        // account.
        String mobile = "139" + (System.nanoTime() % 100000000L);
        String body = HttpUtils.client.newCall(new Request.Builder().url(HttpUtils.BASE_URL + "api").post(new FormBody.Builder()
                .add("method", "passport.register").add("mobile", mobile).add("password", "pw").build()).build()).execute().body().string();
        // The new account's id comes from data.id in the reply.
        int id = new JSONObject(body).getJSONObject("data").getInt("id");
        storeUser(id, paid ? "2099-01-01 00:00:00" : "");
        return id;
    }

    static String startedClass(Intent intent) {
        // Returns null for an intent with no component.
        return intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }
}
