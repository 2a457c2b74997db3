package com.galvania.tecordtotext.ui.activity

import com.elmemex.base.util.ToastUtil
import com.galvania.tecordtotext.VoiceConstants
import com.galvania.tecordtotext.db.DaoUtilsStore
import com.galvania.tecordtotext.db.FileBean
import com.galvania.tecordtotext.ui.dialog.ReNameDialog
import kotlinx.android.synthetic.main.activity_audio_to_text.*
import java.io.File

/** Rename on the detail screen: the file moves to its new name in the library folder, the row follows, the title shows it. */
class ReNameCallbackImpl(private val activity: AudioToTextActivity) : ReNameDialog.ReNameCallback {
    override fun fileName(bean: FileBean) {
        val newFile = File(VoiceConstants.SAVE_PATH + VoiceConstants.SAVE_CHILD_PATH + bean.file_name)
        if (File(bean.file_path).renameTo(newFile)) {
            bean.file_path = newFile.path
            DaoUtilsStore.getInstance().fileDaoUtils.update(bean)
            activity.barTitle.text = bean.file_name
            ToastUtil.showToast("修改成功")
        } else {
            // The dialog already wrote the new name into the bean: the row on disk keeps the old one.
            bean.file_name = File(bean.file_path).name
            ToastUtil.showToast("修改失败")
        }
    }
}
