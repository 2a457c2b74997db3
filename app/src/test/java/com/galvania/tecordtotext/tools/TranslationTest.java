/*
 * Drives the text and voice translation screens end to end under Robolectric: each test opens its
 * activity through Home, clicks the real buttons and checks toasts, labels, the clipboard and the
 * dialogue list. Translations come from StubServer, which the text test stops to reach the error
 * path and then brings back through server(). Speech is made with espeak-ng and ffmpeg, handed to
 * feed() before each tap, and recognised by the English-only recogniser stub, so both voice turns
 * are spoken in English. Results arrive from other threads, so each check that depends on them
 * goes through waitFor instead of asserting at once.
 */
package com.galvania.tecordtotext.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvania.stubserver.StubServer;
import com.galvania.tecordtotext.R;
import com.galvania.tecordtotext.ui.activity.TextTranslationActivity;
import com.galvania.tecordtotext.ui.activity.VoiceTranslationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class TranslationTest extends ToolsTestBase {

    @After
    public void quiet() {
        // Runs after each test, pass or fail, so audio given to ShadowAudioRecord in one test is
        // not read by an AudioRecord created in the next.
        ShadowAudioRecord.clearSource();
    }

    /** Type Chinese, translate to English; swap; translate English to Chinese; copy; the refusals. */
    @Test
    public void textTranslation() throws Exception {
        TextTranslationActivity a = Home.open(3, TextTranslationActivity.class);
        EditText original = a.findViewById(R.id.original_body);
        EditText result = a.findViewById(R.id.translation_body);

        // The empty screen is checked first: translate with no input gives the empty-input toast,
        // then copy with no result gives the empty-result toast.
        a.findViewById(R.id.translation).performClick();
        assertEquals("请输入需要翻译的内容", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.copy).performClick();
        assertEquals("翻译内容为空", ShadowToast.getTextOfLatestToast());

        original.setText("你好世界");
        a.findViewById(R.id.translation).performClick();
        // The answer arrives from another thread, so the test waits for the result field to fill
        // before reading it.
        waitFor("translation", () -> result.getText().length() > 0);
        assertEquals("hello world", result.getText().toString());
        // The loading dialog must be closed after a success, just as it must be after the error
        // further down.
        assertFalse(a.loadingDialog.isShowing());

        // After the swap the labels read English then Chinese, so the next request goes from
        // English to Chinese.
        a.findViewById(R.id.swopLanguage).performClick();
        assertEquals("英文", ((TextView) a.findViewById(R.id.currentFromCountryLabel)).getText().toString());
        assertEquals("中文", ((TextView) a.findViewById(R.id.currentToCountryLabel)).getText().toString());
        original.setText("good morning");
        a.findViewById(R.id.translation).performClick();
        // This waits on the exact text, not just a non-empty field, because the field still holds
        // "hello world" from the first request.
        waitFor("translation", () -> result.getText().toString().equals("早上好"));

        a.findViewById(R.id.copy).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // The clipboard is read back through the system service, so the copy is proved by its
        // content and not only by the toast.
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("早上好", clip.getPrimaryClip().getItemAt(0).getText().toString());

        StubServer.stop(); // no answer: the error is shown and the loading closes
        try {
            a.findViewById(R.id.translation).performClick();
            // The failed request shows up as a toast carrying the exception's text, so any message
            // containing "Exception" is accepted.
            waitFor("error", () -> ShadowToast.getTextOfLatestToast().contains("Exception"));
            assertFalse(a.loadingDialog.isShowing());
        } finally {
            // This is in finally so the server comes back even when an assertion above throws,
            // which leaves it running for later tests.
            server();
        }
    }

    /**
     * Speak English on the right (target) side, swap, speak English on the left (source) side; each turn is
     * recognised, translated into the other language and listed on its side; clear all empties the dialogue.
     */
    @Test
    public void voiceTranslation() throws Exception {
        VoiceTranslationActivity a = Home.open(2, VoiceTranslationActivity.class);
        RecyclerView list = a.findViewById(R.id.voiceRecyclerView);
        // The audio is made once and used for both turns, so the same English words are spoken on
        // both sides.
        byte[] speech = speech("thank you");

        speak(a, R.id.rightVoice, speech);
        // A row is added only after recognition and translation have both come back, so the test
        // waits on the item count.
        waitFor("first turn", () -> list.getAdapter().getItemCount() == 1);
        assertFalse(a.loadingDialog.isShowing());
        assertTurn(list, 0, R.id.speakVoice);
        assertEquals(1, list.getAdapter().getItemViewType(0)); // the right side: item_dialogue_right

        a.findViewById(R.id.swopLanguage).performClick();
        // After the swap the left button reads "speak English", so the same English audio works on
        // the left; the recogniser stub knows only English.
        assertEquals("说英文", ((TextView) a.findViewById(R.id.leftVoiceText)).getText().toString());
        speak(a, R.id.leftVoice, speech);
        waitFor("second turn", () -> list.getAdapter().getItemCount() == 2);
        assertTurn(list, 1, R.id.speakVoice);
        assertEquals(0, list.getAdapter().getItemViewType(1)); // the left side: item_dialogue_left

        speak(a, R.id.leftVoice, new byte[0]); // silence: nothing recognised, nothing listed
        // An empty buffer gives no recognised text, so the screen shows its no-speech toast and
        // adds no row.
        waitFor("no speech", () -> "没有识别到语音".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, list.getAdapter().getItemCount());

        // Clearing happens at once, so the count is checked without waiting.
        a.findViewById(R.id.cleanAll).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Taps a side, lets the recogniser hear [pcm] (then silence) for 2.5 s, and taps "stop". */
    private static void speak(VoiceTranslationActivity a, int side, byte[] pcm) throws Exception {
        // The audio is queued before the tap, so the recorder that the tap starts reads it from
        // its first buffer.
        feed(pcm);
        a.findViewById(side).performClick();
        // The tap opens a listening sheet, and its stop button is used below.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // 2.5 s is longer than the recogniser stub's 2000 ms partial interval, so at least one
        // partial pass can run before stop.
        long end = System.currentTimeMillis() + 2500;
        while (System.currentTimeMillis() < end) {
            // Calling idle() between 50 ms sleeps lets the events that the recogniser posts to the
            // main Looper be handled while the audio plays, rather than all at the end.
            idle();
            Thread.sleep(50);
        }
        // Stopping asks for the final result. The recogniser stub ignores end-point timeouts, so
        // without this tap the recording would not end.
        sheet.findViewById(R.id.stopRecognize).performClick();
    }

    /** The turn shows what was heard (English) and its Chinese translation. */
    private static void assertTurn(RecyclerView list, int position, int speechId) {
        // Under Robolectric the list has no size and no rows until it is measured and laid out by
        // hand, and findViewHolderForAdapterPosition gives null for a row with no holder. A 480 by
        // 2000 px area leaves room for both rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        android.view.View row = list.findViewHolderForAdapterPosition(position).itemView;
        String heard = ((TextView) row.findViewById(speechId)).getText().toString();
        String translated = ((TextView) row.findViewById(R.id.translationText)).getText().toString();
        // pocketsphinx gives lowercase words such as "thank you", so only lowercase letters,
        // apostrophes and spaces are accepted. The heard text itself is the failure message.
        assertTrue(heard, heard.matches("[a-z' ]+"));
        // At least one Han character anywhere counts as a Chinese translation.
        assertTrue(translated, translated.matches(".*\\p{IsHan}.*"));
    }

    /** 16 kHz mono 16-bit PCM of espeak-ng saying [text]. */
    private static byte[] speech(String text) throws Exception {
        File wav = File.createTempFile("say", ".wav"), pcm = File.createTempFile("say", ".pcm");
        // espeak-ng with the en-us voice writes the spoken text as a WAV file.
        run("espeak-ng", "-v", "en-us", "-w", wav.getPath(), text);
        // ffmpeg adds 300 ms of silence before the speech and 0.7 s after it, then writes
        // headerless 16 kHz mono signed 16-bit little-endian samples, the recorder's format. That
        // is 32,000 bytes per second, so the 1 s of added silence comes to 32,000 bytes.
        run("ffmpeg", "-y", "-loglevel", "error", "-i", wav.getPath(), "-af", "adelay=300,apad=pad_dur=0.7",
                "-ar", "16000", "-ac", "1", "-f", "s16le", pcm.getPath());
        // The raw PCM, with no WAV header, is what speak() passes to feed().
        return Files.readAllBytes(pcm.toPath());
    }
}
