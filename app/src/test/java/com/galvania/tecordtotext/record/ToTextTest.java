/*
 * Drives ToTextActivity under Robolectric, opened from the home grid by Entry.open, with recorded
 * speech handed to the recogniser through feed. speakStopAndSave first dismisses the first-visit
 * guide and picks a scene and language. It then throws one take away, records, stops and saves a
 * second take, and checks the stored FileBean, its mp3 and the TextBean inside it.
 * freeTrialThenVipPrompt runs an unpaid user's clock past the first minute to the VipActivity
 * prompt, then shows a paid user recording past it. Time moves only through elapse, and each
 * waitFor polls until its condition holds.
 */
package com.galvania.tecordtotext.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.elmemex.base.util.GsonUtils;
import com.elmemex.base.util.SPUtil;
import com.galvania.tecordtotext.R;
import com.galvania.tecordtotext.bean.TextBean;
import com.galvania.tecordtotext.db.DaoUtilsStore;
import com.galvania.tecordtotext.db.FileBean;
import com.galvania.tecordtotext.ui.activity.ToTextActivity;
import com.galvania.tecordtotext.ui.activity.VipActivity;
import com.galvania.tecordtotext.ui.dialog.SelectLanguageDialog;
import com.galvania.tecordtotext.ui.dialog.YindaoToTextDialog;
import com.galvania.tecordtotext.ui.fragment.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

/** Live speech to text (language, start, stop, save) and the free minute before the VIP prompt. */
@RunWith(RobolectricTestRunner.class)
public class ToTextTest extends RecordTestBase {

    /** The text shown in the given colour: partial results are green, final ones dark. */
    private static String shown(ToTextActivity a, int color) {
        CharSequence text = ((TextView) a.findViewById(R.id.text)).getText();
        // Before any result the view can hold plain text with no spans, which counts as nothing
        // shown.
        if (!(text instanceof Spanned)) return "";
        Spanned s = (Spanned) text;
        for (ForegroundColorSpan span : s.getSpans(0, s.length(), ForegroundColorSpan.class)) {
            // Only the first span in the colour is returned, so a colour used on two runs yields
            // the first run.
            if (span.getForegroundColor() == color) return s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString();
        }
        return "";
    }

    @Test
    public void speakStopAndSave() throws Exception {
        // The empty second field is the unpaid case, as the paid user in the other test gets an
        // expiry far ahead instead.
        storeUser(1, "");
        byte[] speech = speech("hello world. this is a test of the speech recognition. one two three four five");
        // The first take waits on this supplier before it is stopped; it is replaced when the
        // longer speech is fed for the saved take.
        java.util.function.BooleanSupplier spoken = feed(speech("hello world"));
        ActivityController<ToTextActivity> c = Entry.open(R.id.record_to_text, ToTextActivity.class, MainFragment.Companion.getTO_TEXT());
        ToTextActivity a = c.get();
        // The guide shows on the first visit only.
        YindaoToTextDialog guide = fragment(a, YindaoToTextDialog.class);
        assertNotNull(guide);
        guide.requireView().findViewById(R.id.cancel).performClick();
        // Cancelling the guide stores false under "toText", which the other test sets directly so
        // the guide never opens.
        assertFalse(SPUtil.getInstance().getBoolean("toText", true));

        click(a, R.id.selectLanguage1);
        // The language picker is a plain dialog, not a fragment, so it is found as the latest
        // shown dialog.
        SelectLanguageDialog language = (SelectLanguageDialog) ShadowDialog.getLatestDialog();
        // The far-field row picked in scene 2 is no row of scene 1: none shows as picked there.
        language.findViewById(R.id.changjing2).performClick();
        language.findViewById(R.id.ll_language1).performClick();
        language.findViewById(R.id.changjing1).performClick();
        // After switching back to scene 1, its first row keeps the colour asserted here for an
        // unpicked row.
        assertEquals(0xFF4A4A4A, ((TextView) language.findViewById(R.id.language1)).getCurrentTextColor());
        language.findViewById(R.id.ll_language2).performClick();
        language.findViewById(R.id.confirm).performClick();
        // The label shows the picked choices joined by a slash.
        assertEquals("通用模式/英语", ((TextView) a.findViewById(R.id.selectLanguage1)).getText().toString());

        // A first take, thrown away: its sentences don't shift the timings of the take that is saved.
        click(a, R.id.recordBtn);
        waitFor("the recogniser ready", () -> a.findViewById(R.id.before).getVisibility() == View.GONE);
        // The three seconds elapsed here fall inside the thrown-away take, so the saved take's
        // beginTime of 0 shows they are not carried over.
        elapse(3000);
        waitFor("the first take", spoken);
        click(a, R.id.btn);
        waitFor("its final result", () -> !shown(a, 0xFF343434).isEmpty());
        // Re-recording must bring the before view back before the next take can start.
        click(a, R.id.re_recording);
        waitFor("the screen reset", () -> a.findViewById(R.id.before).getVisibility() == View.VISIBLE);

        spoken = feed(speech);
        click(a, R.id.recordBtn);
        waitFor("the recogniser ready", () -> a.findViewById(R.id.before).getVisibility() == View.GONE);
        // A partial result in the green colour has to appear while the speech is still being fed.
        waitFor("a partial result", () -> !shown(a, 0xFF1EC49E).isEmpty());
        waitFor("all the speech", spoken);
        click(a, R.id.btn); // stop
        waitFor("the final result", () -> !shown(a, 0xFF343434).isEmpty());
        String text = ((TextView) a.findViewById(R.id.text)).getText().toString();
        // The count is the character length of the whole view text followed by 字; an 80-character
        // text reads 80字.
        assertEquals(text.length() + "字", ((TextView) a.findViewById(R.id.textCount)).getText().toString());

        click(a, R.id.save);
        elapse(1000); // the conversion starts a second after the stop
        waitFor("the text and audio saved", a::isFinishing);
        assertEquals(ToTextActivity.Companion.getSAVE_CODE(), shadowOf(a).getResultCode());
        // Pins SAVE_CODE to the literal value as well as to the constant.
        assertEquals(14586, shadowOf(a).getResultCode());

        List<FileBean> all = DaoUtilsStore.getInstance().getFileDaoUtils().queryAll();
        assertEquals(1, all.size());
        FileBean row = all.get(0);
        assertEquals(2, row.getOrigin());
        // The name is a fixed prefix, 14 digits and .mp3.
        assertTrue(row.getFile_name(), row.getFile_name().matches("转文字\\d{14}\\.mp3"));
        File mp3 = new File(row.getFile_path());
        assertEquals(mp3.length(), row.getFile_size());
        assertEquals("mp3", probe(mp3.getPath(), "stream=codec_name"));
        // speech.length / 32000.0 is taken as the speech's length in seconds, so a 96000-byte
        // buffer needs an mp3 longer than 3.0 s.
        assertTrue("the speech is in the file", Double.parseDouble(probe(mp3.getPath(), "format=duration")) > speech.length / 32000.0);
        TextBean bean = GsonUtils.parseObject(row.getData_text(), TextBean.class);
        assertEquals(text, bean.text);
        // The whole saved take is one entry in textLists, and that entry holds some text.
        assertEquals(1, bean.textLists.size());
        assertFalse(bean.textLists.get(0).res.isEmpty());
        assertEquals(0, (long) bean.textLists.get(0).beginTime);
        Entry.done(a);
    }

