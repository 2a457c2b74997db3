/*
 * Exercises AudioToTextActivity on real audio. Rows are inserted through Audio, and the detail
 * screen is opened either from the files tab or directly with File_ID. The tests then click
 * through transcription, copying, translation, sharing, playback speed, skips, renaming and going
 * back. Results are checked on views, the clipboard, started intents and the stored row.
 * Asynchronous work is awaited with waitFor on a view's visibility or on toast or tip text, and
 * dialogs are reached through Audio.dialog after an idle.
 */
package com.galvania.tecordtotext.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elmemex.base.util.GsonUtils;
import com.galvania.tecordtotext.AppTest;
import com.galvania.tecordtotext.R;
import com.galvania.tecordtotext.bean.TextBean;
import com.galvania.tecordtotext.db.DaoUtilsStore;
import com.galvania.tecordtotext.db.FileBean;
import com.galvania.tecordtotext.ui.activity.AudioToTextActivity;
import com.galvania.tecordtotext.ui.activity.HomeActivity;
import com.galvania.tecordtotext.ui.activity.VipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

/** Transcribe a stored file from the files tab and use its text on the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest extends AppTest {
    /**
     * Given to storeUser for users who get the transcribe controls; unpaidUserGetsTheVipPrompt
     * passes a different value and gets the VIP prompt instead.
     */
    private static final String PAID = "2099-01-01 00:00:00";

    @Test
    public void transcribeAStoredFile() throws Exception {
        storeUser(7, PAID);
        File speech = Audio.speech("speech.wav", "hello world, this is a recording of my voice for the test");
        // With no text and no task id, the detail screen offers the transfer button.
        long id = Audio.row(speech, null, null).getFile_id();
        HomeActivity home = Audio.filesTab();
        AudioToTextActivity detail = Audio.openDetail(home, "speech.wav");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.transferBtn).getVisibility());

        detail.findViewById(R.id.transferBtn).performClick();
        idle();
        // The language2 option is picked before confirming. Each click looks up the top dialog
        // again.
        Audio.dialog(detail).getView().findViewById(R.id.language2).performClick();
        Audio.dialog(detail).getView().findViewById(R.id.confirm).performClick();
        idle();
        TextView text = detail.findViewById(R.id.text);
        // The transcript area becoming visible marks the end of the request.
        waitFor("the transcript", () -> detail.findViewById(R.id.textRootView).getVisibility() == View.VISIBLE);

        DaoUtilsStore.getInstance().getFileDaoUtils().clean();
        // The row is looked up by the id captured before the screen ran. It must now hold a task
        // id and the transcript JSON.
        FileBean row = DaoUtilsStore.getInstance().getFileDaoUtils().queryById(id);
        assertNotNull(row.getTask_id());
        TextBean bean = GsonUtils.parseObject(row.getData_text(), TextBean.class);
        // (?s) lets the pattern span line breaks, so one lowercase letter anywhere in the
        // transcript is enough.
        assertTrue(bean.text, bean.text.matches("(?s).*[a-z]+.*"));
        assertEquals(bean.text, text.getText().toString());
        assertTrue(detail.findViewById(R.id.copy).isEnabled());
    }

    @Test
    public void useTheText() throws Exception {
        storeUser(7, PAID);
        File audio = Audio.tone("talk.wav", 3);
        // One segment from 0 to 3000 ms matches the 3-second tone, and the task id is not null.
        String json = "{\"text\":\"hello world\",\"textLists\":[{\"beginTime\":0,\"endTime\":3000,\"res\":\"hello world\"}]}";
        FileBean stored = Audio.row(audio, json, "done");
        HomeActivity home = Audio.filesTab();
        AudioToTextActivity detail = Audio.openDetail(home, "talk.wav");
        assertEquals("hello world", ((TextView) detail.findViewById(R.id.text)).getText().toString());
        // The count includes the space: hello (5) plus a space (1) plus world (5) gives 11.
        assertEquals("11字", ((TextView) detail.findViewById(R.id.textCount)).getText().toString());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);

        detail.findViewById(R.id.copy).performClick();
        assertEquals("hello world", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        detail.findViewById(R.id.translation).performClick();
        idle();
        Audio.dialog(detail).getView().findViewById(R.id.to_ch).performClick();
        waitFor("the translation", () -> detail.findViewById(R.id.translationRootView).getVisibility() == View.VISIBLE);
        assertEquals("你好世界", ((TextView) detail.findViewById(R.id.text2)).getText().toString());
        // Once a translation is showing, copy opens a dialog to choose which text to copy, and
        // copy2 takes the translation.
        detail.findViewById(R.id.copy).performClick();
        idle();
        Audio.dialog(detail).getView().findViewById(R.id.copy2).performClick();
        assertEquals("你好世界", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        detail.findViewById(R.id.share).performClick();
        idle();
        Audio.dialog(detail).getView().findViewById(R.id.shareText).performClick();
        // Sharing text starts a chooser whose EXTRA_INTENT holds the send intent with the original
        // transcript.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("hello world", send.getStringExtra(Intent.EXTRA_TEXT));

        detail.findViewById(R.id.play).performClick();
        // Playback is started before the speed is chosen. The label then reflects the 2X choice.
        detail.findViewById(R.id.playSpeed).performClick();
        idle();
        Audio.dialog(detail).getView().findViewById(R.id.tv_2X).performClick();
        assertEquals("2.0倍速", ((TextView) detail.findViewById(R.id.tv_playSpeed)).getText().toString());

        detail.findViewById(R.id.barTitle).performClick();
        idle();
        ((EditText) Audio.dialog(detail).getView().findViewById(R.id.etFolderName)).setText("renamed");
        Audio.dialog(detail).getView().findViewById(R.id.yes).performClick();
        // Renaming keeps the extension: typing renamed moves talk.wav to renamed.wav in the same
        // folder.
        File moved = new File(audio.getParent(), "renamed.wav");
        assertTrue(moved.exists() && !audio.exists());
        assertEquals("renamed.wav", ((TextView) detail.findViewById(R.id.barTitle)).getText().toString());
        DaoUtilsStore.getInstance().getFileDaoUtils().clean();
        // The stored row, found by its inserted id, must point at the moved file.
        assertEquals(moved.getPath(), DaoUtilsStore.getInstance().getFileDaoUtils().queryById(stored.getFile_id()).getFile_path());

        detail.findViewById(R.id.barBack).performClick();
        // Back sets BACK_CODE as the result. Robolectric does not deliver results by itself, so
        // the result is handed to home by hand.
        assertEquals(AudioToTextActivity.BACK_CODE, shadowOf(detail).getResultCode());
        shadowOf(home).receiveResult(new Intent(home, AudioToTextActivity.class), AudioToTextActivity.BACK_CODE, null);
        idle();
        // fileRow throws when the row is missing, so this call is the assertion that the renamed
        // file is listed.
        Audio.fileRow(home, "renamed.wav");
    }

    /** The skips move the player with the shown time; leaving gives the device its normal audio mode back. */
    @Test
    public void skipsMoveThePlayerAndLeavingRestoresTheAudioMode() throws Exception {
        storeUser(7, PAID);
        FileBean row = Audio.row(Audio.tone("long.wav", 25), null, null);
        Intent intent = new Intent().putExtra(AudioToTextActivity.File_ID, row.getFile_id());
        ActivityController<AudioToTextActivity> c = Robolectric.buildActivity(AudioToTextActivity.class, intent).setup();
        idle();
        AudioToTextActivity detail = c.get();
        AudioManager audio = (AudioManager) detail.getSystemService(Context.AUDIO_SERVICE);
        // While the detail screen is open the audio manager is in communication mode. Destroying
        // the screen must return it to normal.
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        // The player is read from the activity's mediaPlayer field so its position can be checked
        // directly.
        MediaPlayer player = ReflectionHelpers.getField(detail, "mediaPlayer");
        detail.findViewById(R.id.play).performClick();
        detail.findViewById(R.id.playForward).performClick();
        // The forward skip moves the shown time to 10 s at once. The player's position is checked
        // after idling, with a 200 ms tolerance.
        assertEquals("00:00:10", ((TextView) detail.findViewById(R.id.startTime)).getText().toString());
        idle();
        assertEquals(10000, player.getCurrentPosition(), 200);
        detail.findViewById(R.id.playBack).performClick();
        idle();
        // Skipping back from 10 s returns the player to 0.
        assertEquals(0, player.getCurrentPosition(), 200);
        // The full pause, stop and destroy sequence runs so that the teardown which restores the
        // audio mode takes place.
        c.pause().stop().destroy();
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
    }

    @Test
    public void unpaidUserGetsTheVipPrompt() throws Exception {
        storeUser(8, "");
        Audio.row(Audio.tone("free.wav", 2), null, null);
        AudioToTextActivity detail = Audio.openDetail(Audio.filesTab(), "free.wav");
        // An unpaid user sees the VIP panel instead of the transfer controls, and both the panel
        // and copy start VipActivity.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.vipRootView).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.transferRootView).getVisibility());
        detail.findViewById(R.id.ll_vip_view).performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        detail.findViewById(R.id.copy).performClick();
        // Each getNextStartedActivity call takes one intent, so each check sees only the intent
        // from its own click.
        assertEquals(VipActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedTranscriptionsShowTheTip() throws Exception {
        storeUser(7, PAID);
        File broken = Audio.tone("broken.wav", 1);
        // The player is told the tone's length before the file is overwritten with text, so the
        // screen opens normally but the transcription fails.
        Files.write(broken.toPath(), "not audio".getBytes());
        FileBean row = Audio.row(broken, null, null);
        AudioToTextActivity detail = open(row);
        detail.findViewById(R.id.transferBtn).performClick();
        idle();
        Audio.dialog(detail).getView().findViewById(R.id.confirm).performClick();
        TextView tip = detail.findViewById(R.id.transferTip);
        waitFor("the failure", () -> tip.getText().toString().equals("转写失败"));
        assertNull(row.getTask_id());

        // A row that already names a task the service does not know shows the tip at once and
        // reports failure without any click.
        AudioToTextActivity unknown = open(Audio.row(Audio.tone("lost.wav", 1), null, "no-such-task"));
        TextView tip2 = unknown.findViewById(R.id.transferTip);
        assertEquals(View.VISIBLE, tip2.getVisibility());
        waitFor("the failure of an unknown task", () -> tip2.getText().toString().equals("转写失败"));
    }

    /**
     * Opens the detail screen straight from the row's id, bypassing the files tab and the request
     * code.
     */
    private static AudioToTextActivity open(FileBean row) {
        Intent intent = new Intent().putExtra(AudioToTextActivity.File_ID, row.getFile_id());
        AudioToTextActivity detail = Robolectric.buildActivity(AudioToTextActivity.class, intent).setup().get();
        idle();
        return detail;
    }
}
