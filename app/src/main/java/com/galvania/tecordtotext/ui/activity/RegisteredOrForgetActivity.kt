/*
 * Serves both registration and password reset from one layout. The TYPE_KEY extra sets the titles,
 * the service method and whether the agreement must be accepted. The code button and the submit
 * button both go through request, which shows the loading dialog, posts through HttpUtils and runs
 * a success action only on an "OK" reply.
 */
package com.galvania.tecordtotext.ui.activity

import android.content.Intent
import com.elmemex.base.WebViewActivity
import com.elmemex.base.baseclass.BaseActivity
import com.elmemex.base.bean.UserBean
import com.elmemex.base.util.GsonUtils
import com.elmemex.base.util.MD5Utlis
import com.elmemex.base.util.ToastUtil
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.utils.HttpUtils
import kotlinx.android.synthetic.main.activity_registered_or_forget.*
import java.util.TreeMap

/** Registers an account, or sets a new password for one, with a code sent to the phone. */
class RegisteredOrForgetActivity : BaseActivity() {

    companion object {
        /**
         * LoginActivity passes REGISTER or FORGET under this key. Any value other than REGISTER
         * opens the reset mode.
         */
        const val TYPE_KEY = "type_key"
        const val REGISTER = 0
        const val FORGET = 1
    }

    private var agree = false
    /**
     * Read lazily, on first use, because intent is only available once the activity exists; a
     * missing extra means register.
     */
    private val register by lazy { intent.getIntExtra(TYPE_KEY, REGISTER) == REGISTER }

    override fun getLayoutId() = R.layout.activity_registered_or_forget

    override fun initView() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init()
        title_text.text = if (register) "注册" else "忘记密码"
        registerBtn.text = if (register) "注册" else "确认修改"
        barBack.setOnClickListener { finish() }
        iv_agree.setOnClickListener {
            agree = !agree
            iv_agree.setImageResource(if (agree) R.drawable.ic_select_y else R.drawable.ic_select_n)
        }
        xieyi.setOnClickListener { startActivity(Intent(this, WebViewActivity::class.java).putExtra("type_key", 0)) }
        yinsi.setOnClickListener { startActivity(Intent(this, WebViewActivity::class.java).putExtra("type_key", 1)) }
        codeBtn.setOnClickListener {
            val mobile = etUserName.text.toString().trim()
            if (mobile.isEmpty()) return@setOnClickListener ToastUtil.showToast("请输入手机号")
            // Sending a code needs only the phone number, and success only shows a toast.
            request(TreeMap(mapOf("mobile" to mobile)), "passport.sendCode") { ToastUtil.showToast("验证码已发送") }
        }
        registerBtn.setOnClickListener { submit() }
    }

    private fun submit() {
        val mobile = etUserName.text.toString().trim()
        val code = etUserCode.text.toString().trim()
        // The password is not trimmed, so its spaces are part of what gets hashed.
        val pwd = etUserPwd.text.toString()
        when {
            mobile.isEmpty() -> return ToastUtil.showToast("请输入手机号")
            code.isEmpty() -> return ToastUtil.showToast("请输入验证码")
            pwd.isEmpty() -> return ToastUtil.showToast("请输入密码")
            // The agreement is required only when registering, not when resetting a password.
            register && !agree -> return ToastUtil.showToast("请先阅读并同意用户协议和隐私政策")
        }
        // Sends the phone, the code and the MD5 of the password, in sorted key order.
        val keyMap = TreeMap(mapOf("mobile" to mobile, "code" to code, "password" to MD5Utlis.md5(pwd)))
        // The mode chooses the service method; on success the screen closes.
        request(keyMap, if (register) "passport.register" else "passport.resetPassword") {
            ToastUtil.showToast(if (register) "注册成功" else "修改成功")
            finish()
        }
    }

    /** Sends the request; [ok] runs on the UI thread when the service answers "OK", otherwise its reason is shown. */
    private fun request(keyMap: TreeMap<String, String>, method: String, ok: () -> Unit) {
        loadingDialog.show()
        HttpUtils.getData(keyMap, method, object : HttpUtils.RequestCallback {
            override fun onSuccess(res: String) {
                val msg = GsonUtils.parseObject(res, UserBean::class.java)?.msg
                runOnUiThread {
                    loadingDialog.dismiss()
                    // A reply that does not parse has a null msg and shows the generic failure
                    // text.
                    if (msg == "OK") ok() else ToastUtil.showToast(msg ?: "请求失败，请稍后重试")
                }
            }

            override fun onFailure(error: String, e: Exception) {
                runOnUiThread {
                    loadingDialog.dismiss()
                    // Network failures show the same generic text.
                    ToastUtil.showToast("请求失败，请稍后重试")
                }
            }
        })
    }
}
