package com.galvania.tecordtotext.ui.activity

import com.galvania.tecordtotext.db.FileBean
import com.galvania.tecordtotext.ui.dialog.TransferSelectDialog

/** FolderActivity's answer to TransferSelectDialog: the chosen type, as a format code, starts the bean's transcription. */
class ToTextCallback(private val bean: FileBean) : TransferSelectDialog.TransferSelectCallback {
    override fun click(type: Int) {
        val formatCode = when (type) { 1 -> 80001; 2 -> 1737; else -> 80001 }
        Thread { HomeActivity.transferFormat(bean.file_id, formatCode) }.start()
    }
}
