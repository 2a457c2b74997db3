/*
 * Runs the files tab's cloud, share, export and transcription entries against the server reached
 * through HttpUtils, with a fresh account from signIn. more and share open a row's MoreDialog or
 * ShareDialog and tap one entry. share then polls HomeActivity for the activity it starts, because
 * some entries upload or convert the file first. inner unwraps chooser intents. get downloads an
 * uploaded url with the app's OkHttp client, so the byte count can be compared with the stored
 * file size.
 */
package com.galvania.tecordtotext.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvania.tecordtotext.R;
import com.galvania.tecordtotext.db.DaoUtilsStore;
import com.galvania.tecordtotext.db.FileBean;
import com.galvania.tecordtotext.ui.activity.AudioToTextActivity;
import com.galvania.tecordtotext.ui.activity.CloudActivity;
import com.galvania.tecordtotext.ui.activity.VipActivity;
import com.galvania.tecordtotext.ui.dialog.MoreDialog;
import com.galvania.tecordtotext.ui.dialog.ShareDialog;
import com.galvania.tecordtotext.ui.dialog.TransferSelectDialog;
import com.galvania.tecordtotext.ui.fragment.FilesFragment;
import com.galvania.tecordtotext.utils.HttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import okhttp3.FormBody;
import okhttp3.Request;

/** Cloud and share / export, and the VIP prompt they and transcription give an unpaid user. */
@RunWith(RobolectricTestRunner.class)
public class CloudShareTest extends FilesBase {

    /**
     * This is a blocking call whose body length the tests compare with FileBean.getFile_size.
     */
    private static byte[] get(String url) throws Exception {
        return HttpUtils.client.newCall(new Request.Builder().url(url).build()).execute().body().bytes();
    }

    /**
     * The row's edit button opens MoreDialog in the files fragment's child manager, where dialog
     * finds it.
     */
    private void more(String name, int id) {
        filesRow(name).findViewById(R.id.edit).performClick();
        click(dialog(files.getChildFragmentManager(), MoreDialog.class), id);
    }

    private Intent share(String name, int id) {
        filesRow(name).findViewById(R.id.export).performClick();
        click(dialog(files.getChildFragmentManager(), ShareDialog.class), id);
        // A one-element array lets the lambda keep the intent it polled, because locals captured
        // by a lambda must be effectively final.
        Intent[] got = new Intent[1];
        // getNextStartedActivity consumes the intent, so the first non-null one has to be stored
        // as it is seen.
        waitFor("the share", () -> (got[0] = shadowOf(home).getNextStartedActivity()) != null);
        return got[0];
    }

