/*
 * Robolectric tests of the text-to-voice screen, opened from the home tab through Entry. Its
 * sub-screens are built from the intents it starts for a result, and their results are handed back
 * by hand with receiveResult. The first test fills the text from a template and an imported .txt
 * document, chooses a voice, synthesises, previews and saves, then checks the file and its row.
 * The second test uses a user with an empty second storeUser value: only the first 100 characters
 * are converted, as one PCM piece per sentence, and the pieces are joined under a 44-byte header.
 */
package com.galvania.tecordtotext.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvania.tecordtotext.R;
import com.galvania.tecordtotext.VoiceConstants;
import com.galvania.tecordtotext.db.FileBean;
import com.galvania.tecordtotext.ui.activity.AudioPreviewActivity;
import com.galvania.tecordtotext.ui.activity.ImportDocumentActivity;
import com.galvania.tecordtotext.ui.activity.TextTemplateActivity;
import com.galvania.tecordtotext.ui.activity.TextToVoiceActivity;
import com.galvania.tecordtotext.ui.dialog.SelectAnchorDialog;
import com.galvania.tecordtotext.ui.fragment.MainFragment;
import com.galvania.tecordtotext.view.ScanProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Text to speech with a template, a document's text and a chosen voice; preview and save. */
@RunWith(RobolectricTestRunner.class)
public class TextToVoiceTest extends RecordTestBase {

    private static String body(Activity a) {
        return ((EditText) a.findViewById(R.id.body)).getText().toString();
    }

    /** Builds the screen the activity started for a result and returns it. */
    private static <T extends Activity> T follow(Activity from, Class<T> screen, int request) {
        // This takes the entry off the for-result queue, so each started screen can be followed
        // only once.
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(screen.getName(), next.intent.getComponent().getClassName());
        assertEquals(request, next.requestCode);
        return Robolectric.buildActivity(screen, next.intent).setup().get();
    }

    @Test
    public void templateDocumentVoiceSynthesisPreviewSave() throws Exception {
        // A far-future second value here. The other test's empty value shows the limited button
        // label instead.
        storeUser(1, "2099-01-01 00:00:00");
        TextToVoiceActivity a = Entry.open(R.id.textToAudio, TextToVoiceActivity.class, MainFragment.Companion.getTEXT_AUDIO()).get();
        // Pressing convert with an empty body only shows a toast.
        click(a, R.id.btn);
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());

        click(a, R.id.material);
        TextTemplateActivity template = follow(a, TextTemplateActivity.class, TextToVoiceActivity.TO_TEXT_TEMPLATE);
        // The pager's first child is a RecyclerView whose rows are pages. Each page is itself a
        // list, and the button in its first row picks that template.
        RecyclerView pages = (RecyclerView) ((ViewGroup) template.findViewById(R.id.viewpager)).getChildAt(0);
        RecyclerView page = (RecyclerView) row(pages, 0);
        row(page, 0).findViewById(R.id.btn).performClick();
        assertTrue(template.isFinishing());
        assertEquals(102, shadowOf(template).getResultCode());
        Intent chosen = shadowOf(template).getResultIntent();
        // receiveResult looks up the request code by an intent that filter-equals the started one,
        // and extras do not count, so a fresh intent naming the same screen matches.
        shadowOf(a).receiveResult(new Intent(a, TextTemplateActivity.class), 102, chosen);
        assertEquals(chosen.getStringExtra("text_key"), body(a));

