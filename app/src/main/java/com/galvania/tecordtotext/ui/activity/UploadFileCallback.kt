package com.galvania.tecordtotext.ui.activity

import com.galvania.tecordtotext.utils.HttpUtils

/** FolderActivity's answer to passport.uploadFile: either way the upload's loading dialog closes. */
class UploadFileCallback(private val activity: FolderActivity) : HttpUtils.RequestCallback {
    override fun onSuccess(result: String?) {
        activity.loadingDialog.dismiss()
    }

    override fun onFailure(error: String?, e: Exception?) {
        activity.loadingDialog.dismiss()
    }
}