    /** What a chooser hands on. */
    private static Intent inner(Intent chooser) {
        // The action is checked first; EXTRA_INTENT holds the wrapped intent that carries the text
        // or stream.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * An unpaid account is sent to VipActivity from the cloud button, the row's toText, the
     * more-menu upload and a link share. Nothing is uploaded, so the url stays null. Video export
     * still works and hands on an existing file.
     */
    @Test
    public void unpaidUserGetsTheVipPrompt() throws Exception {
        signIn(false);
        row("a.wav", 2, 1000, 0);
        openHome();
        files.requireView().findViewById(R.id.fileYun).performClick();
        assertEquals(VipActivity.class.getName(), startedClass(shadowOf(home).getNextStartedActivity()));
        filesRow("a.wav").findViewById(R.id.toText).performClick();
        assertEquals(VipActivity.class.getName(), startedClass(shadowOf(home).getNextStartedActivity()));
        more("a.wav", R.id.toYun);
        assertEquals(VipActivity.class.getName(), startedClass(shadowOf(home).getNextStartedActivity()));
        assertEquals(VipActivity.class.getName(), startedClass(share("a.wav", R.id.shareWeChat)));
        assertEquals(null, byName("a.wav").getUrl());
        assertTrue(new File(((Uri) inner(share("a.wav", R.id.shareVideo)).getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).isFile());
    }

    /** A paid user's row toText: the chosen type goes to HomeActivity.transferFormat, which creates the task. */
    @Test
    public void paidRowToTextStartsTranscription() throws Exception {
        // Confirm is tapped with the dialog's default choice. The task id is stored only after a
        // server round trip, so it is polled for.
        signIn(true);
        row("b.wav", 2, 1000, 0);
        openHome();
        filesRow("b.wav").findViewById(R.id.toText).performClick();
        click(dialog(files.getChildFragmentManager(), TransferSelectDialog.class), R.id.confirm);
        waitFor("the transcription task", () -> byName("b.wav").getTask_id() != null);
    }

    @Test
    public void uploadListDownloadDelete() throws Exception {
        // The account id is kept for the final fileList query.
        int user = signIn(true);
        FileBean song = row("song.wav", 2, 1000, 0);
        openHome();
        more("song.wav", R.id.toYun);
        // The upload has ended once the loading dialog hides. The row then carries a url whose
        // download matches the local size.
        waitFor("the upload", () -> !files.getLoadingDialog().isShowing());
        String url = byName("song.wav").getUrl();
        assertEquals(song.getFile_size(), get(url).length);

        files.requireView().findViewById(R.id.fileYun).performClick();
        // follow also checks that the cloud screen was started with FilesFragment.TO_CLOUD.
        CloudActivity cloud = follow(home, CloudActivity.class, FilesFragment.TO_CLOUD);
        RecyclerView list = cloud.findViewById(R.id.recyclerView);
        waitFor("the cloud list", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("song.wav", ((TextView) item(list, 0).findViewById(R.id.fileName)).getText().toString());
        item(list, 0).findViewById(R.id.download).performClick();
        // While the local copy exists, download is refused with a toast.
        assertEquals("文件已存在", ShadowToast.getTextOfLatestToast());

        // Deleting locally removes both the file and the row. The cloud download then succeeds and
        // recreates a row with the same size and the same url.
        more("song.wav", R.id.delete);
        assertTrue(!new File(song.getFile_path()).exists() && byName("song.wav") == null);
        item(list, 0).findViewById(R.id.download).performClick();
        waitFor("the download", () -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        FileBean back = byName("song.wav");
        assertEquals(song.getFile_size(), new File(back.getFile_path()).length());
        assertEquals(url, back.getUrl());
        // Passing the result back to home makes the files tab reload, so the downloaded row is
        // listed again.
        shadowOf(home).receiveResult(cloud.getIntent(), 0, null);
        assertTrue(FilesFragment.Companion.getList().stream().anyMatch(b -> b.getFile_name().equals("song.wav")));

        // In edit mode, confirm with nothing chosen gives a prompt. Choosing the first entry of
        // recyclerView2 and confirming deletes it from the cloud and empties the list.
        cloud.findViewById(R.id.edit).performClick();
        cloud.findViewById(R.id.confirm).performClick();
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast());
        item(cloud.findViewById(R.id.recyclerView2), 0).performClick();
        cloud.findViewById(R.id.confirm).performClick();
        waitFor("the cloud delete", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, cloud.findViewById(R.id.noData).getVisibility());
        // The server's own file list for this account must be empty. The body doubles as the
        // failure message.
        String left = HttpUtils.client.newCall(new Request.Builder().url(HttpUtils.BASE_URL + "api").post(new FormBody.Builder()
                .add("method", "passport.fileList").add("user_id", String.valueOf(user)).build()).build()).execute().body().string();
        assertTrue(left, left.contains("\"data\":[]"));
    }

    @Test
    public void shareEachWay() throws Exception {
        signIn(true);
        FileBean talk = row("talk.wav", 2, 1000, 0);
        openHome();
        // The first link share uploads the file and stores its url on the row. That url is the
        // text passed on, targeting the package checked here.
        Intent wx = share("talk.wav", R.id.shareWeChat);
        assertEquals("com.tencent.mm", wx.getPackage());
        String url = byName("talk.wav").getUrl();
        assertEquals(url, wx.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(talk.getFile_size(), get(url).length);
        // A later share reuses the stored url rather than uploading again.
        Intent qq = share("talk.wav", R.id.shareQQ);
        assertEquals("com.tencent.mobileqq", qq.getPackage());
        assertEquals(url, qq.getStringExtra(Intent.EXTRA_TEXT));
        // shareMore and shareLink wrap the url in a chooser. shareFile passes the local path as
        // EXTRA_STREAM.
        assertEquals(url, inner(share("talk.wav", R.id.shareMore)).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(url, inner(share("talk.wav", R.id.shareLink)).getStringExtra(Intent.EXTRA_TEXT));
        Uri file = inner(share("talk.wav", R.id.shareFile)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(talk.getFile_path(), file.getPath());

        // With no transcript yet, shareText opens AudioToTextActivity for a result with
        // FilesFragment.TO_AUDIO.
        assertEquals(AudioToTextActivity.class.getName(), startedClass(share("talk.wav", R.id.shareText)));
        assertEquals(FilesFragment.TO_AUDIO, shadowOf(home).getNextStartedActivityForResult().requestCode);
        FileBean b = byName("talk.wav");
        // The shared text is the "text" field of the row's data_text JSON. getDbData reloads the
        // list so the row sees the update.
        b.setData_text("{\"text\":\"hello world\"}");
        DaoUtilsStore.getInstance().getFileDaoUtils().update(b);
        files.getDbData();
        assertEquals("hello world", inner(share("talk.wav", R.id.shareText)).getStringExtra(Intent.EXTRA_TEXT));

        // Video export writes talk.mp4, about 2 s long, and stores its path on the row.
        Uri video = inner(share("talk.wav", R.id.shareVideo)).getParcelableExtra(Intent.EXTRA_STREAM);
        File mp4 = new File(video.getPath());
        assertTrue(mp4.getName().equals("talk.mp4") && mp4.isFile());
        assertEquals(2.0, seconds(mp4), 0.2);
        assertEquals(mp4.getPath(), byName("talk.wav").getVideoPath());
        long made = mp4.lastModified();
        // Waiting more than a second means a rewrite would show a different lastModified, even at
        // one-second timestamp resolution.
        Thread.sleep(1100);
        files.getDbData();
        filesRow("talk.wav").findViewById(R.id.export).performClick();
        // This is clicked directly rather than through share(), so the intent is read at once
        // without polling.
        click(dialog(files.getChildFragmentManager(), ShareDialog.class), R.id.shareVideo);
        Intent again = shadowOf(home).getNextStartedActivity();   // at once: the video is made only once
        assertNotNull(again);
        assertEquals(video, inner(again).getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(made, mp4.lastModified());
    }
}