    @Test
    public void freeTrialThenVipPrompt() throws Exception {
        // Marking the guide as already seen keeps it from opening over the screen.
        SPUtil.getInstance().putBoolean("toText", false);
        storeUser(1, "");
        // With empty speech the recogniser hears nothing, so only the clock matters here.
        feed(new byte[0]);
        ActivityController<ToTextActivity> c = Entry.open(R.id.record_to_text, ToTextActivity.class, MainFragment.Companion.getTO_TEXT());
        ToTextActivity a = c.get();
        assertNull(fragment(a, YindaoToTextDialog.class));
        // The VIP tip is checked only after the window gains focus.
        c.windowFocusChanged(true);
        assertEquals(View.VISIBLE, a.findViewById(R.id.buyVipTip).getVisibility());
        click(a, R.id.recordBtn);
        waitFor("the recogniser ready", () -> a.findViewById(R.id.before).getVisibility() == View.GONE);
        // At 59.5 s into the free minute the tip reads 1s and no other screen has been started
        // yet.
        elapse(59500);
        assertEquals("1s", ((TextView) a.findViewById(R.id.free_time_tip)).getText().toString());
        assertNull(shadowOf(a).getNextStartedActivity());
        // One more second crosses 60 s: VipActivity is started and the stop controls show.
        elapse(1000);
        Intent vip = shadowOf(a).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals(View.VISIBLE, a.findViewById(R.id.buyVipTipTitle1).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.stopBtn).getVisibility());
        elapse(5000);
        // 59.5 + 1 + 5 = 65.5 s have passed, yet the clock reads 00:01:00, so recording stopped at
        // the minute.
        assertEquals("00:01:00", ((TextView) a.findViewById(R.id.time)).getText().toString());
        click(a, R.id.btn); // resuming asks to buy instead
        assertEquals(VipActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The unpaid screen is closed before the user is stored again and a second screen is
        // opened.
        c.pause().stop().destroy();

        // A paid user records on past the trial, without the prompt.
        storeUser(1, "2099-01-01 00:00:00");
        ActivityController<ToTextActivity> paid = Entry.open(R.id.record_to_text, ToTextActivity.class, MainFragment.Companion.getTO_TEXT());
        ToTextActivity p = paid.get();
        paid.windowFocusChanged(true);
        assertEquals(View.GONE, p.findViewById(R.id.buyVipTip).getVisibility());
        click(p, R.id.recordBtn);
        waitFor("the recogniser ready", () -> p.findViewById(R.id.before).getVisibility() == View.GONE);
        // 61.5 s passes the minute with no VipActivity started and a clock between 00:01:01 and
        // 00:01:09.
        elapse(61500);
        assertNull(shadowOf(p).getNextStartedActivity());
        assertTrue(((TextView) p.findViewById(R.id.time)).getText().toString().matches("00:01:0[1-9]"));
        paid.pause().stop().destroy();
    }
}
