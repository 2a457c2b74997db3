/*
 * Drives the account screens end to end under Robolectric: each test builds activities, clicks
 * their views, and waits on a toast or on an activity finishing, because the sign-up, login and
 * reset calls answer asynchronously. Login state is read back from SPUtil's islogin flag and from
 * OtherUtils.getUserId. MeTabTest imports the static helpers register, follow, type and text, so a
 * change to them affects both classes.
 */
package com.galvania.tecordtotext.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elmemex.base.util.MD5Utlis;
import com.elmemex.base.util.SPUtil;
import com.galvania.tecordtotext.AppTest;
import com.galvania.tecordtotext.R;
import com.galvania.tecordtotext.ui.activity.HomeActivity;
import com.galvania.tecordtotext.ui.activity.LoginActivity;
import com.galvania.tecordtotext.ui.activity.RegisteredOrForgetActivity;
import com.galvania.tecordtotext.ui.dialog.DialogExitLogin;
import com.galvania.tecordtotext.ui.fragment.UserFragment;
import com.galvania.tecordtotext.utils.HttpUtils;
import com.galvania.tecordtotext.utils.OtherUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.TreeMap;

/** Accounts: register, log in, the me tab's panel, log out; and the rules the login screen keeps. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {

    @Test
    public void registerThenLoginShowsTheUserAndLogoutClearsIt() {
        // The controller is kept so home can be paused and resumed once the login has finished.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        tab(home, "我的");
        home.findViewById(R.id.userInfo).performClick();
        LoginActivity login = follow(home, LoginActivity.class);

        login.findViewById(R.id.registeredBtn).performClick();
        RegisteredOrForgetActivity register = follow(login, RegisteredOrForgetActivity.class);
        type(register, R.id.etUserName, "13800000001");
        // The code request has to complete, which its toast shows, before the form is submitted
        // with the typed code.
        register.findViewById(R.id.codeBtn).performClick();
        waitFor("code sent", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(register, R.id.etUserCode, "1234");
        type(register, R.id.etUserPwd, "secret");
        // One click ticks the agreement box. The login test shows that a submit without it is
        // refused.
        register.findViewById(R.id.iv_agree).performClick();
        register.findViewById(R.id.registerBtn).performClick();
        // The register screen finishing is the sign that the server accepted the account.
        waitFor("registered", register::isFinishing);

        type(login, R.id.etUserName, "13800000001");
        type(login, R.id.etUserPwd, "secret");
        login.findViewById(R.id.iv_agree).performClick();
        login.findViewById(R.id.loginBtn).performClick();
        waitFor("logged in", login::isFinishing);
        assertTrue(SPUtil.getInstance().getBoolean("islogin", false));

        // Login finished in another activity while home stayed resumed, so home goes through pause
        // and resume before its panel is read.
        controller.pause().resume();
        String name = text(home, R.id.tv_user_name);
        // The name is the prefix 用户 followed by the numeric id; for example, id 42 shows as 用户42.
        assertEquals("用户" + OtherUtils.getUserId(), name);
        assertTrue(OtherUtils.getUserId() > 0);
        assertEquals("去开通", text(home, R.id.vip_btn));

        home.findViewById(R.id.logout).performClick();
        idle();
        // The confirmation is a child fragment of UserFragment, so exitDialog looks for it there.
        // Its yes button ends the session.
        exitDialog(home).getView().findViewById(R.id.tv_dialog_exit_login_yes).performClick();
        idle();
        // After logout the panel shows its logged-out label, the id drops to 0 and islogin is
        // false.
        assertEquals("立即登录", text(home, R.id.tv_user_name));
        assertEquals(0, OtherUtils.getUserId());
        assertFalse(SPUtil.getInstance().getBoolean("islogin", false));
    }

    @Test
    public void loginRefusesEmptyFieldsUncheckedAgreementAndWrongPassword() {
        // The account exists before the screen opens, so the wrong-password refusal comes from the
        // password and not from a missing account.
        register("13900000002", "right");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The checks run in order: mobile, then password, then agreement. Each one stops the click
        // with its own toast straight away.
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.etUserName, "13900000002");
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.etUserPwd, "wrong");
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.iv_agree).performClick();
        login.findViewById(R.id.loginBtn).performClick();
        // The click reaches the server only when all three local checks pass, and the refusal
        // comes back later, which is why waitFor is used.
        waitFor("refusal", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Only the mobile changes here; the wrong password and the ticked agreement carry over
        // from the last attempt.
        type(login, R.id.etUserName, "13900000009");
        login.findViewById(R.id.loginBtn).performClick();
        waitFor("unknown user", () -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(SPUtil.getInstance().getBoolean("islogin", false));
    }

    @Test
    public void resetPasswordLetsOnlyTheNewOneIn() {
        // The account is made through the client, so only the reset goes through the UI.
        register("13700000003", "old");
        // TYPE_KEY set to FORGET switches the shared register screen into reset mode, and the
        // title check confirms it.
        Intent forget = new Intent().putExtra(RegisteredOrForgetActivity.TYPE_KEY, RegisteredOrForgetActivity.FORGET);
        RegisteredOrForgetActivity reset = Robolectric.buildActivity(RegisteredOrForgetActivity.class, forget).setup().get();
        assertEquals("忘记密码", text(reset, R.id.title_text));
        type(reset, R.id.etUserName, "13700000003");
        type(reset, R.id.etUserCode, "1234");
        type(reset, R.id.etUserPwd, "new");
        reset.findViewById(R.id.registerBtn).performClick();
        waitFor("reset", reset::isFinishing);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.iv_agree).performClick();
        type(login, R.id.etUserName, "13700000003");
        // The old password has to be refused before the new one is accepted on the same screen.
        type(login, R.id.etUserPwd, "old");
        login.findViewById(R.id.loginBtn).performClick();
        waitFor("old refused", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.etUserPwd, "new");
        login.findViewById(R.id.loginBtn).performClick();
        waitFor("new accepted", login::isFinishing);
    }

    @Test
    public void logoutWhileLoggedOutSaysNoAccount() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tab(home, "我的");
        // With no one logged in, the button answers at once with a toast and opens no confirmation
        // dialog.
        home.findViewById(R.id.logout).performClick();
        assertEquals("未检测到登录的账号", ShadowToast.getTextOfLatestToast());
    }

    /** An account made through the app's own client, as the register screen makes it. */
    public static void register(String mobile, String password) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("mobile", mobile);
        map.put("code", "1234");
        // The password goes out as its MD5Utlis hash, so callers pass the plain text.
        map.put("password", MD5Utlis.md5(password));
        // A one-element array lets the anonymous callback set the flag, because captured locals
        // must be effectively final.
        boolean[] done = {false};
        HttpUtils.getData(map, "passport.register", new HttpUtils.RequestCallback() {
            @Override
            public void onSuccess(String result) {
                done[0] = true;
            }

            @Override
            public void onFailure(String error, Exception e) {
            }
        });
        // Waits until onSuccess has run. onFailure leaves the flag false.
        waitFor("registered " + mobile, () -> done[0]);
    }

    /** Builds the activity that the given one started last. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each start can be followed only
        // once. The class-name check fails the test when a different screen was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Sets the text directly on the EditText; no key events or focus changes are simulated.
     */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        // Reads what the TextView shows right now, so text that is set asynchronously needs an
        // idle or a wait first.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Walks home's fragments to a UserFragment and returns the first DialogExitLogin among its
     * child fragments. The test fails if no such dialog is showing.
     */
    private static DialogExitLogin exitDialog(HomeActivity home) {
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page instanceof UserFragment) {
                for (Fragment f : page.getChildFragmentManager().getFragments()) {
                    if (f instanceof DialogExitLogin) {
                        return (DialogExitLogin) f;
                    }
                }
            }
        }
        throw new AssertionError("no logout dialog");
    }
}
