/*
 * Collects the feedback text and the optional contact fields, posts them through HttpUtils as
 * "passport.feedback", and closes only when the reply parses to a UserBean whose msg is "OK". The
 * loading dialog is shown before the request and dismissed on the UI thread in both callbacks.
 */
package com.galvania.tecordtotext.ui.activity

import com.elmemex.base.bean.UserBean
import com.elmemex.base.baseclass.BaseActivity
import com.elmemex.base.util.GsonUtils
import com.elmemex.base.util.ToastUtil
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.utils.HttpUtils
import com.galvania.tecordtotext.utils.OtherUtils
import kotlinx.android.synthetic.main.activity_feed_back.*
import java.util.TreeMap

/** Sends the user's feedback, with an optional e-mail and QQ, to the account service. */
class FeedBackActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_feed_back

    override fun initView() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init()
        barBack.setOnClickListener { finish() }
        btn.setOnClickListener {
            val text = body.text.toString().trim()
            // Feedback that is empty after trimming stops here, before any request is made.
            if (text.isEmpty()) return@setOnClickListener ToastUtil.showToast("请输入反馈内容")
            // A TreeMap hands the parameters to HttpUtils in sorted key order.
            val keyMap = TreeMap<String, String>()
            keyMap["user_id"] = OtherUtils.getUserId().toString()
            keyMap["body"] = text
            // Empty e-mail and QQ fields are still sent, as empty strings.
            keyMap["email"] = email.text.toString().trim()
            keyMap["qq"] = qq.text.toString().trim()
            loadingDialog.show()
            HttpUtils.getData(keyMap, "passport.feedback", object : HttpUtils.RequestCallback {
                override fun onSuccess(res: String) {
                    // A reply that does not parse gives null and counts as a failure, just like a
                    // msg other than "OK".
                    val ok = GsonUtils.parseObject(res, UserBean::class.java)?.msg == "OK"
                    runOnUiThread {
                        loadingDialog.dismiss()
                        ToastUtil.showToast(if (ok) "提交成功，感谢您的反馈" else "提交失败，请稍后重试")
                        if (ok) finish()
                    }
                }

                override fun onFailure(error: String, e: Exception) {
                    runOnUiThread {
                        loadingDialog.dismiss()
                        ToastUtil.showToast("提交失败，请稍后重试")
                    }
                }
            })
        }
    }
}
