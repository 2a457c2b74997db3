/*
 * Builds the account panel: initView wires the click handlers, and updateUi repaints the name,
 * avatar, tip and VIP texts from stored state. Both read the same persisted values: the "islogin"
 * flag from SPUtil, the saved "userbean" JSON for account details, and OtherUtils.isVip(). Logging
 * out goes through exitLogin, which shows a confirmation dialog and, on confirm, clears that state
 * and calls updateUi so the panel returns to its logged-out look. Each view lookup uses view!!, so
 * these methods work only while the fragment's view exists.
 */
package com.galvania.tecordtotext.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.elmemex.base.WebViewActivity
import com.elmemex.base.baseclass.BaseFragment
import com.elmemex.base.bean.UserBean
import com.elmemex.base.util.GsonUtils
import com.elmemex.base.util.SPUtil
import com.elmemex.base.util.toast
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.ui.activity.AboutActivity
import com.galvania.tecordtotext.ui.activity.FeedBackActivity
import com.galvania.tecordtotext.ui.activity.LoginActivity
import com.galvania.tecordtotext.ui.activity.VipActivity
import com.galvania.tecordtotext.ui.dialog.DialogExitLogin
import com.galvania.tecordtotext.utils.OtherUtils

class UserFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_user

    override fun initView() {
        super.initView()
        initEvent()

    }

    private fun initEvent() {
        // Tapping the user header depends on login state: when logged out it opens LoginActivity,
        // and when logged in it offers the same logout dialog as the logout row.
        view!!.findViewById<ConstraintLayout>(R.id.userInfo).setOnClickListener {
            if (!SPUtil.getInstance().getBoolean("islogin", false))
                startActivity(Intent(mActivity, LoginActivity::class.java))
            else
                exitLogin()
        }
        view!!.findViewById<LinearLayout>(R.id.vipRootView).setOnClickListener {
            // VIP users get no response here, and only non-VIP users are sent to VipActivity.
            if (!OtherUtils.isVip())
                startActivity(Intent(mActivity, VipActivity::class.java))
        }
        view!!.findViewById<LinearLayout>(R.id.help).setOnClickListener {
        }
        view!!.findViewById<LinearLayout>(R.id.feedback).setOnClickListener {
            startActivity(Intent(mActivity, FeedBackActivity::class.java))
        }
        view!!.findViewById<LinearLayout>(R.id.kefu).setOnClickListener {
        }
        view!!.findViewById<LinearLayout>(R.id.xieyi).setOnClickListener {
            val intent = Intent(mActivity, WebViewActivity::class.java)
            // Both rows open WebViewActivity and differ only by the type_key extra, which is 0
            // here and 1 for the policy row.
            intent.putExtra("type_key", 0)
            startActivity(intent)
        }
        view!!.findViewById<LinearLayout>(R.id.policy).setOnClickListener {
            val intent = Intent(mActivity, WebViewActivity::class.java)
            intent.putExtra("type_key", 1)
            startActivity(intent)
        }
        view!!.findViewById<LinearLayout>(R.id.about_us).setOnClickListener {
            startActivity(Intent(mActivity, AboutActivity::class.java))
        }
        view!!.findViewById<LinearLayout>(R.id.logout).setOnClickListener {
            // Unlike the header, this row never opens the login screen; when logged out it only
            // shows a toast.
            if (!SPUtil.getInstance().getBoolean("islogin", false))
                toast("未检测到登录的账号")
            else
                exitLogin()
        }
    }

    /**
     * Picks one of three looks: logged out, which also covers a set flag with no saved userbean;
     * logged in without VIP; and logged in with VIP.
     */
    fun updateUi() {
        val islogin = SPUtil.getInstance().getBoolean("islogin", false)
        if (!islogin) {
            view!!.findViewById<TextView>(R.id.tv_user_name).text = "立即登录"
            view!!.findViewById<TextView>(R.id.tv_me_tip).text = "登录后享受更多服务"
            view!!.findViewById<TextView>(R.id.vip_info).text = "开通会员享受所有会员功能"
            view!!.findViewById<TextView>(R.id.vip_btn).text = "去开通"
            view!!.findViewById<ImageView>(R.id.iv_avatar).setImageResource(R.drawable.ic_avatars_n)

            visible(view?.findViewById<View>(R.id.tv_me_tip))
        } else {
            val userbean = SPUtil.getInstance().getString("userbean")
            // A set flag alone is not enough; without the saved JSON there is no id to show, so
            // the else branch repeats the logged-out texts.
            if (userbean != null) {
                val bean = GsonUtils.parseObject(userbean, UserBean::class.java)
                // The display name is built from the parsed id, so an id of 42 shows as 用户42.
                view!!.findViewById<TextView>(R.id.tv_user_name).text = "用户${bean.data.id}"
                view!!.findViewById<ImageView>(R.id.iv_avatar).setImageResource(R.drawable.ic_avatars_y)

                if (OtherUtils.isVip()) {
                    view!!.findViewById<TextView>(R.id.vip_info).text = "VIP到期时间：${OtherUtils.vipTime()}"
                    view!!.findViewById<TextView>(R.id.vip_btn).text = "已开通"
                    // With VIP the tip line is hidden entirely; the non-VIP branch rewrites the
                    // tip and shows it again, since an earlier call may have hidden it.
                    gone(view?.findViewById<View>(R.id.tv_me_tip))
                } else {
                    view!!.findViewById<TextView>(R.id.tv_me_tip).text = "开通VIP后享受更多服务"
                    view!!.findViewById<TextView>(R.id.vip_info).text = "开通会员享受所有会员功能"
                    view!!.findViewById<TextView>(R.id.vip_btn).text = "去开通"
                    visible(view?.findViewById<View>(R.id.tv_me_tip))
                }

            } else {
                view!!.findViewById<ImageView>(R.id.iv_avatar).setImageResource(R.drawable.ic_avatars_n)
                view!!.findViewById<TextView>(R.id.tv_user_name).text = "立即登录"
                view!!.findViewById<TextView>(R.id.tv_me_tip).text = "登录后享受更多服务"
                view!!.findViewById<TextView>(R.id.vip_info).text = "开通会员享受所有会员功能"
                view!!.findViewById<TextView>(R.id.vip_btn).text = "去开通"
                visible(view?.findViewById<View>(R.id.tv_me_tip))
            }
        }
    }

    private fun exitLogin() {
        val mDialog = DialogExitLogin()
        // A new dialog is made on each call, and the listener below captures it so the confirm
        // handler can close it.
        mDialog.show(childFragmentManager, null)

        // Clears the login state, closes the dialog and refreshes the user panel
        mDialog.setLoginListener(object : DialogExitLogin.DialogExitLoginListener {
            override fun onExitLogin() {
                // The flag and the saved account (userbean, which the VIP checks read) are
                // cleared, so updateUi falls into its logged-out branch.
                OtherUtils.cleanDate()
                mDialog.dismiss()
                updateUi()
            }
        })
    }

}
