/*
 * Checks the phone and password fields and the agreement toggle, then posts a login through
 * HttpUtils with the password MD5-hashed. On an "OK" reply it saves the raw response, the login
 * flag, the phone and the password through SPUtil, then closes; any other reply shows the server's
 * msg. The agreement links and the register and forgot-password buttons only start other screens.
 */
package com.galvania.tecordtotext.ui.activity

import android.content.Intent
import com.elmemex.base.WebViewActivity
import com.elmemex.base.baseclass.BaseActivity
import com.elmemex.base.bean.UserBean
import com.elmemex.base.util.GsonUtils
import com.elmemex.base.util.MD5Utlis
import com.elmemex.base.util.SPUtil
import com.elmemex.base.util.ToastUtil
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.utils.HttpUtils
import kotlinx.android.synthetic.main.activity_login.*
import java.util.TreeMap

/** Signs in with a phone number and password; the answer is kept as "userbean". */
class LoginActivity : BaseActivity() {

    /**
     * Starts false, so the user must tap the agreement toggle before login is allowed.
     */
    private var agree = false

    override fun getLayoutId() = R.layout.activity_login

    override fun initView() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init()
        iv_agree.setOnClickListener {
            agree = !agree
            iv_agree.setImageResource(if (agree) R.drawable.ic_select_y else R.drawable.ic_select_n)
        }
        xieyi.setOnClickListener { openPage(0) }
        yinsi.setOnClickListener { openPage(1) }
        // The TYPE_KEY extra decides which mode RegisteredOrForgetActivity opens in.
        registeredBtn.setOnClickListener { openAccountPage(RegisteredOrForgetActivity.REGISTER) }
        forgetBtn.setOnClickListener { openAccountPage(RegisteredOrForgetActivity.FORGET) }
        loginBtn.setOnClickListener { login() }
    }

    private fun openPage(type: Int) =
        startActivity(Intent(this, WebViewActivity::class.java).putExtra("type_key", type))

    private fun openAccountPage(type: Int) =
        startActivity(Intent(this, RegisteredOrForgetActivity::class.java).putExtra(RegisteredOrForgetActivity.TYPE_KEY, type))

    private fun login() {
        val mobile = etUserName.text.toString().trim()
        // The password is not trimmed, unlike the phone number, so leading and trailing spaces
        // count.
        val pwd = etUserPwd.text.toString()
        // The checks run in order, and only the first one that fails shows its toast.
        when {
            mobile.isEmpty() -> return ToastUtil.showToast("请输入手机号")
            pwd.isEmpty() -> return ToastUtil.showToast("请输入密码")
            !agree -> return ToastUtil.showToast("请先阅读并同意用户协议和隐私政策")
        }
        val keyMap = TreeMap<String, String>()
        keyMap["mobile"] = mobile
        // Only the MD5 of the password is sent.
        keyMap["password"] = MD5Utlis.md5(pwd)
        loadingDialog.show()
        HttpUtils.getData(keyMap, "passport.loginMobile", object : HttpUtils.RequestCallback {
            override fun onSuccess(res: String) {
                val msg = GsonUtils.parseObject(res, UserBean::class.java)?.msg
                runOnUiThread {
                    loadingDialog.dismiss()
                    if (msg == "OK") {
                        // The whole raw response is stored, not the parsed bean; each put returns
                        // the SPUtil instance, so the calls chain.
                        SPUtil.getInstance().putString("userbean", res).putBoolean("islogin", true)
                            .putString("username", mobile).putString("userpwd", pwd)
                        ToastUtil.showToast("登录成功")
                        finish()
                    } else ToastUtil.showToast(msg ?: "登录失败")
                }
            }

            override fun onFailure(error: String, e: Exception) {
                runOnUiThread {
                    loadingDialog.dismiss()
                    // Network failures all show the same retry message.
                    ToastUtil.showToast("请求失败，请稍后重试")
                }
            }
        })
    }
}
