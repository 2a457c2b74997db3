/*
 * Implements the copy dialog's callback for AudioToTextActivity. It reads the transcript and
 * translation TextViews through that activity's synthetic view properties and puts the chosen text
 * on the system clipboard.
 */
package com.galvania.tecordtotext.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.elmemex.base.util.ToastUtil
import com.galvania.tecordtotext.ui.dialog.CopyDialog
import kotlinx.android.synthetic.main.activity_audio_to_text.*

/** Copy while the translation shows: 0 the transcript, 1 the translation, 2 both. */
class CopyCallbackImpl(private val activity: AudioToTextActivity) : CopyDialog.CopyCallback {
    override fun copyItem(position: Int) {
        val content = when (position) {
            0 -> activity.text.text.toString()
            1 -> activity.text2.text.toString()
            else -> activity.text.text.toString() + "\n\n" + activity.text2.text.toString()
        }
        val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("text", content))
        ToastUtil.showToast("复制成功")
    }
}
