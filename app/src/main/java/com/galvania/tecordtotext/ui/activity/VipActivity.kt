/*
 * Builds a membership purchase screen: a horizontal list of four plans, a vertical list of eleven
 * comment entries, a choice between two payment channels and an agreement checkbox. The pay button
 * checks the stored login and VIP flags, then buyVip hands the first selected plan and the channel
 * to PayUtils inside an embedded layout. After a fixed delay the user is asked whether payment
 * finished, and either answer re-runs the stored login (third-party or mobile) so the fresh user
 * data decides whether the user is now VIP. onResume closes the screen whenever the stored VIP
 * flag is set.
 */
package com.galvania.tecordtotext.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elmemex.base.BaseApplication
import com.elmemex.base.WebViewActivity
import com.elmemex.base.baseclass.BaseActivity
import com.elmemex.base.bean.UserBean
import com.elmemex.base.util.GsonUtils
import com.elmemex.base.util.LogUtils
import com.elmemex.base.util.MD5Utlis
import com.elmemex.base.util.PackageUtils
import com.elmemex.base.util.SPUtil
import com.elmemex.base.util.ToastUtil
import com.elmemex.base.widget.SmoothCheckBox
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.adapter.CommentAdapter
import com.galvania.tecordtotext.adapter.VipAdapter
import com.galvania.tecordtotext.bean.CommentBean
import com.galvania.tecordtotext.bean.DataBean
import com.galvania.tecordtotext.bean.VipItemBean
import com.galvania.tecordtotext.ui.dialog.ConfirmPaymentDialog
import com.galvania.tecordtotext.utils.HttpUtils
import com.galvania.tecordtotext.utils.OtherUtils
import com.galvania.tecordtotext.utils.PayUtils

import java.util.TreeMap

class VipActivity : BaseActivity(), VipAdapter.ItemCallback {


    /**
     * Filled once in initView and shared with VipAdapter. buyVip reads its select flags to find
     * the plan being bought.
     */
    private val vipList = arrayListOf<VipItemBean>()
    private val commentList = arrayListOf<CommentBean>()
    private lateinit var adapter: VipAdapter
    /**
     * Lazy, so the adapter is only built when initView first calls setData on it.
     */
    private val commentAdapter: CommentAdapter by lazy { CommentAdapter() }
    private val ALI_PAY = 0                             //支付宝支付
    private val WX_PAY = 1                              //微信支付

    var isPaying = false
    var showDialog = 0

