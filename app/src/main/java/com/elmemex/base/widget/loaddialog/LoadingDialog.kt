package com.elmemex.base.widget.loaddialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import com.elmemex.base.databinding.DialogLoadingBinding

/** The wait dialog: a spinning ring and a line of text. dismiss() may be called from any thread. */
class LoadingDialog(context: Context) : Dialog(context) {
    private val binding = DialogLoadingBinding.inflate(layoutInflater)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        binding.loadingDismiss.setOnClickListener { cancel() }
    }

    fun setTitleText(text: String): LoadingDialog {
        binding.loadingText.text = text
        return this
    }

    /** The close button is there only while the wait may be cancelled. */
    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        binding.loadingDismiss.visibility = if (flag) View.VISIBLE else View.GONE
    }
}
