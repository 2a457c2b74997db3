/*
 * Answers TranslationDialog's language choice. It first checks VIP status, then reads the
 * transcript text out of the activity's stored JSON (fileBean.data_text) and sends it to
 * BaiduApi.translation with the source language left to "auto". Results are written into the
 * activity's text2 view, and the translation panel is then shown.
 */
package com.galvania.tecordtotext.ui.activity

import android.content.Intent
import com.elmemex.base.util.GsonUtils
import com.elmemex.base.util.ToastUtil
import com.galvania.tecordtotext.bean.TextBean
import com.galvania.tecordtotext.ui.dialog.TranslationDialog
import com.galvania.tecordtotext.https.BaiduApi
import com.galvania.tecordtotext.utils.OtherUtils
import kotlinx.android.synthetic.main.activity_audio_to_text.*

/** Translates the transcript (0 to Chinese, 1 to English) into text2, shown under it; both are VIP items. */
class TranslationCallbackImpl(private val activity: AudioToTextActivity) : TranslationDialog.TranslationCallback {
    override fun translation(type: Int) {
        // Non-VIP users are sent to VipActivity and no request is made.
        if (!OtherUtils.isVip()) {
            activity.startActivity(Intent(activity, VipActivity::class.java))
            return
        }
        val text = GsonUtils.parseObject(activity.fileBean.data_text, TextBean::class.java).text
        // A new buffer is made for each request. If the success callback runs more than once,
        // every piece is appended and text2 always shows the whole text so far.
        val buffer = StringBuffer()
        BaiduApi.translation(text, "auto", if (type == 0) "zh" else "en", { result, _ ->
            buffer.append(result)
            activity.text2.text = buffer.toString()
            activity.visible(activity.translationRootView)
        }, {
            ToastUtil.showToast("翻译失败")
        })
    }
}
