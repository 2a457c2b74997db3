/*
 * Opens HomeActivity, taps a grid item on its MainFragment and answers the PictureSelector video
 * picker with a clip made by ffmpeg. It then checks the stored row and, with ffprobe, the
 * extracted file. pick does both the tap and the answer, and resets the picker's double-click
 * guard first. One test extracts the audio of a clip with sound and lands on the files tab. The
 * other sees a silent clip fail with no row, and a cancelled pick add no further toast.
 */
package com.galvania.tecordtotext.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvania.tecordtotext.R;
import com.galvania.tecordtotext.db.DaoUtilsStore;
import com.galvania.tecordtotext.db.FileBean;
import com.galvania.tecordtotext.ui.activity.HomeActivity;
import com.galvania.tecordtotext.ui.fragment.FilesFragment;
import com.galvania.tecordtotext.ui.fragment.MainFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Home grid items 0 and 1 pick a video; its audio is extracted to an .aac file in the library. */
@RunWith(RobolectricTestRunner.class)
public class VideoToAudioTest extends RecordTestBase {
    /**
     * Set afresh by each test before pick reads it.
     */
    private HomeActivity home;

    /** Taps grid item [item], then answers the video picker (request 188) with [video]. */
    private void pick(int item, File video) throws Exception {
        // Without this reset, a second pick inside the guard's window would be ignored and no
        // picker would start.
        notADoubleClick();
        RecyclerView grid = fragment(home, MainFragment.class).requireView().findViewById(R.id.recyclerView);
        row(grid, item).performClick();
        idle();
        // Taking the next started activity for result also removes it from the queue, so each pick
        // sees its own picker.
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, picker.requestCode);
        LocalMedia media = new LocalMedia();
        media.setPath(video.getPath());
        media.setRealPath(video.getPath());
        // Answers the picker as PictureSelector does, with one LocalMedia whose path and real path
        // are both the clip.
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    /** The picker ignores a second opening within 800 ms of its clock, which the tests' clock restarts. */
    private static void notADoubleClick() throws Exception {
        java.lang.reflect.Field last = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The field is static, so the target is null; 0 puts the last click far in the past.
        last.setLong(null, 0);
    }

    private static File video(String name, boolean sound) throws Exception {
        File f = new File(TMP, name);
        if (sound) {
            // Two seconds of a 64x64 test pattern at 10 fps in mpeg4, with a 440 Hz sine as aac;
            // -shortest ends the file with the shorter stream.
            run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=2:size=64x64:rate=10", "-f", "lavfi",
                    "-i", "sine=frequency=440:duration=2", "-c:v", "mpeg4", "-c:a", "aac", "-shortest", f.getPath());
        } else {
            // -an leaves the clip with a video stream only.
            run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=2:size=64x64:rate=10", "-an",
                    "-c:v", "mpeg4", f.getPath());
        }
        return f;
    }

    @Test
    public void extractTheAudioOfAPickedVideo() throws Exception {
        storeUser(1, "");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        pick(0, video("clip.mp4", true));
        // Success is visible only as the toast text, so waitFor polls it.
        waitFor("the extraction", () -> "提取成功".equals(ShadowToast.getTextOfLatestToast()));
        List<FileBean> rows = DaoUtilsStore.getInstance().getFileDaoUtils().queryAll();
        assertEquals(1, rows.size());
        FileBean row = rows.get(0);
        assertEquals(5, row.getOrigin());
        // The row's origin is 5 and its name is a fixed prefix, 14 digits and .aac.
        assertTrue(row.getFile_name(), row.getFile_name().matches("提取视频\\d{14}\\.aac"));
        assertEquals("aac", probe(row.getFile_path(), "stream=codec_name"));
        // The clip lasts 2 s, so the audio must too, within 0.3 s.
        assertEquals(2.0, Double.parseDouble(probe(row.getFile_path(), "format=duration")), 0.3);
        assertEquals(new File(row.getFile_path()).length(), row.getFile_size());
        // The files tab comes up and lists the new file.
        ViewPager pager = home.findViewById(R.id.viewpager);
        // The pager's current page must be the same FilesFragment instance the activity holds.
        assertTrue(fragment(home, FilesFragment.class) == ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()));
        assertEquals(row.getFile_name(), FilesFragment.Companion.getList().get(0).getFile_name());
    }

    @Test
    public void aVideoWithoutSoundFailsAndACancelledPickDoesNothing() throws Exception {
        storeUser(1, "");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        pick(1, video("silent.mp4", false));
        waitFor("the failure", () -> "提取失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, DaoUtilsStore.getInstance().getFileDaoUtils().queryAll().size());
        // A failure leaves the pager on page 0.
        assertEquals(0, ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());

        RecyclerView grid = fragment(home, MainFragment.class).requireView().findViewById(R.id.recyclerView);
        // Row 0 is tapped by hand here rather than through pick, so the guard is reset again.
        notADoubleClick();
        row(grid, 0).performClick();
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, new Intent());
        idle();
        // Only the failure toast was ever shown: the cancelled pick adds none.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