    /**
     * The initializer writes the backing field without running the setter, so the icons are only
     * drawn once initView assigns this again after the layout exists. Any value other than ALI_PAY
     * is shown as WeChat and is sent as "WX" by buyVip.
     */
    var paySelectType = ALI_PAY
        set(value) {
            field = value
            if (value == ALI_PAY) {
                findViewById<ImageView>(R.id.ali_pay_select).setImageResource(R.drawable.ic_select_y)
                findViewById<ImageView>(R.id.wx_pay_select).setImageResource(R.drawable.ic_select_n)
            } else {
                findViewById<ImageView>(R.id.ali_pay_select).setImageResource(R.drawable.ic_select_n)
                findViewById<ImageView>(R.id.wx_pay_select).setImageResource(R.drawable.ic_select_y)
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.activity_vip
    }

    override fun initView() {
        // Light status bar colour with dark icons, so the status bar text stays readable on the
        // pale header.
        mImmersionBar.statusBarColor("#FFE1B3").statusBarDarkFont(true).init()

        // Each plan is built in full here. Only this first entry passes true in the fifth
        // position, so it is the plan that starts out flagged.
        vipList.add(
            VipItemBean(
                "永久卡",
                158.00,
                138.00,
                35600,
                true,
                "VIP13",
                "${PackageUtils.getAppName(this)}永久VIP",
                "${PackageUtils.getAppName(this)}永久VIP"
            )
        )
        vipList.add(
            VipItemBean(
                "年卡",
                148.00,
                128.00,
                365,
                false,
                "VIP12",
                "${PackageUtils.getAppName(this)}一年VIP",
                "${PackageUtils.getAppName(this)}一年VIP"
            )
        )
        vipList.add(
            VipItemBean(
                "季卡",
                68.00,
                58.00,
                30 * 3,
                false,
                "VIP3",
                "${PackageUtils.getAppName(this)}三个月VIP",
                "${PackageUtils.getAppName(this)}三个月VIP"
            )
        )
        vipList.add(
            VipItemBean(
                "月卡",
                58.00,
                48.00,
                30,
                false,
                "VIP1",
                "${PackageUtils.getAppName(this)}一个月VIP",
                "${PackageUtils.getAppName(this)}一个月VIP"
            )
        )
        // The first constructor argument runs 0 to 10, in the same order as the avatar resources,
        // giving eleven entries.
        commentList.add(
                CommentBean(
                        0,
                        R.mipmap.ic_vip_avatar_0,
                        "职业导游一枚",
                        "效果很好.识别录音转换出文字简直不要太好用.对我的帮助很大。"
                )
        )
        commentList.add(
                CommentBean(
                        1,
                        R.mipmap.ic_vip_avatar_1,
                        "初入职场的小白秘书",
                        "让我印象最深的就是“录音实时转写”这个功能，能实时将录音转化成文字，超好用。"
                )

        )
        commentList.add(
                CommentBean(
                        2,
                        R.mipmap.ic_vip_avatar_2,
                        "文件整理的文字录入员",
                        "语音翻译功能操作很是简单.非常轻松，就将中文翻译成英文了，简单方便。"
                )
        )
        commentList.add(
                CommentBean(
                        3,
                        R.mipmap.ic_vip_avatar_3,
                        "电视台记者",
                        "最近一直在询问手机上怎么语音转文字，同事让我试试这个工具，没想到真的可以，真心赞一个。"
                )
        )
        commentList.add(
                CommentBean(
                        4,
                        R.mipmap.ic_vip_avatar_4,
                        "导师",
                        "试用了一段时间了.确实很不错.识别也很准确.真的很实用。"
                )
        )
        commentList.add(
                CommentBean(
                        5,
                        R.mipmap.ic_vip_avatar_5,
                        "大二学生",
                        "必须推荐.真心觉的不错.很久咩遇到这么好用的录音转文字软件了。"
                )
        )
        commentList.add(
            CommentBean(
                6,
                R.mipmap.ic_vip_avatar_6,
                "自媒体小白",
                "抱着试试玩的态度下载的.没想到还挺好用的.最近都用这个记录备忘录和资料.挺省事的。"
            )
        )
        commentList.add(
                CommentBean(
                        7,
                        R.mipmap.ic_vip_avatar_7,
                        "小运营一枚",
                        "确实是挺好用的.很强大的一款APP.操作虽然简单.但实用性却一点都不差。"
                )
        )
        commentList.add(
                CommentBean(
                        8,
                        R.mipmap.ic_vip_avatar_8,
                        "会议记录员",
                        "好用.绝了设计简洁.使用方便.挺好用的一个录音识别工具。没有那么多花里胡哨的。"
                )
        )
        commentList.add(
                CommentBean(
                        9,
                        R.mipmap.ic_vip_avatar_9,
                        "打酱油小白",
                        "放我们轻松的记录所想到的一些事情.这个软件非常强大.非常值得推荐.普通话的识别度非常非常的高。"
                )
        )
        commentList.add(
                CommentBean(
                        10,
                        R.mipmap.ic_vip_avatar_10,
                        "英语学生",
                        "有了语音翻译功能.我再也不用担心自己听不懂英语.简直就是翻译神器。"
                )
        )
        // The activity is both the context and the ItemCallback, but its itemClick does nothing.
        adapter = VipAdapter(this, vipList, this)

        // Horizontal, unreversed layout, so the plans scroll side by side.
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        commentAdapter.setData(commentList)
        findViewById<RecyclerView>(R.id.commentRecycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.commentRecycler).adapter = commentAdapter


        // Assigned explicitly so the setter runs now that the views exist, marking Alipay as
        // selected on screen.
        paySelectType = ALI_PAY
        // Without LinkMovementMethod, the ClickableSpan inside the agreement text would not
        // receive taps.
        findViewById<TextView>(R.id.agree_text).movementMethod = LinkMovementMethod()
        findViewById<TextView>(R.id.agree_text).text = getAgreeText()

        findViewById<ImageView>(R.id.barBack).setOnClickListener {
            finish()
        }

        findViewById<LinearLayout>(R.id.wx_pay).setOnClickListener {
            paySelectType = WX_PAY
        }
        findViewById<LinearLayout>(R.id.ali_pay).setOnClickListener {
            paySelectType = ALI_PAY
        }

        findViewById<TextView>(R.id.payBtn).setOnClickListener {
            // A missing "islogin" value counts as logged out and opens LoginActivity instead of
            // paying.
            if (SPUtil.getInstance().getBoolean("islogin", false)) {
                if (!OtherUtils.isVip()) {
                    // If the agreement box is unchecked, ConfirmPaymentDialog's callback ticks the
                    // box first, then pays, so both paths reach buyVip with the box checked.
                    if (findViewById<SmoothCheckBox>(R.id.smooth_check_box).isChecked) {
                        buyVip()
                    } else {
                        ConfirmPaymentDialog(this, {
                            findViewById<SmoothCheckBox>(R.id.smooth_check_box).setChecked(true)
                            buyVip()
                        }).show()
                    }
                } else {
                    ToastUtil.showCenterToast("您已是VIP")
                }
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }
    }
    private fun getAgreeText(): SpannableStringBuilder {

        val stringBuilder = SpannableStringBuilder()
        // Both spans cover 0 to agree.length, so only the bracketed title is tinted and clickable.
        // EXCLUSIVE_EXCLUSIVE keeps text appended around it outside the spans.
        val agree = SpannableString("《会员协议》")
        //这里处理点击事件
        agree.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // type_key 2 is passed to WebViewActivity, which picks the page to show.
                val intent = Intent(this@VipActivity, WebViewActivity::class.java)
                intent.putExtra("type_key", 2)
                startActivity(intent)
            }
        }, 0, agree.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //这里处理颜色
        agree.setSpan(
            ForegroundColorSpan(Color.parseColor("#1EC49E")),
            0,
            agree.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Plain prefix, the styled span, then a full stop. Only the middle part reacts to taps.
        stringBuilder.append("我已阅读并同意").append(agree).append("。")
        return stringBuilder

    }




    /**
     * 开始支付
     */
    fun buyVip() {
        isPaying = true
        showDialog = 0
        // Fallback when no plan is flagged: a default-constructed VipItemBean is passed to
        // PayUtils instead of a list entry.
        var vipItemBean = VipItemBean()
        // Stops at the first flagged plan, so if several are flagged, the earliest in vipList
        // wins.
        for (bean in vipList) {
            if (bean.select) {
                vipItemBean = bean
                break
            }
        }
        val type = if (paySelectType == ALI_PAY) {
            "ALI"
        } else {
            "WX"
        }
        loadingDialog.show()
        // PayUtils receives the "web" LinearLayout to host the payment. The object it returns is
        // kept so the dialog buttons can destroy it later.
        val web =
                PayUtils.payByWXOrALI(
                        this,
                        findViewById<LinearLayout>(R.id.web),
                        vipItemBean,
                        type
                )
        //延时后询问是否完成支付，再重新登录以刷新会员状态
        BaseApplication.handler.postDelayed({
            loadingDialog.dismiss()
            AlertDialog.Builder(this).setCancelable(false).setTitle("提示")
                .setMessage("是否完成支付").setNegativeButton("否") { p0, p1 -> web.destroy();checkVip() }
                .setPositiveButton("是") { p0, p1 -> web.destroy();checkVip() }
                .show()
        }, 8 * 1000)

    }


    private fun checkVip() {
        // Picks the login route the user last used, so the re-login refreshes the same account's
        // stored data.
        if (SPUtil.getInstance().getBoolean("isloginbythird")) {
            otherLogin()
        } else {
            login()
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first start, so a user whose stored "isvip" is already true never stays
        // on this screen.
        if (SPUtil.getInstance().getBoolean("isvip")) {
            finish()
        }

    }


    /**
     * 第三方登录
     */
    private fun otherLogin() {

        // TreeMap keeps keys in ascending order, here "openId" before "type". The order is passed
        // to HttpUtils as built.
        val keyMap = TreeMap<String, String>()//根据字典升序排列的Map
        val openid = SPUtil.getInstance().getString("openid", "")
        keyMap.put("openId", openid)
        val loginType = SPUtil.getInstance().getString("logintype", "")

        keyMap.put("type", loginType)
        HttpUtils.getData(keyMap, "passport.loginThird", object : HttpUtils.RequestCallback {
            override fun onSuccess(res: String) {
                LogUtils.e("支付后--------->$res")


                // The response is parsed as UserBean first, then DataBean. Only if both throw does
                // it show the retry toast and return.
                var msg: String? = null
                try {
                    val userBean = GsonUtils.parseObject(res, UserBean::class.java)
                    msg = userBean.msg
                } catch (e: Exception) {
                    try {
                        val bean = GsonUtils.parseObject(res, DataBean::class.java)
                        msg = bean.msg
                    } catch (e: Exception) {
                        runOnUiThread {
                            loadingDialog.dismiss()
                            ToastUtil.showCenterToast("请求失败，请稍后重试")
                        }
                        return
                    }
                }

                try {
                    // Only an "OK" message stores the raw response as "userbean" and sets the
                    // third-party flag. OtherUtils.isVip then decides between the success toast
                    // (with finish) and the failure toast.
                    if (msg == "OK") {
                        SPUtil.getInstance().putString("userbean", res)
                        SPUtil.getInstance().putBoolean("isloginbythird", true)
                        // HttpUtils callbacks touch dialogs and toasts only through runOnUiThread.
                        runOnUiThread {
                            if (OtherUtils.isVip()) {
                                loadingDialog.dismiss()
                                ToastUtil.showCenterToast("支付成功")
                                finish()
                            } else {
                                loadingDialog.dismiss()
                                ToastUtil.showCenterToast("支付失败")
                            }
                        }
                    }
                } catch (e: Exception) {
                    runOnUiThread {
                        loadingDialog.dismiss()
                        ToastUtil.showCenterToast("请求失败，请稍后重试")
                    }
                }
            }

            // Network failure dismisses the loading dialog and shows the same retry toast as a
            // parse failure.
            override fun onFailure(error: String, e: Exception) {
                runOnUiThread {
                    loadingDialog.dismiss()
                    ToastUtil.showCenterToast("请求失败，请稍后重试")
                }
            }

        })

    }

    override fun itemClick(position: Int) {

    }

    private fun login() {

        // Sorted keys: "mobile" comes before "password".
        val keyMap = TreeMap<String, String>()//根据字典升序排列的Map
        val username = SPUtil.getInstance().getString("username")
        keyMap.put("mobile", username)
        // The stored plain password is MD5-hashed by MD5Utlis before being sent as "password".
        val pwd = MD5Utlis.md5(SPUtil.getInstance().getString("userpwd"))
        keyMap.put("password", pwd)


        HttpUtils.getData(keyMap, "passport.loginMobile", object : HttpUtils.RequestCallback {
            override fun onSuccess(res: String) {
                LogUtils.e("支付后--------->$res")


                // Same two-step parse as otherLogin. An unreadable response ends with the retry
                // toast.
                var msg: String? = null
                try {
                    val userBean = GsonUtils.parseObject(res, UserBean::class.java)
                    msg = userBean.msg
                } catch (e: Exception) {
                    try {
                        val bean = GsonUtils.parseObject(res, DataBean::class.java)
                        msg = bean.msg
                    } catch (e: Exception) {
                        runOnUiThread {
                            loadingDialog.dismiss()
                            ToastUtil.showCenterToast("请求失败，请稍后重试")
                        }
                        return
                    }
                }

                try {
                    // Same as otherLogin, except the "isloginbythird" flag is left unchanged
                    // because this is the mobile route.
                    if (msg == "OK") {
                        SPUtil.getInstance().putString("userbean", res)
                        runOnUiThread {
                            if (OtherUtils.isVip()) {
                                loadingDialog.dismiss()
                                ToastUtil.showCenterToast("支付成功")
                                finish()
                            } else {
                                loadingDialog.dismiss()
                                ToastUtil.showCenterToast("支付失败")
                            }
                        }
                    }
                } catch (e: Exception) {
                    runOnUiThread {
                        loadingDialog.dismiss()
                        ToastUtil.showCenterToast("请求失败，请稍后重试")
                    }
                }
            }

            // Same failure handling as otherLogin: the loading dialog is dismissed and the retry
            // toast is shown.
            override fun onFailure(error: String, e: Exception) {
                runOnUiThread {
                    loadingDialog.dismiss()
                    ToastUtil.showCenterToast("请求失败，请稍后重试")
                }
            }

        })

    }

}
