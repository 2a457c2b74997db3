/*
 * Covers the me tab's other entries by clicking through from a fresh HomeActivity, opened through
 * meTab, and following each started screen with AccountTest's helpers. The VIP test loads the
 * payment page into a WebView, answers the payment check, and confirms the user is still not VIP.
 * The page checks compare the URL a WebView loaded with a bundled asset and then read that asset.
 */
package com.galvania.tecordtotext.account;

import static com.galvania.tecordtotext.account.AccountTest.follow;
import static com.galvania.tecordtotext.account.AccountTest.register;
import static com.galvania.tecordtotext.account.AccountTest.text;
import static com.galvania.tecordtotext.account.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmemex.base.WebViewActivity;
import com.elmemex.base.util.SPUtil;
import com.galvania.tecordtotext.AppTest;
import com.galvania.tecordtotext.R;
import com.galvania.tecordtotext.ui.activity.AboutActivity;
import com.galvania.tecordtotext.ui.activity.FeedBackActivity;
import com.galvania.tecordtotext.ui.activity.HomeActivity;
import com.galvania.tecordtotext.ui.activity.VipActivity;
import com.galvania.tecordtotext.utils.OtherUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.time.Duration;

/** The me tab's other parts: buying VIP (billing stays unpaid), feedback, the agreement pages and about. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest extends AppTest {

    /**
     * Each call builds a new HomeActivity and switches it to the me tab.
     */
    private HomeActivity meTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tab(home, "我的");
        return home;
    }

    @Test
    public void buyingVipOpensThePaymentPageAndTheUserStaysUnpaid() {
        register("13600000004", "pay");
        storeUser(1, "");
        // The username and userpwd preferences hold the same mobile and plain password that were
        // just registered.
        SPUtil.getInstance().putString("username", "13600000004").putString("userpwd", "pay");
        HomeActivity home = meTab();
        home.findViewById(R.id.vipRootView).performClick();
        VipActivity vip = follow(home, VipActivity.class);
        RecyclerView plans = vip.findViewById(R.id.recyclerView);
        // The plan list fills only after idling. Before layout, findViewHolderForAdapterPosition
        // returns null.
        idle();
        plans.findViewHolderForAdapterPosition(1).itemView.performClick();
        vip.findViewById(R.id.payBtn).performClick();
        // The pay button opens a confirmation dialog, which is the latest dialog Robolectric
        // recorded.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm_btn).performClick();

        ViewGroup web = vip.findViewById(R.id.web);
        // The payment page is the web container's first child. Its last loaded URL carries the
        // trade code of the plan picked at position 1.
        String url = shadowOf((WebView) web.getChildAt(0)).getLastLoadedUrl();
        assertTrue(url, url.contains("/pay/aliv2/wappay/pay.php?trade=VIP12_"));
        // The main looper's clock moves on nine seconds before the next dialog is read. Its
        // positive button starts the payment check, which reports failure because billing stays
        // unpaid.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("payment checked", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(OtherUtils.isVip());
        assertFalse(vip.isFinishing());
    }

    @Test
    public void feedbackRefusesAnEmptyBodyAndReachesTheService() {
        HomeActivity home = meTab();
        home.findViewById(R.id.feedback).performClick();
        FeedBackActivity feedback = follow(home, FeedBackActivity.class);
        // An empty body is refused at once. A filled one goes to the service and finishes the
        // screen on success.
        feedback.findViewById(R.id.btn).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.body, "录音列表能否按名称排序？");
        feedback.findViewById(R.id.btn).performClick();
        waitFor("sent", () -> "提交成功，感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void agreementPrivacyMemberPagesAndAboutShowTheirContent() throws Exception {
        HomeActivity home = meTab();
        home.findViewById(R.id.xieyi).performClick();
        assertPage(follow(home, WebViewActivity.class), "agreement.html");
        home.findViewById(R.id.policy).performClick();
        assertPage(follow(home, WebViewActivity.class), "privacy.html");

        // Another stored user opens VipActivity and presses pay without picking a plan, which
        // brings up the dialog whose text holds links.
        storeUser(2, "");
        home.findViewById(R.id.vipRootView).performClick();
        VipActivity vip = follow(home, VipActivity.class);
        vip.findViewById(R.id.payBtn).performClick();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        assertPage(follow(vip, WebViewActivity.class), "member.html");

        home.findViewById(R.id.about_us).performClick();
        assertEquals("录音转文字 V1.8", text(follow(home, AboutActivity.class), R.id.version));
    }

    /**
     * Passes when the page's WebView last loaded the asset by its file URL and that asset has more
     * than 100 bytes available to read.
     */
    private static void assertPage(WebViewActivity page, String name) throws Exception {
        WebView view = (WebView) findWebView(page.getWindow().getDecorView());
        assertEquals("file:///android_asset/" + name, shadowOf(view).getLastLoadedUrl());
        try (InputStream in = page.getAssets().open(name)) {
            assertTrue(name, in.available() > 100);
        }
    }

    /**
     * A depth-first search of the view tree that returns the first WebView it finds, or null when
     * there is none.
     */
    private static android.view.View findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.view.View found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