        click(a, R.id.sample_text);
        ImportDocumentActivity document = follow(a, ImportDocumentActivity.class, 111);
        click(document, R.id.btn);
        Intent pick = shadowOf(document).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File txt = new File(TMP, "notice.txt");
        Files.write(txt.toPath(), "Good morning. The shop opens at nine.".getBytes(StandardCharsets.UTF_8));
        // A file Uri for the pick result makes the document screen read the text and finish with
        // code 147.
        shadowOf(document).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(txt)));
        assertEquals(147, shadowOf(document).getResultCode());
        shadowOf(a).receiveResult(new Intent(a, ImportDocumentActivity.class), 147, shadowOf(document).getResultIntent());
        // The document's text is appended after the template text, not put in its place.
        assertEquals(chosen.getStringExtra("text_key") + "Good morning. The shop opens at nine.", body(a));
        assertEquals(String.valueOf(body(a).length()), ((TextView) a.findViewById(R.id.textNum)).getText().toString());

        click(a, R.id.toggle_anchor);
        SelectAnchorDialog voices = (SelectAnchorDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = voices.findViewById(R.id.recyclerView);
        // The second voice in the list; the anchor label then names it.
        row(list, 1).performClick();
        voices.findViewById(R.id.confirm).performClick();
        assertEquals("当前主播:度小宇", ((TextView) a.findViewById(R.id.anchor)).getText().toString());

        assertEquals("开始转换", ((TextView) a.findViewById(R.id.btn)).getText().toString());
        click(a, R.id.btn);
        // The progress dialog is taken before synthesis ends, so its bar can be checked at 100
        // afterwards.
        ScanProgressBar progress = ShadowDialog.getLatestDialog().findViewById(R.id.scanProgressBar);
        // peek leaves the entry queued, so follow() can still take it below.
        waitFor("the preview", () -> shadowOf(a).peekNextStartedActivityForResult() != null);
        assertEquals("转换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(100, progress.getProgress());
        ShadowActivity.IntentForResult next = shadowOf(a).peekNextStartedActivityForResult();
        String wav = next.intent.getStringExtra("file_path_key");
        assertEquals("pcm_s16le\n16000\n1", run("ffprobe", "-v", "error", "-select_streams", "a:0", "-show_entries",
                "stream=codec_name,sample_rate,channels", "-of", "default=nw=1:nk=1", wav));
        // The synthesised text lasts more than 3 s.
        assertTrue(Double.parseDouble(probe(wav, "format=duration")) > 3);

        AudioPreviewActivity preview = follow(a, AudioPreviewActivity.class, TextToVoiceActivity.TO_PREVIEW);
        click(preview, R.id.playerBtn);
        assertEquals("暂停", ((TextView) preview.findViewById(R.id.tv_player)).getText().toString());
        click(preview, R.id.save);
        assertEquals(TextToVoiceActivity.SAVE_CODE, shadowOf(preview).getResultCode());
        String name = next.intent.getStringExtra("file_name_key");
        File saved = new File(VoiceConstants.INSTANCE.getSAVE_PATH() + VoiceConstants.SAVE_CHILD_PATH + name);
        // Saving copies the synthesised file unchanged into the save folder under the preview's
        // name.
        assertEquals(new File(wav).length(), saved.length());
        FileBean row = rows(name).get(0);
        assertEquals(3, row.getOrigin());
        assertEquals(saved.getPath(), row.getFile_path());
        assertEquals(saved.length(), row.getFile_size());
        // Passing SAVE_CODE back makes the text screen finish with the same code, which Entry.done
        // then hands to home.
        shadowOf(a).receiveResult(next.intent, TextToVoiceActivity.SAVE_CODE, null);
        assertTrue(a.isFinishing());
        assertEquals(TextToVoiceActivity.SAVE_CODE, shadowOf(a).getResultCode());
        Entry.done(a);
    }

    @Test
    public void unpaidUserHearsTheFirstHundredCharacters() throws Exception {
        storeUser(1, "");
        TextToVoiceActivity a = Entry.open(R.id.textToAudio, TextToVoiceActivity.class, MainFragment.Companion.getTEXT_AUDIO()).get();
        assertEquals("试听前100字", ((TextView) a.findViewById(R.id.btn)).getText().toString());
        // 30 characters plus a full stop make 31. Five copies give 155, so the first 100 are three
        // whole sentences (93) and 7 characters of the fourth.
        String sentence = "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十。";
        ((EditText) a.findViewById(R.id.body)).setText(sentence + sentence + sentence + sentence + sentence);
        // Two clicks in a row; the toast checked is the latest, from the second.
        click(a, R.id.btn);
        click(a, R.id.btn);
        assertEquals("正在转换...", ShadowToast.getTextOfLatestToast());
        waitFor("the preview", () -> shadowOf(a).peekNextStartedActivityForResult() != null);
        // 100 characters: three whole sentences and 7 characters of the fourth, each its own piece.
        File[] pieces = new File(VoiceConstants.INSTANCE.getCACHE_PATH() + VoiceConstants.ToAudioTransfer_PATH).listFiles();
        // One piece per sentence or part of one: three whole sentences and the cut fourth give 4
        // files.
        assertEquals(4, pieces.length);
        long pcm = 0;
        for (File f : pieces) pcm += f.length();
        File wav = new File(shadowOf(a).getNextStartedActivityForResult().intent.getStringExtra("file_path_key"));
        // The pieces are joined in full behind a 44-byte header, so pieces of 40,000 bytes in
        // total give a 40,044-byte WAV.
        assertEquals(pcm + 44, wav.length());
    }
}
